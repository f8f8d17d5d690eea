/*
 * A Gson-filled description of a company, read through getters only; the class has no setters.
 */
package com.evnolor.million_cups.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The company behind a presentation. Serializable because Presentation is. The photo getters
 * return the URL only, or null when the photo is absent; the founding date is the raw string.
 */
public class Company implements Serializable {
    /**
     * Plain strings taken as they come from JSON; the links and website are not checked or
     * normalised.
     */
    private String name;
    private String industry;
    private String description;
    private String website;
    private String twitterLink;
    private String facebookLink;
    private String linkedinLink;
    private String foundingDate;
    private String city;
    private String state;
    /**
     * Gson reads the photo objects from these explicit keys; the getters unwrap them to URL
     * strings.
     */
    @SerializedName("mobile_small_photo")
    private Photo smallPhoto;
    @SerializedName("mobile_large_photo")
    private Photo largePhoto;
    /**
     * Null when the JSON has no such key, since Gson leaves absent fields unset; getUsers returns
     * this list itself.
     */
    private List<User> users;

    public String getName() {
        return name;
    }

    public String getIndustry() {
        return industry;
    }

    public String getDescription() {
        return description;
    }

    public String getWebsite() {
        return website;
    }

    public String getTwitterLink() {
        return twitterLink;
    }

    public String getFacebookLink() {
        return facebookLink;
    }

    public String getLinkedinLink() {
        return linkedinLink;
    }

    public String getFoundingDate() {
        return foundingDate;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getSmallPhoto() {
        return smallPhoto == null ? null : smallPhoto.getUrl();
    }

    public String getLargePhoto() {
        return largePhoto == null ? null : largePhoto.getUrl();
    }

    public List<User> getUsers() {
        return users;
    }
}
