/*
 * Wraps user details in a field named user, so serializing by field name nests them under that
 * key. The setter can replace them after construction.
 */
package com.evnolor.million_cups.data.model;

import com.evnolor.million_cups.data.model.request.RequestUpdateUserDetails;

public class UpdateUser {
    private RequestUpdateUserDetails user;

    public UpdateUser(RequestUpdateUserDetails requestUpdateUserDetails){
        this.user = requestUpdateUserDetails;
    }

    public RequestUpdateUserDetails getUser() {
        return user;
    }

    public void setUser(RequestUpdateUserDetails user) {
        this.user = user;
    }
}
