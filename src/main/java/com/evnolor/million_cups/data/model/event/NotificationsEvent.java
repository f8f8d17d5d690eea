/*
 * Carries a notifications fetch result: the list of Notification objects on success, or an error
 * message on failure, which leaves notifications null.
 */
package com.evnolor.million_cups.data.model.event;

import com.evnolor.million_cups.data.model.Notification;

import java.util.List;

public class NotificationsEvent extends BaseEvent{

    public List<Notification> notifications;

    public NotificationsEvent(List<Notification> notifications){
        super(true);
        this.notifications = notifications;
    }

    public NotificationsEvent(String errorMsg) {
        super(false, errorMsg);
    }
}
