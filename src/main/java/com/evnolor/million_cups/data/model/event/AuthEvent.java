/*
 * Carries an authentication outcome in one of three forms: a User on success, or a failure holding
 * either an ErrorResponse or a plain message.
 */
package com.evnolor.million_cups.data.model.event;

import com.evnolor.million_cups.data.model.ErrorResponse;
import com.evnolor.million_cups.data.model.User;

public class AuthEvent extends BaseEvent {

    public User user;
    public ErrorResponse errorResponse;

    public AuthEvent(User user) {
        super(true);

        this.user = user;
    }

    /**
     * This failure leaves errorMsg null, so the details are only in errorResponse.
     */
    public AuthEvent(ErrorResponse errorResponse) {
        super(false);

        this.errorResponse = errorResponse;
    }

    public AuthEvent(String errorMsg) {
        super(false, errorMsg);
    }

}
