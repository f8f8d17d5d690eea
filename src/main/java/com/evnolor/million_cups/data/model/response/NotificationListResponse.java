/*
 * Wraps a list of notifications; the constructor stores the passed list reference, and Gson fills
 * the unannotated field by name.
 */
package com.evnolor.million_cups.data.model.response;

import com.evnolor.million_cups.data.model.Notification;

import java.util.List;

/**
 * Notification model response
 */
public class NotificationListResponse {

    public List<Notification> notifications;

    public NotificationListResponse(List<Notification> notifications) {
        this.notifications = notifications;
    }
}
