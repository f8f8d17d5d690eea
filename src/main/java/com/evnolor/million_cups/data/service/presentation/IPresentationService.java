/*
 * Presentation requests scoped to a community: a filtered, paged list, a single presentation by
 * ID, and feedback submission.
 */
package com.evnolor.million_cups.data.service.presentation;

import com.evnolor.million_cups.data.model.Feedback;

public interface IPresentationService {

    void getPresentations(int communityID, String query, String filter, Integer page);

    void getPresentation(int communityID, int presentationID);

    void givePresentationFeedback(Feedback feedback);

}
