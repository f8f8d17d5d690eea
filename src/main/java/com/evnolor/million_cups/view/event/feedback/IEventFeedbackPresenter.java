/*
 * Feedback-screen presenter contract: the base presenter operations plus submitting one
 * EventFeedback.
 */
package com.evnolor.million_cups.view.event.feedback;

import com.evnolor.million_cups.data.model.EventFeedback;
import com.evnolor.million_cups.view.IBasePresenter;

public interface IEventFeedbackPresenter extends IBasePresenter {
    public void sendFeedback(EventFeedback eventFeedback);
}
