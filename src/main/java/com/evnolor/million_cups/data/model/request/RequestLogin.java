/*
 * Gson sends both fields; only the email can be read back, so the password leaves only in the
 * body.
 */
package com.evnolor.million_cups.data.model.request;

/**
 * Sign-in body: {"email", "password"}.
 */
public class RequestLogin {
    private String email;
    private String password;

    public RequestLogin(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }
}
