/*
 * Feedback view type; it adds nothing to IBaseView but gives the module a distinct binding key.
 */
package com.evnolor.million_cups.view.event.feedback;

import com.evnolor.million_cups.view.IBaseView;

public interface IEventFeedbackView extends IBaseView {
}
