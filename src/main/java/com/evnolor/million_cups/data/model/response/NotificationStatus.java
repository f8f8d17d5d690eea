/*
 * Exposes the unread notification count read from the "new_notifications" JSON key.
 */
package com.evnolor.million_cups.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Notification status response
 */
public class NotificationStatus {

    @SerializedName("new_notifications")
    private int count;

    public int getNotificationCount() {
        return count;
    }

    /**
     * A count of zero or below means none.
     */
    public boolean hasUnreadNotifications() {
        return count > 0;
    }

}
