/*
 * Presentation feedback with int ids, nullable Integer scores and free-text comments.
 */
package com.evnolor.million_cups.data.model;

public class Feedback {
    public int id;
    public int presentationId;
    public Integer identifiedProblem;
    public Integer identifiedCustomer;
    public Integer explainedClearly;
    public Integer heldAttention;
    public String comments;
    public Integer presentationScore;
}
