/*
 * Gson writes both fields out as the body; nothing reads them back in Java, so there are no
 * getters.
 */
package com.evnolor.million_cups.data.model.request;

/**
 * Change-password body: {"password", "password_confirmation"}.
 */
public class RequestChangePassword {
    private String password;
    private String passwordConfirmation;

    public RequestChangePassword(String password, String passwordConfirmation) {
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
    }
}
