/*
 * Actions the attendee list fragment and adapter call on their presenter, on top of the base
 * presenter contract.
 */
package com.evnolor.million_cups.view.event.attendees;

import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.view.IBasePresenter;

public interface IAttendeeListPresenter extends IBasePresenter {
    void openNavDrawer();

    void getTitle();

    void getAttendees(Integer page);

    void attendeeClicked(User user);
}
