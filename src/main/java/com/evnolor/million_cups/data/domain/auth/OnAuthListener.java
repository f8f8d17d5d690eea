/*
 * Receives the results of authentication requests as success and failure pairs. Each failure
 * carries a message string, except registration, whose failure delivers an AuthResponse.
 */
package com.evnolor.million_cups.data.domain.auth;

import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.response.AuthResponse;

public interface OnAuthListener {
    void onLoginSuccess(AuthResponse authResponse);

    void onLoginFailure(String error);

    void onUserSuccess(User user);

    void onUserFailure(String error);

    void onForgotSuccess();

    void onForgotFailure(String error);

    void onRegisterSuccess(AuthResponse authResponse);

    void onRegisterFailure(AuthResponse error);
}
