/*
 * Turns About screen actions into events on the default EventBus. Each link click posts a
 * StartFragmentEvent holding a web fragment for one fixed address, and an incoming
 * NewNotificationEvent is handed to the view so it rechecks notifications on its toolbar.
 */
package com.evnolor.million_cups.view.about;

import com.evnolor.million_cups.data.model.event.NavDrawerEvent;
import com.evnolor.million_cups.data.model.event.NewNotificationEvent;
import com.evnolor.million_cups.data.model.event.StartFragmentEvent;
import com.evnolor.million_cups.view.BasePresenter;
import com.evnolor.million_cups.view.web.WebFragmentBuilder;

import de.greenrobot.event.EventBus;

public class AboutPresenter extends BasePresenter implements IAboutPresenter {
    private final IAboutView aboutView;
    /**
     * Privacy and terms clicks both use this single address.
     */
    private static final String TERMS_URL = "http://www.coffee-pitch.example/privacy-terms";
    private static final String WEBSITE_URL = "http://www.coffee-pitch.example/about";
    private static final String INTRO_YOUTUBE_URL = "https://youtu.be/UiscWISgJgw";

    public AboutPresenter(final IAboutView aboutView) {
        this.aboutView = aboutView;
    }

    @Override
    public void openNavDrawer() {
        EventBus.getDefault().post(new NavDrawerEvent(true));
    }

    @Override
    public void onLegalClick() {
        EventBus.getDefault().post(new StartFragmentEvent(new WebFragmentBuilder(TERMS_URL).build()));
    }

    @Override
    public void onVideoClick() {
        EventBus.getDefault().post(new StartFragmentEvent(new WebFragmentBuilder(INTRO_YOUTUBE_URL).build()));
    }

    @Override
    public void onWebClick() {
        EventBus.getDefault().post(new StartFragmentEvent(new WebFragmentBuilder(WEBSITE_URL).build()));
    }

    /**
     * EventBus delivers events to methods with this name on the main thread, which lets the view
     * update its toolbar from here.
     */
    public final void onEventMainThread(final NewNotificationEvent event) {
        aboutView.newNotification();
    }
}
