/*
 * Wraps one presentation; the single constructor takes it directly, and Gson fills the unannotated
 * field by name.
 */
package com.evnolor.million_cups.data.model.response;

import com.evnolor.million_cups.data.model.Presentation;

/**
 * Presentation model response
 */
public class PresentationResponse {

    public Presentation presentation;

    public PresentationResponse(Presentation presentation) {
        this.presentation = presentation;
    }
}
