/*
 * Carries a presentation-list fetch result: the PresentationListResponse on success, or an error
 * message on failure, which leaves the response null.
 */
package com.evnolor.million_cups.data.model.event;

import com.evnolor.million_cups.data.model.response.PresentationListResponse;

public class PresentationsEvent extends BaseEvent {

    public PresentationListResponse presentationListResponse;

    public PresentationsEvent(PresentationListResponse presentationListResponse) {
        super(true);

        this.presentationListResponse = presentationListResponse;
    }

    public PresentationsEvent(String errorMsg) {
        super(false, errorMsg);
    }
}
