/*
 * Calls the presenter makes on the event screen. checkedInButton(true) enables check-in and false
 * disables it.
 */
package com.evnolor.million_cups.view.event.event;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.view.IBaseView;

public interface IEventView extends IBaseView {
    void pageHit(String screenName);
    void setTitle(String title);
    void setupCommunity(Community community, boolean checkedIn);
    void showFollow();
    void showFeedback();
    void checkedInButton(boolean enable);
}
