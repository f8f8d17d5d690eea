/*
 * Event feedback answers keyed by an int eventId. The ratings are Integer, so an unanswered
 * question can stay null.
 */
package com.evnolor.million_cups.data.model;

public class EventFeedback {
    public int eventId;
    public Integer learnedSomething;
    public Integer madeConnections;
    public Integer organizerSatisfaction;
    public Integer presenterSatisfaction;
    public Integer marketingSatisfaction;
    public Integer attendanceLikelihood;
    public Integer recommendation;
    public String comments;

}
