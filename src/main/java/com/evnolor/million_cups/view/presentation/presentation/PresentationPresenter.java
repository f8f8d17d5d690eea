/*
 * Drives one presentation screen: it loads a presentation through the service, caches it, and
 * turns user taps into navigation requests. Loading is asynchronous. getPresentation only starts
 * the request, and the result comes back as a PresentationEvent to onEventMainThread, which stores
 * it and fills the view. Navigation is done by posting StartFragmentEvent or NavDrawerEvent on the
 * default EventBus rather than by calling the view. The click handlers that read presentation
 * expect a successful load to have happened first.
 */
package com.evnolor.million_cups.view.presentation.presentation;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.Presentation;
import com.evnolor.million_cups.data.model.event.NavDrawerEvent;
import com.evnolor.million_cups.data.model.event.NewNotificationEvent;
import com.evnolor.million_cups.data.model.event.PresentationEvent;
import com.evnolor.million_cups.data.model.event.StartFragmentEvent;
import com.evnolor.million_cups.data.service.presentation.IPresentationService;
import com.evnolor.million_cups.view.BasePresenter;
import com.evnolor.million_cups.view.member.profile.ProfileFragmentBuilder;
import com.evnolor.million_cups.view.presentation.feedback.FeedbackFragmentBuilder;
import com.evnolor.million_cups.view.web.WebFragmentBuilder;

import de.greenrobot.event.EventBus;

public class PresentationPresenter extends BasePresenter implements IPresentationPresenter {

    private final IPresentationView presentationView;
    private final IPresentationService presentationService;
    private final Community currentCommunity;
    /**
     * Null until the first successful PresentationEvent arrives. It is never cleared afterwards.
     */
    private Presentation presentation;

    public PresentationPresenter(IPresentationView presentationView, IPresentationService presentationService, Community currentCommunity) {
        this.presentationView = presentationView;
        this.presentationService = presentationService;
        this.currentCommunity = currentCommunity;
    }

    @Override
    public void openNavDrawer() {
        EventBus.getDefault().post(new NavDrawerEvent(true));
    }

    @Override
    public void getPresentation(int presentationId) {
        // Example: a first call with id 7 shows progress and sends the request. Any later call,
        // whatever id it passes, re-renders the cached presentation without calling the service.
        if(presentation == null) {
            presentationView.showProgress();
            // Nothing is returned here. The request is scoped by the current community's id, and
            // the answer arrives as a PresentationEvent.
            presentationService.getPresentation(currentCommunity.getId(), presentationId);
        } else {
            presentationView.setupPresentation(presentation);
        }
    }

    @Override
    public void onTeamClick(int userId, String name) {
        EventBus.getDefault().post(new StartFragmentEvent(new ProfileFragmentBuilder(userId, name).build()));
    }

    @Override
    public void onVideoClick() {
        // Reads the cached presentation, so this handler relies on a completed load.
        EventBus.getDefault().post(new StartFragmentEvent(new WebFragmentBuilder(presentation.getVideoLink()).build()));
    }

    @Override
    public void onLinkClick() {
        // All four external-link handlers record the same analytics category and label before
        // opening the link in a web fragment.
        presentationView.sendAnalyticsEvent("Presentation", "Selected Social");
        EventBus.getDefault().post(new StartFragmentEvent(new WebFragmentBuilder(presentation.getCompany().getWebsite()).build()));
    }

    @Override
    public void onTwitterClick() {
        presentationView.sendAnalyticsEvent("Presentation", "Selected Social");
        EventBus.getDefault().post(new StartFragmentEvent(new WebFragmentBuilder(presentation.getCompany().getTwitterLink()).build()));
    }

    @Override
    public void onFacebookClick() {
        presentationView.sendAnalyticsEvent("Presentation", "Selected Social");
        EventBus.getDefault().post(new StartFragmentEvent(new WebFragmentBuilder(presentation.getCompany().getFacebookLink()).build()));
    }

    @Override
    public void onLinkedInClick() {
        presentationView.sendAnalyticsEvent("Presentation", "Selected Social");
        EventBus.getDefault().post(new StartFragmentEvent(new WebFragmentBuilder(presentation.getCompany().getLinkedinLink()).build()));
    }

    @Override
    public void shareClick() {
        // Guarding on null makes a share tap before loading finishes do nothing.
        if(presentation != null) {
            presentationView.showShare(presentation);
        }
    }

    @Override
    public void onFeedbackClick() {
        // The feedback screen gets the presentation's name and id, plus the company's small photo
        // as its image.
        EventBus.getDefault().post(new StartFragmentEvent(new FeedbackFragmentBuilder(presentation.getName(), presentation.getId()).imageUrl(presentation.getCompany().getSmallPhoto()).build()));
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(PresentationEvent event) {
        // Progress is hidden on both outcomes. On failure the previously cached presentation, if
        // any, is kept unchanged.
        presentationView.hideProgress();
        if(!event.isSuccess) {
            presentationView.setNetworkError(event.errorMsg);
        } else {
            presentation = event.presentation;
            presentationView.setupPresentation(presentation);
        }
    }

    @SuppressWarnings("unused")
    public final void onEventMainThread(NewNotificationEvent event) {
        // Reacts to any new-notification event while this presenter receives bus events; no data
        // is taken from the event.
        presentationView.newNotification();
    }

}
