/*
 * Runs login, registration, password reset and user fetch requests through the auth and user
 * domains, passing itself as the listener so each result comes back to its own callbacks. A
 * successful login does not finish the flow: it tags Rollbar with the user and then requests the
 * full user, and only onUserSuccess stores the id, copies the values into the shared currentUser,
 * records the new notification count and posts an AuthEvent. Registration success stores and posts
 * directly, and login, registration and user failures post an AuthEvent carrying the error on the
 * default EventBus.
 */
package com.evnolor.million_cups.data.service.auth;

import com.evnolor.million_cups.data.domain.auth.IAuthDomain;
import com.evnolor.million_cups.data.domain.auth.OnAuthListener;
import com.evnolor.million_cups.data.domain.user.IUserDomain;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.event.AuthEvent;
import com.evnolor.million_cups.data.model.request.RequestForgotPassword;
import com.evnolor.million_cups.data.model.request.RequestLogin;
import com.evnolor.million_cups.data.model.response.AuthResponse;
import com.evnolor.million_cups.utils.prefs.IntPreference;
import com.rollbar.android.Rollbar;

import de.greenrobot.event.EventBus;

import retrofit.mime.MultipartTypedOutput;

import timber.log.Timber;

/**
 * Auth service implementation
 */
public class AuthService implements IAuthService, OnAuthListener {

    private final IAuthDomain authDomain;
    private final IUserDomain userDomain;
    /**
     * Final and never reassigned; its contents are updated through setValues after registration or
     * a user fetch.
     */
    private final User currentUser;
    /**
     * Preference holding the signed-in user id, written on registration and user fetch success.
     */
    private final IntPreference userId;
    /**
     * Holds the new notification count; written only in onUserSuccess, not on registration.
     */
    private final IntPreference newNotifications;

    public AuthService(IAuthDomain authDomain, IUserDomain userDomain, User currentUser, IntPreference userId, IntPreference newNotifications) {
        this.authDomain = authDomain;
        this.userDomain = userDomain;
        this.currentUser = currentUser;
        this.userId = userId;
        this.newNotifications = newNotifications;
    }

    @Override
    public void login(RequestLogin requestLogin) {
        Timber.i("Login: " + requestLogin.getEmail());
        authDomain.login(requestLogin, this);
    }

    @Override
    public void forgotPassword(RequestForgotPassword requestForgotPassword) {
        Timber.i("Forgot password: " + requestForgotPassword.getEmail());
        authDomain.forgotPassword(requestForgotPassword, this);
    }

    @Override
    public void register(MultipartTypedOutput multipartTypedOutput) {
        Timber.i("Register");
        authDomain.register(multipartTypedOutput, this);
    }

    @Override
    public void getUser(int id) {
        Timber.i("Get user: " + id);
        // The result arrives in onUserSuccess or onUserFailure, the same path a successful login
        // continues down.
        userDomain.getUser(id, this);
    }

    @Override
    public void onLoginSuccess(AuthResponse authResponse) {
        // No event is posted here; subscribers hear of the login only once the follow-up user
        // fetch ends in onUserSuccess or onUserFailure.
        Timber.i("Login success");

        // Set Rollbar person details
        Rollbar.setPersonData(
                Integer.toString(authResponse.user.getId()),
                authResponse.user.getEmail(),
                authResponse.user.getEmail());

        // Get full user details
        userDomain.getUser(authResponse.user.getId(), this);
    }

    @Override
    public void onLoginFailure(String error) {
        Timber.e("Login failure");
        // Posts the error string, so the same AuthEvent type carries both success and failure.
        EventBus.getDefault().post(new AuthEvent(error));
    }

    @Override
    public void onForgotSuccess() {
        // Forgot password outcomes only log; nothing is posted, so no subscriber hears of success.
        Timber.i("Forgot password success");
    }

    @Override
    public void onForgotFailure(String error) {
        // The error string is not passed on; only the log line records the failure.
        Timber.e("Forgot password failure");
    }

    @Override
    public void onRegisterSuccess(AuthResponse authResponse) {
        Timber.i("Registration success");
        // Unlike login, registration uses the returned user directly and skips the full user
        // fetch, so the notification count preference is left unchanged.
        userId.set(authResponse.user.getId());
        currentUser.setValues(authResponse.user);
        EventBus.getDefault().post(new AuthEvent(authResponse.user));
    }

    @Override
    public void onRegisterFailure(AuthResponse authResponse) {
        Timber.e("Registration failure");
        // Structured errors from the "errors" key take precedence; otherwise the plain message is
        // posted, which is null when neither was set.
        if (authResponse.errorResponse != null) {
            EventBus.getDefault().post(new AuthEvent(authResponse.errorResponse));
        } else {
            EventBus.getDefault().post(new AuthEvent(authResponse.errorMessage));
        }
    }

    @Override
    public void onUserSuccess(User user) {
        Timber.i("User success");
        // The id and shared user are updated before the event is posted, so subscribers reading
        // them on receipt see the new user.
        userId.set(user.getId());
        currentUser.setValues(user);
        newNotifications.set(user.getNewNotifications());
        EventBus.getDefault().post(new AuthEvent(user));
    }

    @Override
    public void onUserFailure(String error) {
        Timber.e("User failure");
        EventBus.getDefault().post(new AuthEvent(error));
    }
}
