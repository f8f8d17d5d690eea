package com.evnolor.million_cups.data.model;

import org.joda.time.DateTime;

/**
 * One notification of the signed-in user. created_at is kept as the raw ISO string, because the
 * app's Gson has no Joda adapter, and is parsed when read.
 */
public class Notification {
    private String contentCategory;
    private String content;
    private String link;
    private String createdAt;

    public String getContentCategory() {
        return contentCategory;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public DateTime getCreatedAt() {
        return createdAt == null ? null : DateTime.parse(createdAt);
    }
}
