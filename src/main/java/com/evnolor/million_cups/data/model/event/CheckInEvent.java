/*
 * Reports a check-in result: success carries no data, and failure carries an error message.
 */
package com.evnolor.million_cups.data.model.event;

public class CheckInEvent extends BaseEvent{


    public CheckInEvent() {
        super(true);
    }

    public CheckInEvent(String errorMsg) {
        super(false, errorMsg);
    }
}
