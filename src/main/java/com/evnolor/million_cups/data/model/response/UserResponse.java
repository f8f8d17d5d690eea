/*
 * Wraps one user, mapped by Gson from the "user" JSON key or set through the constructor.
 */
package com.evnolor.million_cups.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.evnolor.million_cups.data.model.User;

/**
 * User model response
 */
public class UserResponse {

    @SerializedName("user")
    public User user;

    public UserResponse(User user) {
        this.user = user;
    }
}
