/*
 * Reports a forgot-password result: success carries no data, and failure carries an error message.
 */
package com.evnolor.million_cups.data.model.event;

public class ForgotPasswordEvent extends BaseEvent {


    public ForgotPasswordEvent() {
        super(true);
    }

    public ForgotPasswordEvent(String errorMsg) {
        super(false, errorMsg);
    }
}
