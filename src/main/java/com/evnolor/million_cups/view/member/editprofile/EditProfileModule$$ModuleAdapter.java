/*
 * Registers EditProfileModule's two provider methods with the Dagger 1 object graph under fully
 * qualified key strings. With those keys, members injection of EditProfileFragment can resolve the
 * view and the presenter. getBindings hands the BindingsGroup one binding per key. The view
 * binding has no dependencies and returns the instance the module was built with. The presenter
 * binding looks up its four dependencies through the Linker in attach and reports them in
 * getDependencies so the graph can check them. Only then does get call the module.
 */
package com.evnolor.million_cups.view.member.editprofile;

import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.data.service.user.IUserService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link EditProfileModule}.
 *
 */
public final class EditProfileModule$$ModuleAdapter extends ModuleAdapter<EditProfileModule> {
  /**
   * Keys prefixed with "members/" name types whose fields are injected rather than constructed.
   * Only EditProfileFragment is listed, matching the injects entry on the module.
   */
  private static final String[] INJECTS = { "members/com.evnolor.million_cups.view.member.editprofile.EditProfileFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  public EditProfileModule$$ModuleAdapter() {
    // Passes overrides false, complete true and library false. The module replaces no existing
    // bindings, and the graph is asked to check that every dependency of these bindings can be
    // satisfied.
    super(EditProfileModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, EditProfileModule module) {
    // Both keys are plain interface names with no qualifier, so consumers request IEditProfileView
    // and IEditProfilePresenter directly.
    map.contributeProvidesBinding("com.evnolor.million_cups.view.member.editprofile.IEditProfileView", new ProvideEditProfileViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.evnolor.million_cups.view.member.editprofile.IEditProfilePresenter", new ProvideEditProfilePresenterProvidesAdapter(module));
  }

  /**
   * Module adapter for provision of {@link IEditProfileView}.
   */
  public static final class ProvideEditProfileViewProvidesAdapter extends ProvidesBinding<IEditProfileView> implements Provider<IEditProfileView> {
    private final EditProfileModule module;

    public ProvideEditProfileViewProvidesAdapter(EditProfileModule module) {
      // The true flag marks the binding as a singleton, matching @Singleton on
      // provideEditProfileView. The last two strings name the module and method that the binding
      // stands for.
      super("com.evnolor.million_cups.view.member.editprofile.IEditProfileView", true, "com.evnolor.million_cups.view.member.editprofile.EditProfileModule", "provideEditProfileView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IEditProfileView get() {
      // Returns the view passed to the module constructor; nothing is created here.
      return module.provideEditProfileView();
    }
  }

  /**
   * Module adapter for provision of {@link IEditProfilePresenter}.
   */
  public static final class ProvideEditProfilePresenterProvidesAdapter extends ProvidesBinding<IEditProfilePresenter> implements Provider<IEditProfilePresenter> {
    private final EditProfileModule module;

    /**
     * These four fields stay null until attach runs, so get relies on the graph linking this
     * binding first.
     */
    private Binding<IEditProfileView> editProfileView;
    private Binding<IUserService> userService;
    private Binding<ICommunityService> communityService;
    private Binding<User> currentUser;

    public ProvideEditProfilePresenterProvidesAdapter(EditProfileModule module) {
      super("com.evnolor.million_cups.view.member.editprofile.IEditProfilePresenter", true, "com.evnolor.million_cups.view.member.editprofile.EditProfileModule", "provideEditProfilePresenter");
      this.module = module;
      setLibrary(false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Requests the four parameters of provideEditProfilePresenter in the order the method takes
      // them. Because of the User key, the graph this module is added to must bind a plain User.
      editProfileView = (Binding<IEditProfileView>) linker.requestBinding("com.evnolor.million_cups.view.member.editprofile.IEditProfileView", EditProfileModule.class, getClass().getClassLoader());
      userService = (Binding<IUserService>) linker.requestBinding("com.evnolor.million_cups.data.service.user.IUserService", EditProfileModule.class, getClass().getClassLoader());
      communityService = (Binding<ICommunityService>) linker.requestBinding("com.evnolor.million_cups.data.service.community.ICommunityService", EditProfileModule.class, getClass().getClassLoader());
      currentUser = (Binding<User>) linker.requestBinding("com.evnolor.million_cups.data.model.User", EditProfileModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing the dependencies lets the graph link and validate them before get is ever called.
      getBindings.add(editProfileView);
      getBindings.add(userService);
      getBindings.add(communityService);
      getBindings.add(currentUser);
    }

    @Override
    public IEditProfilePresenter get() {
      // Each dependency is resolved at call time. The singleton flag given to super keeps the
      // graph from building more than one presenter.
      return module.provideEditProfilePresenter(editProfileView.get(), userService.get(), communityService.get(), currentUser.get());
    }
  }
}
