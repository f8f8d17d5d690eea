/*
 * Describes MemberListModule to Dagger's runtime: which types it may inject and how to build each
 * of the two values it provides. getBindings registers one provider per provided key, each holding
 * the same module instance. The presenter provider must first be attached, asking the linker for
 * the view, user service and community bindings; its get() then reads those three and calls the
 * module's provider method. The view provider has no dependencies and just returns what the module
 * stores.
 */
package com.evnolor.million_cups.view.member.list;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.service.user.IUserService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link MemberListModule}, its included modules, and
 * injectable types.
 */
public final class MemberListModule$$ModuleAdapter extends ModuleAdapter<MemberListModule> {
  /**
   * Keys prefixed with members/ name types whose fields can be injected; these match the module's
   * injects list.
   */
  private static final String[] INJECTS = {
      "members/com.evnolor.million_cups.view.member.list.MemberListFragment",
      "members/com.evnolor.million_cups.view.member.list.MemberListAdapter",
  };
  /**
   * The module declares no static injections and includes no other modules, so both arrays stay
   * empty.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  private static final Class<?>[] INCLUDES = {
  };

  public MemberListModule$$ModuleAdapter() {
    super(MemberListModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup bindings, MemberListModule module) {
    // Keys are fully qualified type names, and each provider receives this same module instance,
    // so the values come from that module's state.
    bindings.contributeProvidesBinding("com.evnolor.million_cups.view.member.list.IMemberListView", new ProvideMemberListViewProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.evnolor.million_cups.view.member.list.IMemberListPresenter", new ProvideMemberListPresenterProvidesAdapter(module));
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link Provider}.
   * This is used to provide {@code com.evnolor.million_cups.view.member.list.IMemberListPresenter}
   * instances from the module's provider method.
   */
  public static final class ProvideMemberListPresenterProvidesAdapter extends ProvidesBinding<IMemberListPresenter> implements Provider<IMemberListPresenter> {
    /**
     * The module whose provider method get() calls.
     */
    private final MemberListModule module;
    /**
     * Set by attach and dereferenced in get(), so attach must run before any get().
     */
    private Binding<IMemberListView> memberListView;
    private Binding<IUserService> userService;
    private Binding<Community> currentCommunity;

    public ProvideMemberListPresenterProvidesAdapter(MemberListModule module) {
      // true marks the binding as a singleton, matching the @Singleton on the module's provider
      // method; the last two arguments name that method for error reporting.
      super("com.evnolor.million_cups.view.member.list.IMemberListPresenter", true, "com.evnolor.million_cups.view.member.list.MemberListModule", "provideMemberListPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // IUserService and Community are not provided by this module, so the linker has to find them
      // elsewhere in the graph this module adds to.
      memberListView = (Binding<IMemberListView>) linker.requestBinding("com.evnolor.million_cups.view.member.list.IMemberListView", MemberListModule.class, getClass().getClassLoader());
      userService = (Binding<IUserService>) linker.requestBinding("com.evnolor.million_cups.data.service.user.IUserService", MemberListModule.class, getClass().getClassLoader());
      currentCommunity = (Binding<Community>) linker.requestBinding("com.evnolor.million_cups.data.model.Community", MemberListModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All three go into getBindings because get() calls their get(); none needs member
      // injection.
      getBindings.add(memberListView);
      getBindings.add(userService);
      getBindings.add(currentCommunity);
    }

    @Override
    public IMemberListPresenter get() {
      // Values are read in the provider method's parameter order: view, then service, then
      // community.
      return module.provideMemberListPresenter(memberListView.get(), userService.get(), currentCommunity.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link Provider}.
   * This is used to provide {@code com.evnolor.million_cups.view.member.list.IMemberListView}
   * instances from the module's provider method.
   */
  public static final class ProvideMemberListViewProvidesAdapter extends ProvidesBinding<IMemberListView> implements Provider<IMemberListView> {
    /**
     * No attach or getDependencies override is needed, since provideMemberListView takes no
     * parameters.
     */
    private final MemberListModule module;

    public ProvideMemberListViewProvidesAdapter(MemberListModule module) {
      super("com.evnolor.million_cups.view.member.list.IMemberListView", true, "com.evnolor.million_cups.view.member.list.MemberListModule", "provideMemberListView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IMemberListView get() {
      // Returns the view passed to the module's constructor.
      return module.provideMemberListView();
    }
  }
}
