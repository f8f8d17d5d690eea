/*
 * Callbacks for event requests; each operation has a success and a failure method, and each
 * failure carries a message for display.
 */
package com.evnolor.million_cups.data.domain.event;

import com.evnolor.million_cups.data.model.response.AttendeeListResponse;

public interface OnEventListener {
    void onCheckInSuccess();

    void onCheckInFailure(String error);

    void onAttendeesSuccess(AttendeeListResponse attendeeListResponse);

    void onAttendeesFailure(String error);

    void onFeedbackSuccess();

    void onFeedbackFailure(String error);
}
