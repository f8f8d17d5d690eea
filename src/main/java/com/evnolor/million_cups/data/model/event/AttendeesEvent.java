/*
 * Carries the outcome of an attendee-list fetch: either success with the AttendeeListResponse, or
 * failure with an error message and a null response.
 */
package com.evnolor.million_cups.data.model.event;

import com.evnolor.million_cups.data.model.response.AttendeeListResponse;

public class AttendeesEvent extends BaseEvent{

    public AttendeeListResponse attendeeListResponse;

    public AttendeesEvent(AttendeeListResponse attendeeListResponse) {
        super(true);

        this.attendeeListResponse = attendeeListResponse;
    }

    public AttendeesEvent(String errorMsg) {
        super(false, errorMsg);
    }
}
