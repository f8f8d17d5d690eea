/*
 * Authentication operations a caller can start; every method returns void, so results come back
 * only through the given OnAuthListener.
 */
package com.evnolor.million_cups.data.domain.auth;

import com.evnolor.million_cups.data.model.request.RequestForgotPassword;
import com.evnolor.million_cups.data.model.request.RequestLogin;

import retrofit.mime.MultipartTypedOutput;

public interface IAuthDomain {
    void login(RequestLogin requestLogin, OnAuthListener authListener);

    void forgotPassword(RequestForgotPassword requestForgotPassword, OnAuthListener authListener);

    void register(MultipartTypedOutput typedOutput, OnAuthListener authListener);
}
