/*
 * Requests about one event, identified by ID. None of them returns a value, so results have to
 * reach callers some other way.
 */
package com.evnolor.million_cups.data.service.event;

import com.evnolor.million_cups.data.model.EventFeedback;
import com.evnolor.million_cups.data.model.PostAttendance;

public interface IEventService {

    void checkIn(int eventID, PostAttendance postAttendance);

    void getAttendees(int eventID, String query, Integer page);

    void giveEventFeedback(EventFeedback eventFeedback);

}
