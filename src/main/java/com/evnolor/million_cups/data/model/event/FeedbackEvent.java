/*
 * Reports a feedback result: success carries no data, and failure carries an error message.
 */
package com.evnolor.million_cups.data.model.event;

public class FeedbackEvent extends BaseEvent{


    public FeedbackEvent() {
        super(true);
    }

    public FeedbackEvent(String errorMsg) {
        super(false, errorMsg);
    }
}
