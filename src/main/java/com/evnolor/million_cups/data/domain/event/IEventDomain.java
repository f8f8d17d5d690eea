/*
 * Event operations a caller can start: checking in, searching attendees page by page and sending
 * feedback, with results returned through OnEventListener.
 */
package com.evnolor.million_cups.data.domain.event;

import com.evnolor.million_cups.data.model.EventFeedback;
import com.evnolor.million_cups.data.model.PostAttendance;

public interface IEventDomain {
    void checkIn(int eventId, PostAttendance attendance, OnEventListener onEventListener);

    void getAttendees(int eventId, String query, Integer page, OnEventListener onEventListener);

    void giveEventFeedback(EventFeedback feedback, OnEventListener onEventListener);
}
