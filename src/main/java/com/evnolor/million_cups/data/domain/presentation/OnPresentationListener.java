/*
 * Callbacks for presentation requests: the list arrives as the whole PresentationListResponse, a
 * single item as a Presentation, and every failure as a message string.
 */
package com.evnolor.million_cups.data.domain.presentation;

import com.evnolor.million_cups.data.model.Presentation;
import com.evnolor.million_cups.data.model.response.PresentationListResponse;

public interface OnPresentationListener {
    void onPresentationsSuccess(PresentationListResponse presentationListResponse);

    void onPresentationsFailure(String error);

    void onPresentationSuccess(Presentation presentation);

    void onPresentationFailure(String error);

    void onFeedbackSuccess();

    void onFeedbackFailure(String error);
}
