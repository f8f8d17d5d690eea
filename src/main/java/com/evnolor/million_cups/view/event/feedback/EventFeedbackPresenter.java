/*
 * Drives the feedback screen. sendFeedback shows progress and asks the event service to submit;
 * nothing is returned. The outcome arrives later as a FeedbackEvent handled by onEventMainThread,
 * which hides progress and reports either success or the error text.
 */
package com.evnolor.million_cups.view.event.feedback;

import com.evnolor.million_cups.data.model.EventFeedback;
import com.evnolor.million_cups.data.model.event.FeedbackEvent;
import com.evnolor.million_cups.data.model.event.NewNotificationEvent;
import com.evnolor.million_cups.data.service.event.IEventService;
import com.evnolor.million_cups.view.BasePresenter;

public class EventFeedbackPresenter extends BasePresenter implements IEventFeedbackPresenter {

    private final IEventFeedbackView eventFeedbackView;
    private final IEventService eventService;

    public EventFeedbackPresenter(IEventFeedbackView eventFeedbackView, IEventService eventService) {
        this.eventFeedbackView = eventFeedbackView;
        this.eventService = eventService;
    }

    @Override
    public void sendFeedback(EventFeedback eventFeedback) {
        eventFeedbackView.showProgress();
        // Progress stays visible until a FeedbackEvent reaches the handler below.
        eventService.giveEventFeedback(eventFeedback);
    }

    public final void onEventMainThread(FeedbackEvent event) {
        eventFeedbackView.hideProgress();
        if (event.isSuccess) {
            // Success text is routed through setNetworkError, and popBackStack then closes the
            // screen.
            eventFeedbackView.setNetworkError("Successfully provided feedback");
            popBackStack();
        } else {
            // On failure the screen stays open and shows the event's error message.
            eventFeedbackView.setNetworkError(event.errorMsg);
        }
    }

    public final void onEventMainThread(NewNotificationEvent event) {
        eventFeedbackView.newNotification();
    }
}
