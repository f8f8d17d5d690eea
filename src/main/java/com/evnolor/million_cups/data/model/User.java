package com.evnolor.million_cups.data.model;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Built by Gson from snake_case JSON. One instance is the app's shared current user, updated in
 * place through setValues; an id of 0 means nobody is signed in. The photo getters return URL
 * strings. Serializable because Community and Company hold users.
 */
public class User implements Serializable {
    private int id;
    private String email;
    private String firstName;
    private String lastName;
    private String fullName;
    private String zip;
    private String biography;
    @SerializedName("fb_link")
    private String facebookLink;
    private String twitterLink;
    private String linkedinLink;
    private AssociatedCommunity associatedCommunity;
    private String whoAreYou;
    private String organizer;
    private int newNotifications;
    private List<Integer> followedCommunityIds;
    @SerializedName("mobile_small_photo")
    public Photo smallPhoto;
    @SerializedName("mobile_large_photo")
    public Photo largePhoto;
    /**
     * Path of an avatar picked on this device; never sent or received.
     */
    private transient String imageLocal;

    public User() {
    }

    public int getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getZip() {
        return zip;
    }

    public String getBiography() {
        return biography;
    }

    public String getFacebookLink() {
        return facebookLink;
    }

    public String getTwitterLink() {
        return twitterLink;
    }

    public String getLinkedinLink() {
        return linkedinLink;
    }

    public AssociatedCommunity getAssociatedCommunity() {
        return associatedCommunity;
    }

    public String getWhoAreYou() {
        return whoAreYou;
    }

    /**
     * Null, "active" or "inactive".
     */
    public String getOrganizer() {
        return organizer;
    }

    public int getNewNotifications() {
        return newNotifications;
    }

    /**
     * Never null, so callers can add and remove ids directly.
     */
    public List<Integer> getFollowedCommunityIds() {
        if (followedCommunityIds == null) {
            followedCommunityIds = new ArrayList<>();
        }
        return followedCommunityIds;
    }

    public boolean isFollowingId(int communityId) {
        return getFollowedCommunityIds().contains(communityId);
    }

    public String getSmallPhoto() {
        return smallPhoto == null ? null : smallPhoto.getUrl();
    }

    public String getLargePhoto() {
        return largePhoto == null ? null : largePhoto.getUrl();
    }

    public void setImageLocal(String imageLocal) {
        this.imageLocal = imageLocal;
    }

    /**
     * A locally picked avatar wins over the server's small photo; null when there is neither.
     */
    public Uri getProfileImage() {
        if (imageLocal != null) {
            return Uri.fromFile(new File(imageLocal));
        }
        return getSmallPhoto() == null ? null : Uri.parse(getSmallPhoto());
    }

    /**
     * Overwrites this instance in place, so any code holding a reference to it sees the new data.
     * A null argument clears every field. The list, community and photos are shared with the
     * source, not copied; the local image is kept.
     */
    public void setValues(User user) {
        if (user == null) {
            clearValues();
        } else {
            this.id = user.id;
            this.email = user.email;
            this.firstName = user.firstName;
            this.lastName = user.lastName;
            this.fullName = user.fullName;
            this.zip = user.zip;
            this.biography = user.biography;
            this.facebookLink = user.facebookLink;
            this.twitterLink = user.twitterLink;
            this.linkedinLink = user.linkedinLink;
            this.associatedCommunity = user.associatedCommunity;
            this.whoAreYou = user.whoAreYou;
            this.organizer = user.organizer;
            this.newNotifications = user.newNotifications;
            this.followedCommunityIds = user.followedCommunityIds;
            this.smallPhoto = user.smallPhoto;
            this.largePhoto = user.largePhoto;
        }
    }

    /**
     * Resets id to 0 and every other field to null (the count to 0), the signed-out state.
     */
    public void clearValues() {
        this.id = 0;
        this.email = null;
        this.firstName = null;
        this.lastName = null;
        this.fullName = null;
        this.zip = null;
        this.biography = null;
        this.facebookLink = null;
        this.twitterLink = null;
        this.linkedinLink = null;
        this.associatedCommunity = null;
        this.whoAreYou = null;
        this.organizer = null;
        this.newNotifications = 0;
        this.followedCommunityIds = null;
        this.smallPhoto = null;
        this.largePhoto = null;
        this.imageLocal = null;
    }
}
