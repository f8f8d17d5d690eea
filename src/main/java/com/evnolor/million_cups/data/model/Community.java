/*
 * Holds one community as read from JSON, with SerializedName wherever the JSON key differs from
 * the Java name, and exposes it through ISearchable and Java serialization. Several getters
 * reshape raw fields: the photo getters turn Photo objects into URL strings or null, the two
 * Boolean getters turn null into false, and getIndustry always yields null. Identity rests on the
 * id alone, through equals and hashCode. setValues and clearValues overwrite one instance in
 * place, either with another community's values or with empty ones, so every holder of that
 * reference sees the change.
 */
package com.evnolor.million_cups.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Community implements ISearchable, Serializable {

    private int id;
    private String href;
    private String name;
    private String slug;
    private String description;
    /**
     * An Integer rather than a flag; the class only stores and returns it and never reads its
     * value.
     */
    private Integer followed;
    @SerializedName("venue_name")
    private String venueName;
    @SerializedName("address_1")
    private String address;
    @SerializedName("address_2")
    private String addressAlt;
    private String city;
    private String state;
    private String zip;
    /**
     * Kept as the raw string from JSON; this class never parses it into a number.
     */
    @SerializedName("venue_utc_offset")
    private String venueUTCOffset;
    @SerializedName("twitter_handle")
    private String twitterHandle;
    @SerializedName("facebook_link")
    private String facebookLink;
    @SerializedName("meeting_day")
    private String meetingDay;
    /**
     * May be null when the JSON leaves it out; getDecaf and getUserCheckedIn report that null as
     * false.
     */
    private Boolean decaf;
    @SerializedName("user_checked_in")
    private Boolean userCheckedIn;
    /**
     * These photo fields are public, unlike the rest. setValues copies them directly because their
     * getters return URLs, not Photo objects.
     */
    @SerializedName("mobile_small_photo")
    public Photo smallPhoto;
    @SerializedName("mobile_large_photo")
    public Photo largePhoto;
    private Double latitude;
    private Double longitude;
    /**
     * Unlike its neighbours it has no SerializedName, so its JSON key follows whatever field
     * naming the Gson instance uses. isEventLive reads it.
     */
    private Event upcomingEvent;
    @SerializedName("community_sponsors")
    private List<CommunitySponsor> communitySponsors;
    @SerializedName("community_organizers")
    private List<User> communityOrganizers;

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

    @Override
    public String getName() {
        return name;
    }

    /**
     * Communities carry no industry, so this returns null. Presentation returns an empty string
     * instead, so ISearchable callers can get either value for a missing industry.
     */
    @Override
    public String getIndustry() {
        return null;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getFollowed() {
        return followed;
    }

    public void setFollowed(Integer followed) {
        this.followed = followed;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressAlt() {
        return addressAlt;
    }

    public void setAddressAlt(String addressAlt) {
        this.addressAlt = addressAlt;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getVenueUTCOffset() {
        return venueUTCOffset;
    }

    public void setVenueUTCOffset(String venueUTCOffset) {
        this.venueUTCOffset = venueUTCOffset;
    }

    public String getTwitterHandle() {
        return twitterHandle;
    }

    public void setTwitterHandle(String twitterHandle) {
        this.twitterHandle = twitterHandle;
    }

    public String getFacebookLink() {
        return facebookLink;
    }

    public void setFacebookLink(String facebookLink) {
        this.facebookLink = facebookLink;
    }

    public String getMeetingDay() {
        return meetingDay;
    }

    public void setMeetingDay(String meetingDay) {
        this.meetingDay = meetingDay;
    }

    /**
     * The ternary unboxes, so a missing decaf comes back as false and this getter never returns
     * null.
     */
    public Boolean getDecaf() {
        return decaf == null ? false : decaf;
    }

    public void setDecaf(Boolean decaf) {
        this.decaf = decaf;
    }

    public Boolean getUserCheckedIn() {
        return userCheckedIn==null ? false : userCheckedIn;
    }

    public void setUserCheckedIn(Boolean userCheckedIn) {
        this.userCheckedIn = userCheckedIn;
    }

    /**
     * Null when the JSON had no mobile_large_photo, otherwise that photo's URL.
     */
    @Override
    public String getLargePhoto() {
        return largePhoto==null ? null : largePhoto.getUrl();
    }

    public void setLargePhoto(Photo largePhoto) {
        this.largePhoto = largePhoto;
    }

    @Override
    public String getSmallPhoto() {
        return smallPhoto==null ? null : smallPhoto.getUrl();
    }

    public void setSmallPhoto(Photo smallPhoto) {
        this.smallPhoto = smallPhoto;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Event getUpcomingEvent() {
        return upcomingEvent;
    }

    public void setUpcomingEvent(Event upcomingEvent) {
        this.upcomingEvent = upcomingEvent;
    }

    public List<CommunitySponsor> getCommunitySponsors() {
        return communitySponsors;
    }

    public void setCommunitySponsors(List<CommunitySponsor> communitySponsors) {
        this.communitySponsors = communitySponsors;
    }

    public List<User> getCommunityOrganizers() {
        return communityOrganizers;
    }

    public void setCommunityOrganizers(List<User> communityOrganizers) {
        this.communityOrganizers = communityOrganizers;
    }

    /**
     * Live means an upcoming event exists, its seconds to start is 0 and its seconds to end is not
     * 0. For example, start 0 and end 1800 is live, while start 300, or end 0, is not. With no
     * upcoming event it is never live.
     */
    public boolean isEventLive() {
        return (getUpcomingEvent() != null && getUpcomingEvent().getSecondsToStart() == 0 && getUpcomingEvent().getSecondsToEnd() != 0);
    }

    /**
     * Equality needs the exact same class and the same id, nothing else. Two copies with id 7 but
     * different names are equal, and so are any two cleared instances, since both have id 0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Community community = (Community) o;

        return id == community.id;

    }

    /**
     * Agrees with equals: equal ids always give equal hashes.
     */
    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Overwrites every field from the given community, or clears them all when it is null. The
     * copy is shallow, so the event and both lists are the same objects as in the source.
     */
    public void setValues(Community community) {
        if (community == null) {
            clearValues();
        } else {
            this.id = community.getId();
            this.href = community.getHref();
            this.name = community.getName();
            this.slug = community.getSlug();
            this.description = community.getDescription();
            this.followed = community.getFollowed();
            this.venueName = community.getVenueName();
            this.address = community.getAddress();
            this.addressAlt = community.getAddressAlt();
            this.city = community.getCity();
            this.state = community.getState();
            this.zip = community.getZip();
            this.venueUTCOffset = community.getVenueUTCOffset();
            this.twitterHandle = community.getTwitterHandle();
            this.facebookLink = community.getFacebookLink();
            this.meetingDay = community.getMeetingDay();
            // Copied through the getters, so a null decaf or userCheckedIn in the source arrives
            // here as false, not null.
            this.decaf = community.getDecaf();
            this.userCheckedIn = community.getUserCheckedIn();
            // The photos are read from the fields, because the getters would give URL strings
            // instead of Photo objects.
            this.smallPhoto = community.smallPhoto;
            this.largePhoto = community.largePhoto;
            this.latitude = community.getLatitude();
            this.longitude = community.getLongitude();
            this.upcomingEvent = community.getUpcomingEvent();
            this.communitySponsors = community.getCommunitySponsors();
            this.communityOrganizers = community.getCommunityOrganizers();
        }
    }

    /**
     * Resets id to 0 and every other field to null. Afterwards the Boolean getters give false and
     * the photo getters give null.
     */
    public void clearValues() {
        this.id = 0;
        this.href = null;
        this.name = null;
        this.slug = null;
        this.description = null;
        this.followed = null;
        this.venueName = null;
        this.address = null;
        this.addressAlt = null;
        this.city = null;
        this.state = null;
        this.zip = null;
        this.venueUTCOffset = null;
        this.twitterHandle = null;
        this.facebookLink = null;
        this.meetingDay = null;
        this.decaf = null;
        this.userCheckedIn = null;
        this.smallPhoto = null;
        this.largePhoto = null;
        this.latitude = null;
        this.longitude = null;
        this.upcomingEvent = null;
        this.communitySponsors = null;
        this.communityOrganizers = null;
    }
}
