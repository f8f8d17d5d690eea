/*
 * User requests: a paged member search, a profile fetch and a multipart update, a password change,
 * and notification lookups. None of them returns a value.
 */
package com.evnolor.million_cups.data.service.user;

import com.evnolor.million_cups.data.model.request.RequestChangePassword;

import retrofit.mime.MultipartTypedOutput;

public interface IUserService {

    void getCommunityMembers(int communityID, String query, Integer page);

    void getUser(int userID);

    void updateUser(MultipartTypedOutput multipartTypedOutput);

    void changePassword(RequestChangePassword requestChangePassword);

    void getUnreadNotifications();

    void getNotifications(int userID);

}
