/*
 * Registers NotificationsModule with Dagger. It lists the classes the module injects and
 * contributes two bindings, one for the notifications view and one for the presenter. The view
 * binding returns the instance the module holds. The presenter binding resolves its four
 * dependencies in attach, reports them through getDependencies, and in get calls the module's
 * provider method with their values. Keys are fully qualified type names, with a qualifier prefix
 * on the new-notifications preference.
 */
package com.evnolor.million_cups.view.member.notifications;

import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.service.user.IUserService;
import com.evnolor.million_cups.utils.prefs.IntPreference;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods from NotificationsModule.
 */
public final class NotificationsModule$$ModuleAdapter extends ModuleAdapter<com.evnolor.million_cups.view.member.notifications.NotificationsModule> {

  /**
   * Members-injection keys for the fragment and the adapter, matching the injects list on the
   * module's annotation.
   */
  private static final String[] INJECTS = { "members/com.evnolor.million_cups.view.member.notifications.NotificationsFragment", "members/com.evnolor.million_cups.view.member.notifications.NotificationAdapter",  };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public NotificationsModule$$ModuleAdapter() {
    // Passes the arrays above; the empty ones mean no static injections and no included modules.
    super(com.evnolor.million_cups.view.member.notifications.NotificationsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, com.evnolor.million_cups.view.member.notifications.NotificationsModule module) {
    // Both bindings are keyed by interface name, so requests for INotificationsView or
    // INotificationsPresenter resolve to this module.
    map.contributeProvidesBinding("com.evnolor.million_cups.view.member.notifications.INotificationsView", new ProvideNotificationsViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.evnolor.million_cups.view.member.notifications.INotificationsPresenter", new ProvideNotificationsPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<ResourceType>} implementation which satisfies
   * a Dagger dependency.
   */
  public static final class ProvideNotificationsViewProvidesAdapter extends ProvidesBinding<com.evnolor.million_cups.view.member.notifications.INotificationsView> implements Provider<com.evnolor.million_cups.view.member.notifications.INotificationsView> {
    private final com.evnolor.million_cups.view.member.notifications.NotificationsModule module;

    public ProvideNotificationsViewProvidesAdapter(com.evnolor.million_cups.view.member.notifications.NotificationsModule module) {
      // The true flag marks the binding as singleton, matching the @Singleton on
      // provideNotificationsView.
      super("com.evnolor.million_cups.view.member.notifications.INotificationsView", true, "com.evnolor.million_cups.view.member.notifications.NotificationsModule", "provideNotificationsView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public com.evnolor.million_cups.view.member.notifications.INotificationsView get() {
      // Has no dependencies to attach; it returns the view the module was constructed with.
      return module.provideNotificationsView();
    }
  }

  /**
   * A {@code Binding<ResourceType>} implementation which satisfies
   * a Dagger dependency.
   */
  public static final class ProvideNotificationsPresenterProvidesAdapter extends ProvidesBinding<com.evnolor.million_cups.view.member.notifications.INotificationsPresenter> implements Provider<com.evnolor.million_cups.view.member.notifications.INotificationsPresenter> {
    private final com.evnolor.million_cups.view.member.notifications.NotificationsModule module;
    /**
     * These four are filled in by attach, so get before attach would find them null.
     */
    private Binding<com.evnolor.million_cups.view.member.notifications.INotificationsView> notificationsView;
    private Binding<com.evnolor.million_cups.data.service.user.IUserService> userService;
    private Binding<com.evnolor.million_cups.data.model.User> currentUser;
    private Binding<com.evnolor.million_cups.utils.prefs.IntPreference> newNotifications;

    public ProvideNotificationsPresenterProvidesAdapter(com.evnolor.million_cups.view.member.notifications.NotificationsModule module) {
      super("com.evnolor.million_cups.view.member.notifications.INotificationsPresenter", true, "com.evnolor.million_cups.view.member.notifications.NotificationsModule", "provideNotificationsPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      notificationsView = (Binding<com.evnolor.million_cups.view.member.notifications.INotificationsView>)linker.requestBinding("com.evnolor.million_cups.view.member.notifications.INotificationsView", com.evnolor.million_cups.view.member.notifications.NotificationsModule.class, getClass().getClassLoader());
      userService = (Binding<com.evnolor.million_cups.data.service.user.IUserService>)linker.requestBinding("com.evnolor.million_cups.data.service.user.IUserService", com.evnolor.million_cups.view.member.notifications.NotificationsModule.class, getClass().getClassLoader());
      currentUser = (Binding<com.evnolor.million_cups.data.model.User>)linker.requestBinding("com.evnolor.million_cups.data.model.User", com.evnolor.million_cups.view.member.notifications.NotificationsModule.class, getClass().getClassLoader());
      // The key carries the NewNotifications qualifier, so only an IntPreference bound under that
      // qualifier satisfies it, not an unqualified one.
      newNotifications = (Binding<com.evnolor.million_cups.utils.prefs.IntPreference>)linker.requestBinding("@com.evnolor.million_cups.modules.names.NewNotifications()/com.evnolor.million_cups.utils.prefs.IntPreference", com.evnolor.million_cups.view.member.notifications.NotificationsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting all four tells the linker this binding needs them.
      getBindings.add(notificationsView);
      getBindings.add(userService);
      getBindings.add(currentUser);
      getBindings.add(newNotifications);
    }

    @Override
    public com.evnolor.million_cups.view.member.notifications.INotificationsPresenter get() {
      // Arguments follow the order of the module method's parameters: view, service, user, then
      // preference.
      return module.provideNotificationsPresenter(notificationsView.get(), userService.get(), currentUser.get(), newNotifications.get());
    }
  }

}
