/*
 * Drives the notifications screen. getNotifications shows progress and asks the user service for
 * the current user's notifications, and onEventMainThread handles the NotificationsEvent that
 * carries the result. On success the new-notifications preference is reset to zero, a
 * ClearNotificationsEvent is posted and the list goes to the view. On failure the view shows the
 * error message. Tapping a notification with a non-empty link posts an event that opens it in a
 * web fragment.
 */
package com.evnolor.million_cups.view.member.notifications;

import android.text.TextUtils;

import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.event.ClearNotificationsEvent;
import com.evnolor.million_cups.data.model.event.NotificationsEvent;
import com.evnolor.million_cups.data.model.event.StartFragmentEvent;
import com.evnolor.million_cups.data.service.user.IUserService;
import com.evnolor.million_cups.utils.prefs.IntPreference;
import com.evnolor.million_cups.view.BasePresenter;
import com.evnolor.million_cups.view.web.WebFragmentBuilder;

import de.greenrobot.event.EventBus;

public class NotificationsPresenter extends BasePresenter implements INotificationsPresenter {

    private final INotificationsView notificationsView;
    private final IUserService userService;
    private final User currentUser;
    private final IntPreference newNotifications;

    public NotificationsPresenter(INotificationsView notificationsView, IUserService userService, User currentUser, IntPreference newNotifications) {
        this.notificationsView = notificationsView;
        this.userService = userService;
        this.currentUser = currentUser;
        this.newNotifications = newNotifications;
    }

    @Override
    public void getNotifications() {
        notificationsView.showProgress();
        userService.getNotifications(currentUser.getId());
    }

    @Override
    public void notificationClick(String url) {
        // Null or empty links are ignored, so such a tap does nothing.
        if (!TextUtils.isEmpty(url)) {
            EventBus.getDefault().post(new StartFragmentEvent(new WebFragmentBuilder(url).build()));
        }
    }

    public final void onEventMainThread(NotificationsEvent event) {
        // Progress is hidden before the branch, so it ends on both success and error.
        notificationsView.hideProgress();
        if (!event.isSuccess) {
            notificationsView.setNetworkError(event.errorMsg);
        } else {
            newNotifications.set(0);
            EventBus.getDefault().post(new ClearNotificationsEvent());
            notificationsView.setNotifications(event.notifications);
        }
    }
}
