/*
 * Adapts the authentication calls of AppService to OnAuthListener. Each method starts an
 * asynchronous request and returns at once, and the anonymous Retrofit callback later forwards the
 * outcome to the matching listener method. Login and password reset turn any failure into a fixed
 * message, while registration tries to hand back the server's parsed error body.
 */
package com.evnolor.million_cups.data.domain.auth;

import com.evnolor.million_cups.data.AppService;
import com.evnolor.million_cups.data.model.request.RequestForgotPassword;
import com.evnolor.million_cups.data.model.request.RequestLogin;
import com.evnolor.million_cups.data.model.response.AuthResponse;

import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;

public class AuthDomain implements IAuthDomain {
    /**
     * Shared by every request; it is supplied by the caller and never replaced.
     */
    private final AppService appService;

    public AuthDomain(AppService appService) {
        this.appService = appService;
    }

    @Override
    public void login(RequestLogin login, final OnAuthListener onAuthListener) {
        appService.login(login, new Callback<AuthResponse>() {
            @Override
            public void success(AuthResponse authResponse, Response response) {
                onAuthListener.onLoginSuccess(authResponse);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // The RetrofitError is dropped, so network errors and rejected credentials give
                // the user the same text.
                onAuthListener.onLoginFailure("Invalid login credentials. Please try again.");
            }
        });
    }

    @Override
    public void forgotPassword(RequestForgotPassword request, final OnAuthListener onAuthListener) {
        appService.forgotPassword(request, new ResponseCallback() {
            @Override
            public void success(Response response) {
                onAuthListener.onForgotSuccess();
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                onAuthListener.onForgotFailure("Error sending email.");
            }
        });
    }

    @Override
    public void register(MultipartTypedOutput request, final OnAuthListener onAuthListener) {
        appService.registerUser(request, new Callback<AuthResponse>() {
            @Override
            public void success(AuthResponse authResponse, Response response) {
                onAuthListener.onRegisterSuccess(authResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // The error body is parsed as an AuthResponse so the listener can show the
                // server's own reasons. If there is no body or it does not parse, the catch falls
                // back to an AuthResponse built from the error message.
                try {
                    AuthResponse authResponse = (AuthResponse) error.getBodyAs(AuthResponse.class);
                    onAuthListener.onRegisterFailure(authResponse);
                } catch (Throwable t) {
                    onAuthListener.onRegisterFailure(new AuthResponse(error.getMessage()));
                }
            }
        });
    }
}
