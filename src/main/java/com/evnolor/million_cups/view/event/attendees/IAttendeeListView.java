/*
 * Callbacks the attendee list presenter uses to update its screen: setting the toolbar title and
 * appending a page of attendees.
 */
package com.evnolor.million_cups.view.event.attendees;

import com.evnolor.million_cups.data.model.response.AttendeeListResponse;
import com.evnolor.million_cups.view.IBaseView;

public interface IAttendeeListView extends IBaseView {
    void setTitle(String title, String subTitle);

    void appendAttendees(AttendeeListResponse attendeeListResponse);

}
