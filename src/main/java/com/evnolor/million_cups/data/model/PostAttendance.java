/*
 * Wraps a RequestCheckIn in a field named attendances, so serializing by field name nests the
 * check-in request under that key.
 */
package com.evnolor.million_cups.data.model;

import com.evnolor.million_cups.data.model.request.RequestCheckIn;

public class PostAttendance {
    private RequestCheckIn attendances;

    public PostAttendance(RequestCheckIn requestCheckIn) {
        this.attendances = requestCheckIn;
    }

    public RequestCheckIn getAttendances() {
        return attendances;
    }

    public void setAttendances(RequestCheckIn attendances) {
        this.attendances = attendances;
    }
}
