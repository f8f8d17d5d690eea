/*
 * Presenter that sends feedback through IPresentationService and reports the outcome to
 * IFeedbackView. sendFeedback shows progress and starts the request. The result comes back as a
 * FeedbackEvent, which hides progress and either shows a success message and pops the screen, or
 * shows the error. A NewNotificationEvent only tells the view to refresh its notification item.
 */
package com.evnolor.million_cups.view.presentation.feedback;

import com.evnolor.million_cups.data.model.Feedback;
import com.evnolor.million_cups.data.model.event.FeedbackEvent;
import com.evnolor.million_cups.data.model.event.NewNotificationEvent;
import com.evnolor.million_cups.data.service.presentation.IPresentationService;
import com.evnolor.million_cups.view.BasePresenter;

public class FeedbackPresenter extends BasePresenter implements IFeedbackPresenter {
    private final IFeedbackView feedbackView;
    private final IPresentationService presentationService;

    public FeedbackPresenter(IFeedbackView feedbackView,
                             IPresentationService presentationService) {
        this.feedbackView = feedbackView;
        this.presentationService = presentationService;
    }

    @Override
    public void sendFeedback(Feedback feedback) {
        // Progress is shown before the request starts, so the dialog is already up if the result
        // arrives quickly.
        feedbackView.showProgress();
        presentationService.givePresentationFeedback(feedback);
    }

    /**
     * These handlers follow EventBus's onEventMainThread naming, under which events are delivered
     * on the main thread, where touching views is allowed.
     */
    public final void onEventMainThread(FeedbackEvent event) {
        feedbackView.hideProgress();

        if (event.isSuccess) {
            // The success text goes through the same call the view uses for errors.
            feedbackView.setNetworkError("Successfully provided feedback");
            // On success the screen closes; on failure it stays open so the user can retry.
            popBackStack();
        } else {
            feedbackView.setNetworkError(event.errorMsg);
        }
    }

    public final void onEventMainThread(NewNotificationEvent event) {
        feedbackView.newNotification();
    }
}
