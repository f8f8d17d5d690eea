package com.evnolor.million_cups.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable because Community holds a list of sponsors. The photo getter returns the URL only.
 */
public class CommunitySponsor implements Serializable {
    private String name;
    private String url;
    @SerializedName("mobile_large_photo")
    private Photo largePhoto;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getLargePhoto() {
        return largePhoto == null ? null : largePhoto.getUrl();
    }
}
