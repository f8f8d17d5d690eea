package com.evnolor.million_cups.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A user's membership of a community, as listed under community_members and returned by follow.
 */
public class CommunityMember {
    private int userId;
    private String name;
    @SerializedName("mobile_small_photo")
    private Photo smallPhoto;

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getSmallPhoto() {
        return smallPhoto == null ? null : smallPhoto.getUrl();
    }
}
