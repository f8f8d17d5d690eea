package com.evnolor.million_cups.data.model;

import java.io.Serializable;

/**
 * An image under a mobile_*_photo key; only its URL is read.
 */
public class Photo implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
