/*
 * Relays presentation list, single-presentation and feedback requests to an IPresentationDomain
 * and republishes each result on the default EventBus. Every request method hands this object to
 * the domain as the listener, so completion arrives at the matching success or failure callback
 * below. Each pair of callbacks posts one event type: PresentationsEvent for lists,
 * PresentationEvent for one item and FeedbackEvent for feedback. That event is built from the
 * payload on success or from the message on failure. The class holds no state beyond the domain
 * reference.
 */
package com.evnolor.million_cups.data.service.presentation;

import com.evnolor.million_cups.data.domain.presentation.IPresentationDomain;
import com.evnolor.million_cups.data.domain.presentation.OnPresentationListener;
import com.evnolor.million_cups.data.model.Feedback;
import com.evnolor.million_cups.data.model.Presentation;
import com.evnolor.million_cups.data.model.event.FeedbackEvent;
import com.evnolor.million_cups.data.model.event.PresentationEvent;
import com.evnolor.million_cups.data.model.event.PresentationsEvent;
import com.evnolor.million_cups.data.model.response.PresentationListResponse;

import de.greenrobot.event.EventBus;

import timber.log.Timber;

public class PresentationService implements IPresentationService, OnPresentationListener {

    private final IPresentationDomain presentationDomain;

    public PresentationService(IPresentationDomain presentationDomain) {
        this.presentationDomain = presentationDomain;
    }

    @Override
    public void getPresentations(int communityID, String query, String filter, Integer page) {
        Timber.i("Get presentations: " + communityID);
        // query, filter and page go through unchanged. Because page is a boxed Integer, callers
        // may pass null, and any handling of null is left to the domain.
        presentationDomain.getPresentations(communityID, query, filter, page, this);
    }

    @Override
    public void getPresentation(int communityID, int presentationID) {
        Timber.i("Get presentation with ID: " + presentationID);
        // Only presentationID is logged, although communityID is also sent to the domain.
        presentationDomain.getPresentation(communityID, presentationID, this);
    }

    @Override
    public void givePresentationFeedback(Feedback feedback) {
        Timber.i("Give feedback");
        presentationDomain.givePresentationFeedback(feedback, this);
    }

    @Override
    public void onPresentationsSuccess(PresentationListResponse presentationListResponse) {
        Timber.i("Presentations success");
        // Subscribers for a list and for a single presentation are told apart only by the plural
        // PresentationsEvent here versus PresentationEvent below.
        EventBus.getDefault().post(new PresentationsEvent(presentationListResponse));
    }

    @Override
    public void onPresentationsFailure(String message) {
        Timber.e("Presentations failure");
        EventBus.getDefault().post(new PresentationsEvent(message));
    }

    @Override
    public void onPresentationSuccess(Presentation presentation) {
        Timber.i("Presentation success");
        EventBus.getDefault().post(new PresentationEvent(presentation));
    }

    @Override
    public void onPresentationFailure(String message) {
        Timber.e("Presentation failure");
        EventBus.getDefault().post(new PresentationEvent(message));
    }

    @Override
    public void onFeedbackSuccess() {
        Timber.i("Give feedback success");
        // FeedbackEvent is the same type that EventService posts for event feedback, so a
        // subscriber registered for it receives both and cannot tell them apart by type alone.
        EventBus.getDefault().post(new FeedbackEvent());
    }

    @Override
    public void onFeedbackFailure(String message) {
        Timber.e("Give feedback failure");
        EventBus.getDefault().post(new FeedbackEvent(message));
    }

}
