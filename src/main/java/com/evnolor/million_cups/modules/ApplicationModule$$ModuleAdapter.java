/*
 * Tells Dagger 1 which keys ApplicationModule supplies and how to build each one. getBindings
 * registers one ProvidesBinding per provides method, keyed by type name or by qualifier plus type.
 * When the graph links, each binding's attach looks up the bindings its method needs, and
 * getDependencies reports them for the graph's checks. get then calls the module method with their
 * values. Every binding is declared a singleton, so each key yields one shared instance for the
 * graph's life, such as the one current User that setValues updates in place.
 */
package com.evnolor.million_cups.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.evnolor.million_cups.data.AppService;
import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.service.auth.IAuthService;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.data.service.event.IEventService;
import com.evnolor.million_cups.data.service.presentation.IPresentationService;
import com.evnolor.million_cups.data.service.user.IUserService;
import com.evnolor.million_cups.utils.prefs.IntPreference;
import com.google.android.gms.analytics.Tracker;
import com.squareup.picasso.Picasso;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Adapter Dagger uses to reach ApplicationModule's provides methods without reflection. Its
 * includes bring ApiModule and UiModule into the root graph.
 */
@SuppressWarnings("unchecked")
public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  /**
   * No injects entry points are declared, so this module names no classes for members injection.
   */
  private static final String[] INJECTS = {};
  /**
   * No class receives static field injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {};
  /**
   * The included modules' bindings join the same graph whenever this module is used.
   */
  private static final Class<?>[] INCLUDES = { ApiModule.class, UiModule.class, };

  public ApplicationModule$$ModuleAdapter() {
    // Not overriding, complete and a library, matching the module annotation.
    super(ApplicationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup bindings, ApplicationModule module) {
    bindings.contributeProvidesBinding("android.app.Application", new ProvideApplicationProvidesAdapter(module));
    bindings.contributeProvidesBinding("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.evnolor.million_cups.data.model.User", new ProvideCurrentUserProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.evnolor.million_cups.data.model.Community", new ProvideCurrentCommunityProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.evnolor.million_cups.data.service.auth.IAuthService", new ProvideAuthServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.evnolor.million_cups.data.service.community.ICommunityService", new ProvideCommunityServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.evnolor.million_cups.data.service.event.IEventService", new ProvideEventServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.evnolor.million_cups.data.service.presentation.IPresentationService", new ProvidePresentationServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.evnolor.million_cups.data.service.user.IUserService", new ProvideUserServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.squareup.picasso.Picasso", new ProvidePicassoProvidesAdapter(module));
    // The two Tracker bindings share a type and differ only by qualifier prefix, so an injection
    // site must carry MyriadTracker or McTracker to pick one.
    bindings.contributeProvidesBinding("@com.evnolor.million_cups.modules.names.MyriadTracker()/com.google.android.gms.analytics.Tracker", new ProvideMyriadTrackerProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.evnolor.million_cups.modules.names.McTracker()/com.google.android.gms.analytics.Tracker", new ProvideMcTrackerProvidesAdapter(module));
  }

  /**
   * A provides method binding to ApplicationModule.provideApplication()
   */
  public static final class ProvideApplicationProvidesAdapter extends ProvidesBinding<Application> implements Provider<Application> {
    /**
     * The module instance whose provides method this binding calls; getBindings passes the same
     * instance to every adapter.
     */
    private final ApplicationModule module;

    public ProvideApplicationProvidesAdapter(ApplicationModule module) {
      // The arguments are the key, true for singleton so the result is made once and reused, and
      // the module class and method name that identify where the binding comes from.
      super("android.app.Application", true, "com.evnolor.million_cups.modules.ApplicationModule", "provideApplication");
      this.module = module;
      // Marks the binding as belonging to a library module, so it is not reported as unused when
      // nothing injects it.
      setLibrary(true);
    }

    /**
     * There are no dependencies, so no attach or getDependencies override is needed.
     */
    @Override public Application get() {
      return module.provideApplication();
    }
  }

  /**
   * A provides method binding to ApplicationModule.provideSharedPreferences(Application)
   */
  public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final ApplicationModule module;
    /**
     * Null until attach runs, so get must not be called before the graph links.
     */
    private Binding<Application> app;

    public ProvideSharedPreferencesProvidesAdapter(ApplicationModule module) {
      super("android.content.SharedPreferences", true, "com.evnolor.million_cups.modules.ApplicationModule", "provideSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    /**
     * The linker calls this while linking the graph, before any get.
     */
    @Override public void attach(Linker linker) {
      // requiredBy is ApplicationModule, naming the requester if the key cannot be resolved; the
      // class loader is this adapter's own.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", ApplicationModule.class, getClass().getClassLoader());
    }

    /**
     * Must list every binding that attach requested, or the graph's checks would not see that
     * dependency.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    /**
     * Reads the Application binding's value and hands it to the module method; as a singleton,
     * this runs once.
     */
    @Override public SharedPreferences get() {
      return module.provideSharedPreferences(app.get());
    }
  }

  /**
   * A provides method binding to ApplicationModule.provideCurrentUser()
   */
  public static final class ProvideCurrentUserProvidesAdapter extends ProvidesBinding<User> implements Provider<User> {
    private final ApplicationModule module;

    public ProvideCurrentUserProvidesAdapter(ApplicationModule module) {
      // The singleton key for the current user: every injection point gets the same User, which is
      // why updates made through setValues reach every holder.
      super("com.evnolor.million_cups.data.model.User", true, "com.evnolor.million_cups.modules.ApplicationModule", "provideCurrentUser");
      this.module = module;
      setLibrary(true);
    }

    @Override public User get() {
      return module.provideCurrentUser();
    }
  }

  /**
   * A provides method binding to ApplicationModule.provideCurrentCommunity()
   */
  public static final class ProvideCurrentCommunityProvidesAdapter extends ProvidesBinding<Community> implements Provider<Community> {
    private final ApplicationModule module;

    public ProvideCurrentCommunityProvidesAdapter(ApplicationModule module) {
      // Also a singleton, giving one shared current Community.
      super("com.evnolor.million_cups.data.model.Community", true, "com.evnolor.million_cups.modules.ApplicationModule", "provideCurrentCommunity");
      this.module = module;
      setLibrary(true);
    }

    @Override public Community get() {
      return module.provideCurrentCommunity();
    }
  }

  /**
   * A provides method binding to ApplicationModule.provideAuthService(AppService, User, IntPreference, IntPreference)
   */
  public static final class ProvideAuthServiceProvidesAdapter extends ProvidesBinding<IAuthService> implements Provider<IAuthService> {
    private final ApplicationModule module;
    private Binding<AppService> appService;
    private Binding<User> currentUser;
    private Binding<IntPreference> userId;
    /**
     * Bound to the NewNotifications-qualified IntPreference, not to any field of User.
     */
    private Binding<IntPreference> newNotifications;

    public ProvideAuthServiceProvidesAdapter(ApplicationModule module) {
      super("com.evnolor.million_cups.data.service.auth.IAuthService", true, "com.evnolor.million_cups.modules.ApplicationModule", "provideAuthService");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Four dependencies are resolved by key. AppService and the two qualified IntPreference keys
     * are not contributed by this adapter, so linking must find them among the graph's other
     * bindings.
     */
    @Override public void attach(Linker linker) {
      appService = (Binding<AppService>) linker.requestBinding("com.evnolor.million_cups.data.AppService", ApplicationModule.class, getClass().getClassLoader());
      currentUser = (Binding<User>) linker.requestBinding("com.evnolor.million_cups.data.model.User", ApplicationModule.class, getClass().getClassLoader());
      userId = (Binding<IntPreference>) linker.requestBinding("@com.evnolor.million_cups.modules.names.UserId()/com.evnolor.million_cups.utils.prefs.IntPreference", ApplicationModule.class, getClass().getClassLoader());
      // The UserId and NewNotifications bindings are both of type IntPreference, and only their
      // qualifiers keep them apart.
      newNotifications = (Binding<IntPreference>) linker.requestBinding("@com.evnolor.million_cups.modules.names.NewNotifications()/com.evnolor.million_cups.utils.prefs.IntPreference", ApplicationModule.class, getClass().getClassLoader());
    }

    /**
     * Reports all four bindings from attach; a set, so their order does not matter.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appService);
      getBindings.add(currentUser);
      getBindings.add(userId);
      getBindings.add(newNotifications);
    }

    @Override public IAuthService get() {
      // The argument order follows provideAuthService's parameters. Swapping userId and
      // newNotifications would still compile, since both are IntPreference, but would pass the
      // wrong preference.
      return module.provideAuthService(appService.get(), currentUser.get(), userId.get(), newNotifications.get());
    }
  }

  /**
   * A provides method binding to ApplicationModule.provideCommunityService(AppService)
   */
  public static final class ProvideCommunityServiceProvidesAdapter extends ProvidesBinding<ICommunityService> implements Provider<ICommunityService> {
    private final ApplicationModule module;
    private Binding<AppService> appService;

    public ProvideCommunityServiceProvidesAdapter(ApplicationModule module) {
      super("com.evnolor.million_cups.data.service.community.ICommunityService", true, "com.evnolor.million_cups.modules.ApplicationModule", "provideCommunityService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The same AppService key as in the auth binding, so both resolve to the one binding the
      // graph holds for it.
      appService = (Binding<AppService>) linker.requestBinding("com.evnolor.million_cups.data.AppService", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Lists the one dependency, which lets Dagger check the AppService key before any get.
      getBindings.add(appService);
    }

    @Override public ICommunityService get() {
      // Each of the community, event and presentation services depends on AppService alone.
      return module.provideCommunityService(appService.get());
    }
  }

  /**
   * A provides method binding to ApplicationModule.provideEventService(AppService)
   */
  public static final class ProvideEventServiceProvidesAdapter extends ProvidesBinding<IEventService> implements Provider<IEventService> {
    private final ApplicationModule module;
    private Binding<AppService> appService;

    public ProvideEventServiceProvidesAdapter(ApplicationModule module) {
      super("com.evnolor.million_cups.data.service.event.IEventService", true, "com.evnolor.million_cups.modules.ApplicationModule", "provideEventService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      appService = (Binding<AppService>) linker.requestBinding("com.evnolor.million_cups.data.AppService", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appService);
    }

    @Override public IEventService get() {
      // Built on the first request and then cached, like every binding here.
      return module.provideEventService(appService.get());
    }
  }

  /**
   * A provides method binding to ApplicationModule.providePresentationService(AppService)
   */
  public static final class ProvidePresentationServiceProvidesAdapter extends ProvidesBinding<IPresentationService> implements Provider<IPresentationService> {
    private final ApplicationModule module;
    private Binding<AppService> appService;

    public ProvidePresentationServiceProvidesAdapter(ApplicationModule module) {
      super("com.evnolor.million_cups.data.service.presentation.IPresentationService", true, "com.evnolor.million_cups.modules.ApplicationModule", "providePresentationService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      appService = (Binding<AppService>) linker.requestBinding("com.evnolor.million_cups.data.AppService", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appService);
    }

    @Override public IPresentationService get() {
      return module.providePresentationService(appService.get());
    }
  }

  /**
   * A provides method binding to ApplicationModule.provideUserService(AppService, User)
   */
  public static final class ProvideUserServiceProvidesAdapter extends ProvidesBinding<IUserService> implements Provider<IUserService> {
    private final ApplicationModule module;
    private Binding<AppService> appService;
    private Binding<User> currentUser;

    public ProvideUserServiceProvidesAdapter(ApplicationModule module) {
      super("com.evnolor.million_cups.data.service.user.IUserService", true, "com.evnolor.million_cups.modules.ApplicationModule", "provideUserService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      appService = (Binding<AppService>) linker.requestBinding("com.evnolor.million_cups.data.AppService", ApplicationModule.class, getClass().getClassLoader());
      // The user service gets the same shared current User as the auth service.
      currentUser = (Binding<User>) linker.requestBinding("com.evnolor.million_cups.data.model.User", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appService);
      getBindings.add(currentUser);
    }

    @Override public IUserService get() {
      // The argument order matches provideUserService(AppService, User).
      return module.provideUserService(appService.get(), currentUser.get());
    }
  }

  /**
   * A provides method binding to ApplicationModule.providePicasso(Application)
   */
  public static final class ProvidePicassoProvidesAdapter extends ProvidesBinding<Picasso> implements Provider<Picasso> {
    private final ApplicationModule module;
    private Binding<Application> app;

    public ProvidePicassoProvidesAdapter(ApplicationModule module) {
      super("com.squareup.picasso.Picasso", true, "com.evnolor.million_cups.modules.ApplicationModule", "providePicasso");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Picasso get() {
      // Picasso is built from the Application once, and every injection of Picasso shares that
      // instance.
      return module.providePicasso(app.get());
    }
  }

  /**
   * A provides method binding to ApplicationModule.provideMyriadTracker(Application)
   */
  public static final class ProvideMyriadTrackerProvidesAdapter extends ProvidesBinding<Tracker> implements Provider<Tracker> {
    private final ApplicationModule module;
    private Binding<Application> app;

    public ProvideMyriadTrackerProvidesAdapter(ApplicationModule module) {
      // A qualified key that must match the MyriadTracker entry in getBindings character for
      // character.
      super("@com.evnolor.million_cups.modules.names.MyriadTracker()/com.google.android.gms.analytics.Tracker", true, "com.evnolor.million_cups.modules.ApplicationModule", "provideMyriadTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Tracker get() {
      // Each tracker is created from the Application by its own module method.
      return module.provideMyriadTracker(app.get());
    }
  }

  /**
   * A provides method binding to ApplicationModule.provideMcTracker(Application)
   */
  public static final class ProvideMcTrackerProvidesAdapter extends ProvidesBinding<Tracker> implements Provider<Tracker> {
    private final ApplicationModule module;
    private Binding<Application> app;

    public ProvideMcTrackerProvidesAdapter(ApplicationModule module) {
      // Has the same shape as the MyriadTracker binding and differs only in key and method.
      super("@com.evnolor.million_cups.modules.names.McTracker()/com.google.android.gms.analytics.Tracker", true, "com.evnolor.million_cups.modules.ApplicationModule", "provideMcTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override public Tracker get() {
      // Returns the McTracker instance, cached after the first call because the binding is a
      // singleton.
      return module.provideMcTracker(app.get());
    }
  }
}
