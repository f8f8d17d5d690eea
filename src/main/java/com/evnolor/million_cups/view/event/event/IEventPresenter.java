/*
 * Actions the event screen forwards to its presenter: getters that push page hit, title and
 * community data into the view, and a handler for each tappable element.
 */
package com.evnolor.million_cups.view.event.event;

import com.evnolor.million_cups.view.IBasePresenter;

public interface IEventPresenter extends IBasePresenter {
    void openNavDrawer();
    void getPageHit();
    void getTitle();
    void getCommunityEvent();
    void mapClicked();
    void followClicked();
    void checkInClicked();
    void presentationClicked(int presentationId);
    void presentationFeedbackClicked(int presentationId, String presentationName, String imageUrl);
    void organizerClicked(int userId, String username);
    void sponsorClicked(String sponsorUrl);
    void eventFeedbackClicked();
    void whosHereClicked();
}
