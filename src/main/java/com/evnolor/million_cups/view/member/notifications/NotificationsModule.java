/*
 * Supplies the notifications screen's view and presenter to Dagger, adding to the application
 * graph. The view is the object passed to the constructor. The presenter is built from that view
 * plus the user service, current user and new-notifications preference taken from the wider graph.
 */
package com.evnolor.million_cups.view.member.notifications;

import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.service.user.IUserService;
import com.evnolor.million_cups.modules.ApplicationModule;
import com.evnolor.million_cups.modules.names.NewNotifications;
import com.evnolor.million_cups.utils.prefs.IntPreference;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(addsTo = ApplicationModule.class, injects = {NotificationsFragment.class, NotificationAdapter.class})
public class NotificationsModule {

    // Set once by the constructor and returned as is by provideNotificationsView.
    private INotificationsView notificationsView;

    public NotificationsModule(INotificationsView notificationsView) {
        this.notificationsView = notificationsView;
    }

    @Provides @Singleton
    public INotificationsView provideNotificationsView() {
        return notificationsView;
    }

    @Provides @Singleton
    public INotificationsPresenter provideNotificationsPresenter(
            INotificationsView notificationsView,
            IUserService userService,
            User currentUser,
            @NewNotifications IntPreference newNotifications
    ) {
        return new NotificationsPresenter(notificationsView, userService, currentUser, newNotifications);
    }
}
