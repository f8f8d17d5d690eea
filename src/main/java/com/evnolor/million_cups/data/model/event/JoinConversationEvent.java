/*
 * Reports a join-conversation result: success carries no data, and failure carries an error
 * message.
 */
package com.evnolor.million_cups.data.model.event;

public class JoinConversationEvent extends BaseEvent {


    public JoinConversationEvent() {
        super(true);
    }

    public JoinConversationEvent(String errorMsg) {
        super(false, errorMsg);
    }
}
