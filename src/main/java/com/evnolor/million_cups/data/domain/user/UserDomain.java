/*
 * Adapts the AppService calls behind IUserDomain to listener callbacks. Each method passes its
 * arguments to the matching AppService method with an anonymous Retrofit callback and returns at
 * once, and the result arrives later through that callback. The callback unwraps the response body
 * where needed and forwards it to the caller's listener. Every failure becomes a fixed message
 * string, so the RetrofitError and its details never reach the listener. The only state is the
 * AppService given to the constructor, which all calls share.
 */
package com.evnolor.million_cups.data.domain.user;

import com.evnolor.million_cups.data.AppService;
import com.evnolor.million_cups.data.domain.auth.OnAuthListener;
import com.evnolor.million_cups.data.model.request.RequestChangePassword;
import com.evnolor.million_cups.data.model.response.MemberListResponse;
import com.evnolor.million_cups.data.model.response.NotificationListResponse;
import com.evnolor.million_cups.data.model.response.NotificationStatus;
import com.evnolor.million_cups.data.model.response.UserResponse;

import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;

public class UserDomain implements IUserDomain {

    /**
     * Set once in the constructor, and every request in this class goes through it.
     */
    private final AppService appService;

    public UserDomain(AppService appService) {
        this.appService = appService;
    }

    /**
     * The listener is final so the anonymous callback may capture it. The member list response is
     * passed on whole, with no unwrapping.
     */
    @Override
    public void getCommunityMembers(int communityId, String query, Integer page, final OnUserListener onUserListener) {
        appService.getCommunityMembers(communityId, query, page, new Callback<MemberListResponse>() {
            @Override
            public void success(MemberListResponse memberListResponse, Response response) {
                onUserListener.onCommunityMembersSuccess(memberListResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // The RetrofitError is dropped here, so network faults and HTTP error statuses
                // both reach the listener as this same text.
                onUserListener.onCommunityMembersFailure("Error retrieving community members.");
            }
        });
    }

    /**
     * The overload is chosen at compile time from the listener argument's static type, so a bare
     * null listener would be an ambiguous call.
     */
    @Override
    public void getUser(int userId, final OnUserListener onUserListener) {
        appService.getUser(userId, new Callback<UserResponse>() {
            @Override
            public void success(UserResponse userResponse, Response response) {
                // The listener gets the user field from the wrapper, not the wrapper itself.
                onUserListener.onUserSuccess(userResponse.user);
            }

            @Override
            public void failure(RetrofitError error) {
                onUserListener.onUserFailure("Error retrieving user.");
            }
        });
    }

    /**
     * Sends the same request as the other getUser, but results go to an OnAuthListener and
     * failures are worded as a sign-in error.
     */
    @Override
    public void getUser(int userId, final OnAuthListener onAuthListener) {
        appService.getUser(userId, new Callback<UserResponse>() {
            @Override
            public void success(UserResponse userResponse, Response response) {
                onAuthListener.onUserSuccess(userResponse.user);
            }

            @Override
            public void failure(RetrofitError error) {
                onAuthListener.onUserFailure("Error signing in");
            }
        });
    }

    /**
     * The multipart body is sent exactly as the caller built it, and on success the updated user
     * is taken from the response wrapper.
     */
    @Override
    public void updateUser(MultipartTypedOutput body, final OnUserListener onUserListener) {
        appService.updateUser(body, new Callback<UserResponse>() {
            @Override
            public void success(UserResponse userResponse, Response response) {
                onUserListener.onUpdateUserSuccess(userResponse.user);
            }

            @Override
            public void failure(RetrofitError error) {
                onUserListener.onUpdateUserFailure("Error updating user.");
            }
        });
    }

    @Override
    public void changePassword(RequestChangePassword requestChangePassword, final OnUserListener onUserListener) {
        // ResponseCallback parses no body: success gets only the raw Response, so the listener is
        // called with no arguments.
        appService.changePassword(requestChangePassword,new ResponseCallback(){
            @Override
            public void success(Response response) {
                onUserListener.onChangePasswordSuccess();
            }

            @Override
            public void failure(RetrofitError error) {
                onUserListener.onChangePasswordFailure("Error changing password.");
            }
        });
    }

    @Override
    public void getUnreadNotifications(final OnUserListener onUserListener) {
        appService.getUnreadNotifications(new Callback<NotificationStatus>() {
            @Override
            public void success(NotificationStatus notificationStatus, Response response) {
                onUserListener.onUnreadNotificationsSuccess(notificationStatus);
            }

            @Override
            public void failure(RetrofitError error) {
                onUserListener.onUnreadNotificationsFailure("Error retrieving unread notifications.");
            }
        });
    }

    @Override
    public void getNotifications(final int userId, final OnUserListener onUserListener) {
        appService.getNotifications(new Callback<NotificationListResponse>() {
            @Override
            public void success(NotificationListResponse notificationListResponse, Response response) {
                // Only the notifications list inside the wrapper is forwarded.
                onUserListener.onNotificationsSuccess(notificationListResponse.notifications);
            }

            @Override
            public void failure(RetrofitError error) {
                onUserListener.onNotificationsFailure("Error retrieving notifications.");
            }
        });
    }
}
