/*
 * Holds one presentation as read from JSON and exposes it through ISearchable, taking its name and
 * industry from the linked Company. Name and industry fall back to an empty string when the
 * company, or its industry, is missing. The photo getters give null when there is no photo, and
 * the Boolean fields are returned as stored, so they may be null. The photo setters take Photo
 * objects, but the getters return only their URLs.
 */
package com.evnolor.million_cups.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Presentation implements ISearchable, Serializable  {
    private int id;
    private String href;
    private String type;
    /**
     * The JSON key public is a Java keyword, so the field takes another name and SerializedName
     * maps the key onto it.
     */
    @SerializedName("public")
    private Boolean isPublic;
    /**
     * The state string is kept exactly as received; nothing here checks or changes it.
     */
    @SerializedName("aasm_state")
    private String aasmState;
    @SerializedName("video_media_link")
    private String videoLink;
    @SerializedName("slide_media_link")
    private String slideLink;
    @SerializedName("event_hashtags")
    private String hashtags;
    @SerializedName("mobile_large_photo")
    private Photo largePhoto;
    @SerializedName("mobile_small_photo")
    private Photo smallPhoto;
    /**
     * Source of getName and getIndustry; it may be null.
     */
    private Company company;
    private Boolean feedback;
    @SerializedName("created_at")
    private String created;
    @SerializedName("updated_at")
    private String updated;
    @SerializedName("checked_in")
    private Boolean checkedIn;

    /**
     * Without a company this gives an empty string; otherwise it returns whatever the company's
     * getName gives.
     */
    @Override
    public String getName() {
        return getCompany() != null ? getCompany().getName() : "";
    }

    /**
     * Gives an empty string when either the company or its industry is null, unlike Community,
     * which returns null here.
     */
    @Override
    public String getIndustry() {
        return getCompany() != null && getCompany().getIndustry() !=null ? getCompany().getIndustry() : "";
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(Boolean isPublic) {
        this.isPublic = isPublic;
    }

    public String getAasmState() {
        return aasmState;
    }

    public void setAasmState(String aasmState) {
        this.aasmState = aasmState;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public String getSlideLink() {
        return slideLink;
    }

    public void setSlideLink(String slideLink) {
        this.slideLink = slideLink;
    }

    public String getHashtags() {
        return hashtags;
    }

    public void setHashtags(String hashtags) {
        this.hashtags = hashtags;
    }

    /**
     * Null when the JSON had no mobile_large_photo, otherwise the URL taken from the Photo.
     */
    @Override
    public String getLargePhoto() {
        return largePhoto == null ? null : largePhoto.getUrl();
    }

    @Override
    public String getSmallPhoto() {
        return smallPhoto == null ? null : smallPhoto.getUrl();
    }


    public void setLargePhoto(Photo largePhoto) {
        this.largePhoto = largePhoto;
    }

    public void setSmallPhoto(Photo smallPhoto) {
        this.smallPhoto = smallPhoto;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public Boolean getFeedback() {
        return feedback;
    }

    public void setFeedback(Boolean feedback) {
        this.feedback = feedback;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    /**
     * Returned as stored, so it can be null, unlike Community's getUserCheckedIn, which maps null
     * to false.
     */
    public Boolean getCheckedIn() {
        return checkedIn;
    }

    public void setCheckedIn(Boolean checkedIn) {
        this.checkedIn = checkedIn;
    }
}
