/*
 * Declares the auth operations; every method returns void, so results do not come back from the
 * call, and the implementation shown posts them as AuthEvents.
 */
package com.evnolor.million_cups.data.service.auth;

import com.evnolor.million_cups.data.model.request.RequestForgotPassword;
import com.evnolor.million_cups.data.model.request.RequestLogin;

import retrofit.mime.MultipartTypedOutput;

/**
 * Auth service
 */
public interface IAuthService {

    void login(RequestLogin requestLogin);
    void forgotPassword(RequestForgotPassword requestForgotPassword);
    void register(MultipartTypedOutput multipartTypedOutput);
    void getUser(int id);
}
