/*
 * Carries a single Presentation on success, or an error message on failure, in which case
 * presentation stays null.
 */
package com.evnolor.million_cups.data.model.event;

import com.evnolor.million_cups.data.model.Presentation;

public class PresentationEvent extends BaseEvent {

    public Presentation presentation;

    public PresentationEvent(Presentation presentation) {
        super(true);

        this.presentation = presentation;
    }

    public PresentationEvent(String errorMsg) {
        super(false, errorMsg);
    }
}
