/*
 * Presentation operations scoped to a community: searching and filtering a paged list, fetching
 * one by id, and sending feedback, each reporting through OnPresentationListener.
 */
package com.evnolor.million_cups.data.domain.presentation;

import com.evnolor.million_cups.data.model.Feedback;

public interface IPresentationDomain {
    void getPresentations(int communityId, String query, String filter, Integer page, OnPresentationListener onPresentationListener);

    void getPresentation(int communityId, int presentationId, OnPresentationListener onPresentationListener);

    void givePresentationFeedback(Feedback feedback, OnPresentationListener onPresentationListener);
}
