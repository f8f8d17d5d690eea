/*
 * Carries the outcome of an authentication call: the user from the "data" key, structured error
 * details from the "errors" key, or a plain error message.
 */
package com.evnolor.million_cups.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.evnolor.million_cups.data.model.ErrorResponse;
import com.evnolor.million_cups.data.model.User;

/**
 * Authentication model response
 */
public class AuthResponse {

    @SerializedName("data")
    public User user;

    @SerializedName("errors")
    public ErrorResponse errorResponse;

    /**
     * Filled by the String constructor for failures that have no structured errors object.
     */
    public String errorMessage;

    public AuthResponse(User user) {
        this.user = user;
    }

    public AuthResponse(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
