/*
 * Receives the results of IUserDomain calls as six success and failure pairs, one pair per
 * operation, and each failure carries only a message string. In UserDomain the getUser overload
 * that takes an OnAuthListener reports there instead, so its results never reach this interface.
 */
package com.evnolor.million_cups.data.domain.user;

import com.evnolor.million_cups.data.model.Notification;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.response.MemberListResponse;
import com.evnolor.million_cups.data.model.response.NotificationStatus;

import java.util.List;

public interface OnUserListener {
    void onCommunityMembersSuccess(MemberListResponse memberListResponse);
    void onCommunityMembersFailure(String message);
    void onUserSuccess(User user);
    void onUserFailure(String message);
    void onUpdateUserSuccess(User user);
    void onUpdateUserFailure(String message);
    void onChangePasswordSuccess();
    void onChangePasswordFailure(String message);
    void onUnreadNotificationsSuccess(NotificationStatus notificationStatus);
    void onUnreadNotificationsFailure(String message);
    void onNotificationsSuccess(List<Notification> notifications);
    void onNotificationsFailure(String message);
}
