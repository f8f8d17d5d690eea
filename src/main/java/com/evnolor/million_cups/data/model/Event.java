package com.evnolor.million_cups.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * A community's upcoming event. The seconds are counted by the server from its clock; 0 seconds to
 * start means the event has begun. The start date is the raw ISO string from JSON.
 */
public class Event implements Serializable {
    private int id;
    private String startDate;
    private int secondsToStart;
    private int secondsToEnd;
    private List<Presentation> presentations;

    public int getId() {
        return id;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getSecondsToStart() {
        return secondsToStart;
    }

    public int getSecondsToEnd() {
        return secondsToEnd;
    }

    public List<Presentation> getPresentations() {
        return presentations;
    }
}
