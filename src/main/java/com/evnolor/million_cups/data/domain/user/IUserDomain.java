/*
 * Declares the user operations: listing community members, fetching and updating a user, changing
 * a password and reading notifications. Each method returns void and reports through the listener
 * argument, and getUser has an overload that reports to an OnAuthListener instead.
 */
package com.evnolor.million_cups.data.domain.user;

import com.evnolor.million_cups.data.domain.auth.OnAuthListener;
import com.evnolor.million_cups.data.model.request.RequestChangePassword;

import retrofit.mime.MultipartTypedOutput;

public interface IUserDomain {
    void getCommunityMembers(int communityId, String query, Integer page, OnUserListener onUserListener);
    void getUser(int userId, OnUserListener onUserListener);
    void getUser(int userId, OnAuthListener onAuthListener);
    void updateUser(MultipartTypedOutput body, OnUserListener onUserListener);
    void changePassword(RequestChangePassword requestChangePassword, OnUserListener onUserListener);
    void getUnreadNotifications(OnUserListener onUserListener);
    void getNotifications(int userId, OnUserListener onUserListener);
}
