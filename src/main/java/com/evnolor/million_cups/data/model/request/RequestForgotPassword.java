/*
 * Holds the email for a password reset request; Gson writes redirectUrl under the JSON key
 * redirect_url.
 */
package com.evnolor.million_cups.data.model.request;

import com.google.gson.annotations.SerializedName;

public class RequestForgotPassword {
    private String email;
    @SerializedName("redirect_url")
    private String redirectUrl;

    public RequestForgotPassword(String email) {
        this.email = email;
        // The constructor is the only place redirectUrl is assigned, because the class has no
        // setter for it.
        redirectUrl = "";
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
