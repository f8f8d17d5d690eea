/*
 * Presenter contract that adds feedback sending to the base presenter.
 */
package com.evnolor.million_cups.view.presentation.feedback;

import com.evnolor.million_cups.data.model.Feedback;
import com.evnolor.million_cups.view.IBasePresenter;

public interface IFeedbackPresenter extends IBasePresenter {
    void sendFeedback(Feedback feedback);
}
