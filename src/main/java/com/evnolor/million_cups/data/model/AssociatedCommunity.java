/*
 * Holds a community's id, name and two photos, with the photo fields bound to the
 * mobile_small_photo and mobile_large_photo JSON keys. The photo getters return the photo's URL
 * rather than the Photo object that the setters and constructor take.
 */
package com.evnolor.million_cups.data.model;

import com.google.gson.annotations.SerializedName;

public class AssociatedCommunity {
    private int id;
    private String name;
    @SerializedName("mobile_small_photo")
    public Photo smallPhoto;
    @SerializedName("mobile_large_photo")
    public Photo largePhoto;

    public AssociatedCommunity() {
    }

    public AssociatedCommunity(int id, String name, Photo smallPhoto, Photo largePhoto) {
        this.id = id;
        this.name = name;
        this.smallPhoto = smallPhoto;
        this.largePhoto = largePhoto;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gives null when no small photo is set, otherwise that photo's URL. getLargePhoto works the
     * same way.
     */
    public String getSmallPhoto() {
        return smallPhoto!=null ? smallPhoto.getUrl() : null;
    }

    public void setSmallPhoto(Photo smallPhoto) {
        this.smallPhoto = smallPhoto;
    }

    public String getLargePhoto() {
        return largePhoto!=null ? largePhoto.getUrl() : null;
    }

    public void setLargePhoto(Photo largePhoto) {
        this.largePhoto = largePhoto;
    }
}
