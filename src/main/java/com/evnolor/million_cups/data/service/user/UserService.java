/*
 * Sends member, user, password and notification requests to an IUserDomain and turns the domain's
 * callbacks into events on the default EventBus. Each request method passes this object as the
 * listener, so the domain answers through the paired success and failure methods below. Every pair
 * posts a single event type, built from the payload on success or from the message on failure, so
 * one subscriber method handles both outcomes. The only shared state is currentUser, which changes
 * only when a profile update succeeds.
 */
package com.evnolor.million_cups.data.service.user;

import com.evnolor.million_cups.data.domain.user.IUserDomain;
import com.evnolor.million_cups.data.domain.user.OnUserListener;
import com.evnolor.million_cups.data.model.Notification;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.event.ChangePasswordEvent;
import com.evnolor.million_cups.data.model.event.CommunityMembersEvent;
import com.evnolor.million_cups.data.model.event.NotificationCountEvent;
import com.evnolor.million_cups.data.model.event.NotificationsEvent;
import com.evnolor.million_cups.data.model.event.UserEvent;
import com.evnolor.million_cups.data.model.request.RequestChangePassword;
import com.evnolor.million_cups.data.model.response.MemberListResponse;
import com.evnolor.million_cups.data.model.response.NotificationStatus;

import de.greenrobot.event.EventBus;

import java.util.List;

import retrofit.mime.MultipartTypedOutput;

import timber.log.Timber;

public class UserService implements IUserService, OnUserListener {

    private final IUserDomain userDomain;
    /**
     * The User instance handed in at construction. The reference is final and is never replaced;
     * new values are only passed into it, so every other holder of the same object sees the
     * change.
     */
    private final User currentUser;

    public UserService(IUserDomain userDomain, User currentUser) {
        this.userDomain = userDomain;
        this.currentUser = currentUser;
    }

    @Override
    public void getCommunityMembers(int communityID, String query, Integer page) {
        Timber.i("Get community members: " + communityID);
        userDomain.getCommunityMembers(communityID, query, page, this);
    }

    @Override
    public void getUser(int userID) {
        Timber.i("Get user: " + userID);
        userDomain.getUser(userID, this);
    }

    @Override
    public void updateUser(MultipartTypedOutput body) {
        Timber.i("Update user");
        // body is a Retrofit multipart payload built by the caller. It is passed through as it is,
        // and its parts are not checked here.
        userDomain.updateUser(body, this);
    }

    @Override
    public void changePassword(RequestChangePassword requestChangePassword) {
        Timber.i("Change password");
        userDomain.changePassword(requestChangePassword, this);
    }

    @Override
    public void getUnreadNotifications() {
        Timber.i("Get unread notifications");
        userDomain.getUnreadNotifications(this);
    }

    @Override
    public void getNotifications(int userID) {
        Timber.i("Get notifications: " + userID);
        userDomain.getNotifications(userID, this);
    }

    @Override
    public void onCommunityMembersSuccess(MemberListResponse memberListResponse) {
        Timber.i("Community members success");
        EventBus.getDefault().post(new CommunityMembersEvent(memberListResponse));
    }

    @Override
    public void onCommunityMembersFailure(String message) {
        Timber.e("Community members failure");
        EventBus.getDefault().post(new CommunityMembersEvent(message));
    }

    @Override
    public void onUserSuccess(User user) {
        Timber.i("User success");
        // A plain fetch leaves currentUser untouched, even when userID is the current user's own
        // ID. Only onUpdateUserSuccess changes it.
        EventBus.getDefault().post(new UserEvent(user));
    }

    @Override
    public void onUserFailure(String message) {
        Timber.e("User failure");
        EventBus.getDefault().post(new UserEvent(message));
    }

    @Override
    public void onUpdateUserSuccess(User user) {
        Timber.i("Update user success");
        // currentUser is updated before the post, so a subscriber that is called during the post
        // and reads currentUser already sees the new values. Moving this after the post would let
        // that subscriber read the old ones.
        currentUser.setValues(user);
        // This posts the same UserEvent type as onUserSuccess, so subscribers cannot tell an
        // update from a fetch by type.
        EventBus.getDefault().post(new UserEvent(user));
    }

    @Override
    public void onUpdateUserFailure(String message) {
        Timber.e("Update user failure");
        EventBus.getDefault().post(new UserEvent(message));
    }

    @Override
    public void onChangePasswordSuccess() {
        Timber.i("Change password success");
        EventBus.getDefault().post(new ChangePasswordEvent());
    }

    @Override
    public void onChangePasswordFailure(String message) {
        Timber.e("Change password failure");
        EventBus.getDefault().post(new ChangePasswordEvent(message));
    }

    @Override
    public void onUnreadNotificationsSuccess(NotificationStatus notificationStatus) {
        Timber.i("Unread notifications success");
        // Only the count is forwarded, not the whole NotificationStatus, so subscribers of
        // NotificationCountEvent see nothing else from the response.
        EventBus.getDefault().post(new NotificationCountEvent(notificationStatus.getNotificationCount()));
    }

    @Override
    public void onUnreadNotificationsFailure(String message) {
        Timber.e("Unread notifications failure");
        EventBus.getDefault().post(new NotificationCountEvent(message));
    }

    @Override
    public void onNotificationsSuccess(List<Notification> notifications) {
        Timber.i("Notifications success");
        // The list is wrapped as received. Success and failure share NotificationsEvent, just as
        // the other callback pairs share their event types.
        EventBus.getDefault().post(new NotificationsEvent(notifications));
    }

    @Override
    public void onNotificationsFailure(String message) {
        Timber.e("Notifications failure");
        EventBus.getDefault().post(new NotificationsEvent(message));
    }

}
