/*
 * Carries a notification count on success, or an error message on failure, in which case count
 * stays at its default zero.
 */
package com.evnolor.million_cups.data.model.event;

public class NotificationCountEvent extends BaseEvent {

    public int count;

    public NotificationCountEvent(int count){
        super(true);
        this.count = count;
    }

    public NotificationCountEvent(String errorMsg) {
        super(false, errorMsg);
    }

}
