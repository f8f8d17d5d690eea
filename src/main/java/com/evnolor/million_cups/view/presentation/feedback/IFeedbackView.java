package com.evnolor.million_cups.view.presentation.feedback;

import com.evnolor.million_cups.view.IBaseView;

/**
 * Marker type adding nothing to IBaseView, used as FeedbackModule's binding key.
 */
public interface IFeedbackView extends IBaseView {
}
