/*
 * Carries a User on success, or an error message on failure, which leaves user null.
 */
package com.evnolor.million_cups.data.model.event;

import com.evnolor.million_cups.data.model.User;

public class UserEvent extends BaseEvent {

    public User user;

    public UserEvent(User user) {
        super(true);

        this.user = user;
    }

    public UserEvent(String errorMsg) {
        super(false, errorMsg);
    }
}
