/*
 * Registers CompleteRegistrationModule's provider methods with a Dagger object graph. The adapter
 * declares that the module injects CompleteRegistrationFragment members. getBindings contributes
 * two provides bindings keyed by interface name: one returns the view the module holds, and the
 * other builds the presenter. The presenter binding resolves its five arguments through the linker
 * in attach, lists them in getDependencies, and passes their current values to the module method
 * on each get().
 */
package com.evnolor.million_cups.view.auth.complete;

import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.data.service.user.IUserService;
import com.evnolor.million_cups.utils.prefs.IntPreference;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class CompleteRegistrationModule$$ModuleAdapter extends ModuleAdapter<CompleteRegistrationModule> {
  /**
   * These are the keys the graph must be able to inject; here that is the fragment's member
   * binding.
   */
  private static final String[] INJECTS = { "members/com.evnolor.million_cups.view.auth.complete.CompleteRegistrationFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public CompleteRegistrationModule$$ModuleAdapter() {
    // complete = true requires every dependency to be satisfiable within the graph, and library =
    // false lets bindings that no injection point uses be flagged.
    super(CompleteRegistrationModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        false /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, CompleteRegistrationModule module) {
    // The keys are the fully qualified interface names, the same strings the fragment adapter and
    // the presenter binding request.
    map.contributeProvidesBinding("com.evnolor.million_cups.view.auth.complete.ICompleteRegistrationView", new ProvideCompleteRegistrationViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.evnolor.million_cups.view.auth.complete.ICompleteRegistrationPresenter", new ProvideCompleteRegistrationPresenterProvidesAdapter(module));
  }

  /**
   * <p>Provides binding for {@link com.evnolor.million_cups.view.auth.complete.ICompleteRegistrationPresenter} used by {@link dagger.ObjectGraph}.
   */
  public static final class ProvideCompleteRegistrationPresenterProvidesAdapter extends ProvidesBinding<ICompleteRegistrationPresenter> implements Provider<ICompleteRegistrationPresenter> {
    private final CompleteRegistrationModule module;
    private Binding<ICompleteRegistrationView> completeRegistrationView;
    private Binding<ICommunityService> communityService;
    private Binding<IUserService> userService;
    private Binding<User> currentUser;
    private Binding<IntPreference> communityId;

    public ProvideCompleteRegistrationPresenterProvidesAdapter(CompleteRegistrationModule module) {
      // true marks the binding as singleton, so the graph keeps the first presenter it builds. The
      // last two strings name the module and method for error messages.
      super("com.evnolor.million_cups.view.auth.complete.ICompleteRegistrationPresenter", true, "com.evnolor.million_cups.view.auth.complete.CompleteRegistrationModule", "provideCompleteRegistrationPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      completeRegistrationView = (Binding<ICompleteRegistrationView>) linker.requestBinding("com.evnolor.million_cups.view.auth.complete.ICompleteRegistrationView", CompleteRegistrationModule.class, getClass().getClassLoader());
      communityService = (Binding<ICommunityService>) linker.requestBinding("com.evnolor.million_cups.data.service.community.ICommunityService", CompleteRegistrationModule.class, getClass().getClassLoader());
      userService = (Binding<IUserService>) linker.requestBinding("com.evnolor.million_cups.data.service.user.IUserService", CompleteRegistrationModule.class, getClass().getClassLoader());
      currentUser = (Binding<User>) linker.requestBinding("com.evnolor.million_cups.data.model.User", CompleteRegistrationModule.class, getClass().getClassLoader());
      // The key prefix carries the @CommunityId qualifier, which separates this IntPreference from
      // any unqualified IntPreference binding.
      communityId = (Binding<IntPreference>) linker.requestBinding("@com.evnolor.million_cups.modules.names.CommunityId()/com.evnolor.million_cups.utils.prefs.IntPreference", CompleteRegistrationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // These go in the get set because they are arguments to the provider method, not injected
      // fields.
      getBindings.add(completeRegistrationView);
      getBindings.add(communityService);
      getBindings.add(userService);
      getBindings.add(currentUser);
      getBindings.add(communityId);
    }

    @Override
    public ICompleteRegistrationPresenter get() {
      // Values are read in parameter order to match the signature of
      // provideCompleteRegistrationPresenter.
      return module.provideCompleteRegistrationPresenter(completeRegistrationView.get(), communityService.get(), userService.get(), currentUser.get(), communityId.get());
    }
  }

  /**
   * <p>Provides binding for {@link com.evnolor.million_cups.view.auth.complete.ICompleteRegistrationView} used by {@link dagger.ObjectGraph}.
   */
  public static final class ProvideCompleteRegistrationViewProvidesAdapter extends ProvidesBinding<ICompleteRegistrationView> implements Provider<ICompleteRegistrationView> {
    private final CompleteRegistrationModule module;

    public ProvideCompleteRegistrationViewProvidesAdapter(CompleteRegistrationModule module) {
      super("com.evnolor.million_cups.view.auth.complete.ICompleteRegistrationView", true, "com.evnolor.million_cups.view.auth.complete.CompleteRegistrationModule", "provideCompleteRegistrationView");
      this.module = module;
      setLibrary(false);
    }

    /**
     * This binding has no dependencies, so it needs no attach; it returns whatever view the module
     * was built with.
     */
    @Override
    public ICompleteRegistrationView get() {
      return module.provideCompleteRegistrationView();
    }
  }
}
