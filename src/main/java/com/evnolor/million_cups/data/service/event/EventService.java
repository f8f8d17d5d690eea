/*
 * Forwards event check-in, attendee lookup and event feedback requests to an IEventDomain, and
 * turns the domain's listener callbacks into posts on the default EventBus. Each request method
 * passes this object to the domain as the listener, so results come back through the success and
 * failure methods below. Each pair of callbacks logs and posts one event type, built from the
 * payload on success or from the message on failure.
 */
package com.evnolor.million_cups.data.service.event;

import com.evnolor.million_cups.data.domain.event.IEventDomain;
import com.evnolor.million_cups.data.domain.event.OnEventListener;
import com.evnolor.million_cups.data.model.EventFeedback;
import com.evnolor.million_cups.data.model.PostAttendance;
import com.evnolor.million_cups.data.model.event.AttendeesEvent;
import com.evnolor.million_cups.data.model.event.CheckInEvent;
import com.evnolor.million_cups.data.model.event.FeedbackEvent;
import com.evnolor.million_cups.data.model.response.AttendeeListResponse;

import de.greenrobot.event.EventBus;

import timber.log.Timber;

public class EventService implements IEventService, OnEventListener {

    private final IEventDomain eventDomain;

    public EventService(IEventDomain eventDomain) {
        this.eventDomain = eventDomain;
    }

    @Override
    public void checkIn(int eventID, PostAttendance postAttendance) {
        Timber.i("Check in: " + eventID);
        eventDomain.checkIn(eventID, postAttendance, this);
    }

    @Override
    public void getAttendees(int eventID, String query, Integer page) {
        Timber.i("Get Attendees: " + eventID);
        // query and page are passed through unchanged. page is a boxed Integer, so callers may
        // pass null, and any handling of null is left to the domain.
        eventDomain.getAttendees(eventID, query, page, this);
    }

    @Override
    public void giveEventFeedback(EventFeedback eventFeedback) {
        eventDomain.giveEventFeedback(eventFeedback, this);
    }

    @Override
    public void onAttendeesSuccess(AttendeeListResponse attendeesListResponse) {
        Timber.i("Get Attendees success");
        EventBus.getDefault().post(new AttendeesEvent(attendeesListResponse));
    }

    @Override
    public void onAttendeesFailure(String message) {
        Timber.e("Get Attendees failure");
        // Failure reuses AttendeesEvent, built from the message instead of a response, so one
        // subscriber method handles both outcomes.
        EventBus.getDefault().post(new AttendeesEvent(message));
    }

    @Override
    public void onCheckInSuccess() {
        Timber.i("Check in success");
        EventBus.getDefault().post(new CheckInEvent());
    }

    @Override
    public void onCheckInFailure(String message) {
        Timber.e("Check in failure");
        EventBus.getDefault().post(new CheckInEvent(message));
    }

    @Override
    public void onFeedbackSuccess() {
        Timber.i("Give feedback success");
        // PresentationService also posts FeedbackEvent, so a subscriber registered for it receives
        // completions of both event and presentation feedback and cannot tell them apart by type.
        EventBus.getDefault().post(new FeedbackEvent());
    }

    @Override
    public void onFeedbackFailure(String message) {
        Timber.e("Give feedback failure");
        EventBus.getDefault().post(new FeedbackEvent(message));
    }

}
