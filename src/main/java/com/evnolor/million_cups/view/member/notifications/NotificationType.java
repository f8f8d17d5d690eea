/*
 * Maps a notification's category string to one of four kinds, each naming an integer resource that
 * the adapter uses as the row image's level.
 */
package com.evnolor.million_cups.view.member.notifications;

import com.evnolor.million_cups.R;

public enum NotificationType {
    COMMUNICATION(R.integer.notification_communication),
    UPCOMING_EVENT(R.integer.notification_event),
    HEART(R.integer.notification_heart),
    UNKNOWN(R.integer.notification_null);

    private final int levelResId;

    private NotificationType(int levelResId) {
        this.levelResId = levelResId;
    }

    public int getLevelResourceId() {
        return levelResId;
    }

    public static NotificationType parseType(String category) {
        // Null and any unmatched category give UNKNOWN, so parseType never returns null; matching
        // is case-sensitive, so "Heart" gives UNKNOWN.
        if (category == null) {
            return UNKNOWN;
        } else {
            switch (category) {
                case "communication":
                    return COMMUNICATION;
                case "event_reminder":
                    return UPCOMING_EVENT;
                case "heart":
                    return HEART;
                default:
                    return UNKNOWN;
            }
        }
    }
}
