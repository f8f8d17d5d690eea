/*
 * Reports a password change result: success carries no data, and failure carries an error message.
 */
package com.evnolor.million_cups.data.model.event;

public class ChangePasswordEvent extends BaseEvent {


    public ChangePasswordEvent() {
        super(true);
    }

    public ChangePasswordEvent(String errorMsg) {
        super(false, errorMsg);
    }
}
