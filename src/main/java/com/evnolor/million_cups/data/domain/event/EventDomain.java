/*
 * Turns event operations on AppService (check-in, attendee lookup and feedback) into asynchronous
 * requests whose outcome goes to OnEventListener. Each method returns right after handing
 * AppService a Retrofit callback. On success the callback forwards the response or just signals
 * completion, and on failure it replaces the RetrofitError with a fixed message.
 */
package com.evnolor.million_cups.data.domain.event;

import com.evnolor.million_cups.data.AppService;
import com.evnolor.million_cups.data.model.EventFeedback;
import com.evnolor.million_cups.data.model.PostAttendance;
import com.evnolor.million_cups.data.model.response.AttendeeListResponse;

import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EventDomain implements IEventDomain {
    private final AppService appService;

    public EventDomain(AppService appService) {
        this.appService = appService;
    }

    @Override
    public void checkIn(int eventId, PostAttendance attendance, final OnEventListener onEventListener) {
        // Check-in uses ResponseCallback, so only completion is reported and no body is parsed.
        appService.checkIn(eventId, attendance, new ResponseCallback() {
            @Override
            public void success(Response response) {
                onEventListener.onCheckInSuccess();
            }

            @Override
            public void failure(RetrofitError error) {
                onEventListener.onCheckInFailure("Failure Checking In");
            }
        });
    }

    @Override
    public void getAttendees(int eventId, String query, Integer page, final OnEventListener onEventListener) {
        // page is a boxed Integer, so a caller can pass null. The full AttendeeListResponse is
        // forwarded rather than one inner field.
        appService.getAttendees(eventId, query, page, new Callback<AttendeeListResponse>() {
            @Override
            public void success(AttendeeListResponse attendeeListResponse, Response response) {
                onEventListener.onAttendeesSuccess(attendeeListResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                onEventListener.onAttendeesFailure("Error retrieving attendees");
            }
        });
    }

    @Override
    public void giveEventFeedback(EventFeedback feedback, final OnEventListener onEventListener) {
        // Feedback is sent with no separate event id argument, and only completion is reported.
        appService.giveEventFeedback(feedback, new ResponseCallback() {
            @Override
            public void success(Response response) {
                onEventListener.onFeedbackSuccess();
            }

            @Override
            public void failure(RetrofitError error) {
                onEventListener.onFeedbackFailure("Error submitting feedback.");
            }
        });
    }
}
