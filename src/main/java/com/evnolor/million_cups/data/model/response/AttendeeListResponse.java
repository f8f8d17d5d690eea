/*
 * Holds a list of attendee users mapped by Gson from the "attendees" JSON key, together with a
 * Meta object; either constructor can also build it directly in code.
 */
package com.evnolor.million_cups.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.evnolor.million_cups.data.model.Meta;
import com.evnolor.million_cups.data.model.User;

import java.util.List;

/**
 * Attendee model response
 */
public class AttendeeListResponse {

    @SerializedName("attendees")
    public List<User> attendees;

    public Meta meta;

    public AttendeeListResponse() {
    }

    public AttendeeListResponse(List<User> attendees, Meta meta) {
        this.attendees = attendees;
        this.meta = meta;
    }
}
