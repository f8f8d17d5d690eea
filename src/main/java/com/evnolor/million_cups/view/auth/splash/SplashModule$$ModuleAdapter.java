/*
 * Connects SplashModule to Dagger's runtime without reflection: the adapter lists what the module
 * injects, then registers one binding per provides method under its type-name key. The view
 * binding just returns the module's stored view, while the presenter binding first resolves eight
 * dependency bindings in attach, reports them from getDependencies so the graph can check them,
 * and only then calls the module's factory method in get.
 */
package com.evnolor.million_cups.view.auth.splash;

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
 * Manages the {@link SplashModule} dependencies
 */
public final class SplashModule$$ModuleAdapter extends ModuleAdapter<SplashModule> {
  /**
   * Entry points this module may inject; the members/ prefix keys field injection into
   * SplashFragment rather than a provided instance.
   */
  private static final String[] INJECTS = new String[] {
    "members/com.evnolor.million_cups.view.auth.splash.SplashFragment",
  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public SplashModule$$ModuleAdapter() {
    // Arguments follow ModuleAdapter's constructor order: no static injections or includes, not
    // overriding, complete, and not a library module, matching the module annotation, which sets
    // only injects and addsTo.
    super(SplashModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, SplashModule module) {
    // Keys are fully qualified type names and must equal the keys other bindings request, or the
    // linker will not find these providers.
    map.contributeProvidesBinding("com.evnolor.million_cups.view.auth.splash.ISplashView", new ProvideSplashViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.evnolor.million_cups.view.auth.splash.ISplashPresenter", new ProvideSplashPresenterProvidesAdapter(module));
  }

  public static final class ProvideSplashViewProvidesAdapter extends ProvidesBinding<ISplashView>
      implements Provider<ISplashView> {
    private final SplashModule module;

    public ProvideSplashViewProvidesAdapter(SplashModule module) {
      // The true flag marks the binding as singleton, matching @Singleton on provideSplashView, so
      // the view is provided once per graph.
      super("com.evnolor.million_cups.view.auth.splash.ISplashView", 
          true, "com.evnolor.million_cups.view.auth.splash.SplashModule", "provideSplashView");
      this.module = module;
    setLibrary(false);
    }

    @Override
    public ISplashView get() {
      return module.provideSplashView();
    }
  }

  public static final class ProvideSplashPresenterProvidesAdapter extends ProvidesBinding<ISplashPresenter>
      implements Provider<ISplashPresenter> {
    private final SplashModule module;
    private Binding<ISplashView> splashView;
    private Binding<IAuthService> authService;
    private Binding<ICommunityService> communityService;
    private Binding<User> currentUser;
    private Binding<Community> currentCommunity;
    private Binding<IntPreference> communityId;
    private Binding<IntPreference> userId;
    private Binding<EventScheduler> eventScheduler;

    public ProvideSplashPresenterProvidesAdapter(SplashModule module) {
      super("com.evnolor.million_cups.view.auth.splash.ISplashPresenter", 
          true, "com.evnolor.million_cups.view.auth.splash.SplashModule", "provideSplashPresenter");
      this.module = module;
    setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Each dependency is looked up by key, with SplashModule.class named as the requester and
      // this class loader used to load the type; none of these fields may be read before attach
      // runs.
      splashView = (Binding<ISplashView>) linker.requestBinding("com.evnolor.million_cups.view.auth.splash.ISplashView", SplashModule.class, getClass().getClassLoader());
      authService = (Binding<IAuthService>) linker.requestBinding("com.evnolor.million_cups.data.service.auth.IAuthService", SplashModule.class, getClass().getClassLoader());
      communityService = (Binding<ICommunityService>) linker.requestBinding("com.evnolor.million_cups.data.service.community.ICommunityService", SplashModule.class, getClass().getClassLoader());
      currentUser = (Binding<User>) linker.requestBinding("com.evnolor.million_cups.data.model.User", SplashModule.class, getClass().getClassLoader());
      currentCommunity = (Binding<Community>) linker.requestBinding("com.evnolor.million_cups.data.model.Community", SplashModule.class, getClass().getClassLoader());
      // Both IntPreference dependencies share a type, so the CommunityId and UserId qualifiers
      // embedded in the key keep the two stored values apart.
      communityId = (Binding<IntPreference>) linker.requestBinding("@com.evnolor.million_cups.modules.names.CommunityId()/com.evnolor.million_cups.utils.prefs.IntPreference", SplashModule.class, getClass().getClassLoader());
      userId = (Binding<IntPreference>) linker.requestBinding("@com.evnolor.million_cups.modules.names.UserId()/com.evnolor.million_cups.utils.prefs.IntPreference", SplashModule.class, getClass().getClassLoader());
      eventScheduler = (Binding<EventScheduler>) linker.requestBinding("com.evnolor.million_cups.utils.EventScheduler", SplashModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing all eight as get-dependencies lets the graph link and validate them before get is
      // ever called.
      getBindings.add(splashView);
      getBindings.add(authService);
      getBindings.add(communityService);
      getBindings.add(currentUser);
      getBindings.add(currentCommunity);
      getBindings.add(communityId);
      getBindings.add(userId);
      getBindings.add(eventScheduler);
    }

    @Override
    public ISplashPresenter get() {
      // Arguments must stay in the order of provideSplashPresenter's parameters; swapping
      // communityId and userId would still compile yet feed the wrong preference.
      return module.provideSplashPresenter(splashView.get(), authService.get(), communityService.get(), currentUser.get(), currentCommunity.get(), communityId.get(), userId.get(), eventScheduler.get());
    }
  }
}
