/*
 * Declares the presenter calls a presentation screen makes: load a presentation by id, start
 * sharing, open the nav drawer, and handle taps on the video, social links, feedback button and
 * team photos.
 */
package com.evnolor.million_cups.view.presentation.presentation;

import com.evnolor.million_cups.view.IBasePresenter;

public interface IPresentationPresenter extends IBasePresenter{

    public void onTeamClick(int userId, String name);

    public void shareClick();

    public void onVideoClick();

    public void onLinkClick();

    public void onTwitterClick();

    public void onFacebookClick();

    public void onLinkedInClick();

    public void onFeedbackClick();

    public void openNavDrawer();

    public void getPresentation(int presentationId);
}
