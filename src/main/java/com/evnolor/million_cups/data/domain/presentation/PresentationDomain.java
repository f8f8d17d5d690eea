/*
 * Runs the presentation endpoints of AppService asynchronously and reports to
 * OnPresentationListener. Each method passes its arguments through unchanged and returns at once,
 * and the Retrofit callback decides which listener method runs. Success forwards the list
 * envelope, the inner presentation or bare completion. Failure replaces the RetrofitError with a
 * fixed message.
 */
package com.evnolor.million_cups.data.domain.presentation;

import com.evnolor.million_cups.data.AppService;
import com.evnolor.million_cups.data.model.Feedback;
import com.evnolor.million_cups.data.model.response.PresentationListResponse;
import com.evnolor.million_cups.data.model.response.PresentationResponse;

import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PresentationDomain implements IPresentationDomain {
    private final AppService appService;

    public PresentationDomain(AppService appService) {
        this.appService = appService;
    }

    @Override
    public void getPresentations(int communityId, String query, String filter, Integer page, final OnPresentationListener onPresentationListener) {
        // query, filter and page are passed straight through, and the boxed page lets callers pass
        // null. The whole list response is forwarded, not just its items.
        appService.getPresentations(communityId, query, filter, page, new Callback<PresentationListResponse>() {
            @Override
            public void success(PresentationListResponse presentationListResponse, Response response) {
                onPresentationListener.onPresentationsSuccess(presentationListResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                onPresentationListener.onPresentationsFailure("Failure retrieving presentations");
            }
        });
    }

    @Override
    public void getPresentation(int communityId, int presentationId, final OnPresentationListener onPresentationListener) {
        // Both ids go to AppService, but only the presentation field of the response reaches the
        // listener.
        appService.getPresentation(communityId, presentationId, new Callback<PresentationResponse>() {
            @Override
            public void success(PresentationResponse presentationResponse, Response response) {
                onPresentationListener.onPresentationSuccess(presentationResponse.presentation);
            }

            @Override
            public void failure(RetrofitError error) {
                onPresentationListener.onPresentationFailure("Error retrieving presentation");
            }
        });
    }

    @Override
    public void givePresentationFeedback(Feedback feedback, final OnPresentationListener onPresentationListener) {
        // Feedback is sent without a community or presentation id argument. Success carries no
        // data because ResponseCallback does not parse the body.
        appService.givePresentationFeedback(feedback, new ResponseCallback() {
            @Override
            public void success(Response response) {
                onPresentationListener.onFeedbackSuccess();
            }

            @Override
            public void failure(RetrofitError error) {
                onPresentationListener.onFeedbackFailure("Error sending feedback");
            }
        });
    }
}
