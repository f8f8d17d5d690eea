/*
 * Dagger 1 module adapter that registers LoginModule's two provider methods as bindings keyed by
 * ILoginView and ILoginPresenter. The view binding returns the view held by the module. During
 * attach, the presenter binding looks up eight dependencies by key and reports them as
 * get-dependencies. On get, it fetches each one and passes them in order to provideLoginPresenter.
 * Both bindings are marked as singletons, so a graph keeps one instance of each.
 */
package com.evnolor.million_cups.view.auth.login;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.service.auth.IAuthService;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.utils.EventScheduler;
import com.evnolor.million_cups.utils.prefs.IntPreference;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@literal @}{@code Provides} methods for {@link com.evnolor.million_cups.view.auth.login.LoginModule}.
 */
public final class LoginModule$$ModuleAdapter extends ModuleAdapter<LoginModule> {
  /**
   * Only LoginFragment's members may be injected from a graph built with this module.
   */
  private static final String[] INJECTS = { "members/com.evnolor.million_cups.view.auth.login.LoginFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };
  
  public LoginModule$$ModuleAdapter() {
    // The arguments are the module class, the injectable keys, no static injections, not
    // overriding, no includes, complete, and not a library.
    super(LoginModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }
  
  @Override
  public void getBindings(BindingsGroup map, LoginModule module) {
    // Keys are fully qualified type names, so any binding that requests ILoginView or
    // ILoginPresenter resolves to these adapters.
    map.contributeProvidesBinding("com.evnolor.million_cups.view.auth.login.ILoginView", new ProvideLoginViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.evnolor.million_cups.view.auth.login.ILoginPresenter", new ProvideLoginPresenterProvidesAdapter(module));
  }
  
  /**
   * A {@code Binding<ILoginPresenter>} used to inject dependencies into an {@code Provider<ILoginPresenter>}.
   */
  public static final class ProvideLoginPresenterProvidesAdapter extends ProvidesBinding<ILoginPresenter> implements Provider<ILoginPresenter> {
    private final LoginModule module;
    private Binding<ILoginView> loginView;
    private Binding<IAuthService> authService;
    private Binding<ICommunityService> communityService;
    private Binding<Community> currentCommunity;
    private Binding<IntPreference> communityId;
    private Binding<User> currentUser;
    private Binding<IntPreference> userId;
    private Binding<EventScheduler> eventScheduler;
    
    public ProvideLoginPresenterProvidesAdapter(LoginModule module) {
      // true marks the provided presenter as a singleton, and the last two strings identify the
      // module and the provider method.
      super("com.evnolor.million_cups.view.auth.login.ILoginPresenter", true, "com.evnolor.million_cups.view.auth.login.LoginModule", "provideLoginPresenter");
      this.module = module;
      setLibrary(false);
    }
    
    @Override
    public void attach(Linker linker) {
      // Each request must match the exact key of a provider in the graph; if none exists, linking
      // reports a missing binding.
      loginView = (Binding<ILoginView>) linker.requestBinding("com.evnolor.million_cups.view.auth.login.ILoginView", LoginModule.class, getClass().getClassLoader());
      authService = (Binding<IAuthService>) linker.requestBinding("com.evnolor.million_cups.data.service.auth.IAuthService", LoginModule.class, getClass().getClassLoader());
      communityService = (Binding<ICommunityService>) linker.requestBinding("com.evnolor.million_cups.data.service.community.ICommunityService", LoginModule.class, getClass().getClassLoader());
      currentCommunity = (Binding<Community>) linker.requestBinding("com.evnolor.million_cups.data.model.Community", LoginModule.class, getClass().getClassLoader());
      // The two IntPreference dependencies share a type, so their keys carry the CommunityId and
      // UserId qualifiers to tell them apart. Swapping these would pass the wrong preference.
      communityId = (Binding<IntPreference>) linker.requestBinding("@com.evnolor.million_cups.modules.names.CommunityId()/com.evnolor.million_cups.utils.prefs.IntPreference", LoginModule.class, getClass().getClassLoader());
      currentUser = (Binding<User>) linker.requestBinding("com.evnolor.million_cups.data.model.User", LoginModule.class, getClass().getClassLoader());
      userId = (Binding<IntPreference>) linker.requestBinding("@com.evnolor.million_cups.modules.names.UserId()/com.evnolor.million_cups.utils.prefs.IntPreference", LoginModule.class, getClass().getClassLoader());
      eventScheduler = (Binding<EventScheduler>) linker.requestBinding("com.evnolor.million_cups.utils.EventScheduler", LoginModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All eight are get-dependencies because provideLoginPresenter takes them as arguments; none
      // needs members injection.
      getBindings.add(loginView);
      getBindings.add(authService);
      getBindings.add(communityService);
      getBindings.add(currentCommunity);
      getBindings.add(communityId);
      getBindings.add(currentUser);
      getBindings.add(userId);
      getBindings.add(eventScheduler);
    }
    
    @Override
    public ILoginPresenter get() {
      // Argument order must match provideLoginPresenter's parameter list: view, auth service,
      // community service, community, community id, user, user id, scheduler.
      return module.provideLoginPresenter(loginView.get(), authService.get(), communityService.get(), currentCommunity.get(), communityId.get(), currentUser.get(), userId.get(), eventScheduler.get());
    }
  }
  
  /**
   * A {@code Binding<ILoginView>} used to inject dependencies into an {@code Provider<ILoginView>}.
   */
  public static final class ProvideLoginViewProvidesAdapter extends ProvidesBinding<ILoginView> implements Provider<ILoginView> {
    private final LoginModule module;
    
    public ProvideLoginViewProvidesAdapter(LoginModule module) {
      super("com.evnolor.million_cups.view.auth.login.ILoginView", true, "com.evnolor.million_cups.view.auth.login.LoginModule", "provideLoginView");
      this.module = module;
      setLibrary(false);
    }
    
    @Override
    public ILoginView get() {
      // Returns whatever view the module was constructed with; it needs no dependencies, so attach
      // and getDependencies are not overridden.
      return module.provideLoginView();
    }
  }
}
