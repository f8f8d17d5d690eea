/*
 * Drives the community event screen: it reads the shared Community and User, pushes their data
 * into IEventView, and turns taps into EventBus posts that open fragments, start an activity or
 * open the nav drawer. Follow and check-in requests go out through ICommunityService and
 * IEventService. Their results come back as FollowEvent and CheckInEvent and are handled in the
 * onEventMainThread methods, which update both the view and the local Community/User state. The
 * check-in button follows EventScheduler.isLive on resume, and StartEvent/EndEvent while the
 * screen is shown. This class never re-enables the button once the community's checked-in flag is
 * set.
 */
package com.evnolor.million_cups.view.event.event;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.evnolor.million_cups.MillionCupsApplication;
import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.PostAttendance;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.event.CheckInEvent;
import com.evnolor.million_cups.data.model.event.EndEvent;
import com.evnolor.million_cups.data.model.event.FollowEvent;
import com.evnolor.million_cups.data.model.event.NavDrawerEvent;
import com.evnolor.million_cups.data.model.event.NewNotificationEvent;
import com.evnolor.million_cups.data.model.event.StartActivityEvent;
import com.evnolor.million_cups.data.model.event.StartEvent;
import com.evnolor.million_cups.data.model.event.StartFragmentEvent;
import com.evnolor.million_cups.data.model.request.RequestCheckIn;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.data.service.event.IEventService;
import com.evnolor.million_cups.utils.EventScheduler;
import com.evnolor.million_cups.view.BasePresenter;
import com.evnolor.million_cups.view.event.attendees.AttendeeListFragment;
import com.evnolor.million_cups.view.event.feedback.EventFeedbackFragmentBuilder;
import com.evnolor.million_cups.view.member.profile.ProfileFragmentBuilder;
import com.evnolor.million_cups.view.presentation.feedback.FeedbackFragmentBuilder;
import com.evnolor.million_cups.view.presentation.presentation.PresentationFragmentBuilder;
import com.evnolor.million_cups.view.web.WebFragmentBuilder;

import de.greenrobot.event.EventBus;

import timber.log.Timber;

public class EventPresenter extends BasePresenter implements IEventPresenter {
    private final IEventView eventView;
    private final ICommunityService communityService;
    private final IEventService eventService;
    /**
     * Mutable shared state: its checked-in flag is read by getCommunityEvent and startEvent, and
     * is set to true here only after a successful check-in.
     */
    private final Community currentCommunity;
    /**
     * Its followed-id list is appended to after a successful follow, so a later getCommunityEvent
     * sees the follow without reloading the user.
     */
    private final User currentUser;
    /**
     * isLive decides whether check-in is offered, both on resume and when the screen is first
     * filled.
     */
    private final EventScheduler eventScheduler;

    public EventPresenter(IEventView eventView, ICommunityService communityService,
                          IEventService eventService, Community currentCommunity,
                          User currentUser, EventScheduler eventScheduler) {
        this.eventView = eventView;
        this.communityService = communityService;
        this.eventService = eventService;
        this.currentCommunity = currentCommunity;
        this.currentUser = currentUser;
        this.eventScheduler = eventScheduler;
    }

    @Override
    public void onResume() {
        super.onResume();

        // If the event is currently active then allow check in
        if(eventScheduler.isLive()) {
            startEvent();
        }
        else {
            endEvent();
        }
    }

    @Override
    public void openNavDrawer() {
        EventBus.getDefault().post(new NavDrawerEvent(true));
    }

    @Override
    public void getPageHit() {
        eventView.pageHit("Community " + currentCommunity.getName());
    }

    @Override
    public void getTitle() {
        eventView.setTitle(currentCommunity.getName());
    }

    @Override
    public void getCommunityEvent() {
        // The checked-in flag passed to the view is true only while the event is live. For
        // example, getUserCheckedIn true with isLive false passes false.
        eventView.setupCommunity(currentCommunity, eventScheduler.isLive() && currentCommunity.getUserCheckedIn());

        // If user is not following this community then show follow action
        if(!currentUser.isFollowingId(currentCommunity.getId())) {
            eventView.showFollow();
        }

        // If event is currently active and we are not checked in for it then we can check in
        if(eventScheduler.isLive() && !currentCommunity.getUserCheckedIn()) {
            eventView.checkedInButton(true);
        }
    }

    @Override
    public void mapClicked() {
        Timber.i("Map Clicked");

        // Coordinates and venue name are concatenated into the URI as they are; for example,
        // latitude 41.0, longitude -96.0 and venue Hall give geo:41.0,-96.0?q=Hall.
        Uri gmUri = Uri.parse("geo:"+ currentCommunity.getLatitude() +","+ currentCommunity.getLongitude() +"?q="+ currentCommunity.getVenueName());

        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmUri);
        // Restricts the view intent to that single package, so no other app is offered to handle
        // it.
        mapIntent.setPackage("com.google.android.apps.maps");

        // The intent is posted rather than started here, because this presenter holds no Context
        // of its own.
        EventBus.getDefault().post(new StartActivityEvent(mapIntent));
    }

    @Override
    public void followClicked() {
        Timber.i("Follow Clicked");
        // Nothing is updated here; the outcome arrives later as a FollowEvent.
        communityService.followCommunity(currentCommunity.getId());
    }

    @Override
    public void checkInClicked() {
        Timber.i("Check In Clicked");

        PostAttendance postAttendance = new PostAttendance(new RequestCheckIn());

        // Without an upcoming event nothing is sent and no progress is shown, so no CheckInEvent
        // is expected to hide it.
        if(currentCommunity.getUpcomingEvent() != null) {
            // The progress indicator stays up until the CheckInEvent handler hides it, on success
            // or on failure.
            eventView.showProgress();

            eventService.checkIn(currentCommunity.getUpcomingEvent().getId(), postAttendance);
        }
    }

    @Override
    public void presentationClicked(int presentationId) {
        Timber.i("Presentation Clicked");

        eventView.sendAnalyticsEvent("Event", "Selected Presentation " + presentationId);
        EventBus.getDefault().post(new StartFragmentEvent(new PresentationFragmentBuilder(presentationId).build()));
    }

    @Override
    public void presentationFeedbackClicked(int presentationId, String presentationName, String imageUrl) {
        Timber.i("Presentation Feedback Clicked");
        EventBus.getDefault().post(new StartFragmentEvent(new FeedbackFragmentBuilder(presentationName, presentationId).imageUrl(imageUrl).build()));
    }

    @Override
    public void organizerClicked(int userId, String username) {
        Timber.i("Organizer Clicked");

        eventView.sendAnalyticsEvent("Event", "Selected Organizer");
        EventBus.getDefault().post(new StartFragmentEvent(new ProfileFragmentBuilder(userId, username).build()));
    }

    @Override
    public void sponsorClicked(String sponsorUrl) {
        Timber.i("Sponsor Clicked");

        eventView.sendAnalyticsEvent("Event", "Selected Sponsor");

        // The analytics event is sent even when the URL is null or empty; only the navigation is
        // skipped in that case.
        if(!TextUtils.isEmpty(sponsorUrl)) {
            EventBus.getDefault().post(new StartFragmentEvent(new WebFragmentBuilder(sponsorUrl).build()));
        }
    }

    @Override
    public void eventFeedbackClicked() {
        EventBus.getDefault().post(new StartFragmentEvent(new EventFeedbackFragmentBuilder(currentCommunity.getUpcomingEvent().getId()).build()));
    }

    @Override
    public void whosHereClicked() {
        EventBus.getDefault().post(new StartFragmentEvent(new AttendeeListFragment()));
    }

    public final void onEventMainThread(FollowEvent e) {
        // A failed follow is ignored: no message is shown and the local list is not changed.
        if(e.isSuccess) {
            Toast.makeText(MillionCupsApplication.get(), "You are now following this community.", Toast.LENGTH_LONG).show();

            // Add the id to the followed list locally
            currentUser.getFollowedCommunityIds().add(currentCommunity.getId());
        }
    }

    public final void onEventMainThread(CheckInEvent e) {
        eventView.hideProgress();
        if(!e.isSuccess) {
            eventView.setNetworkError(e.errorMsg);
        } else {
            // Store locally that we are now checked in
            currentCommunity.setUserCheckedIn(true);

            // Disable the check in button and show feedback view
            eventView.checkedInButton(false);
            eventView.showFeedback();

            // Show user feedback
            eventView.setNetworkError("Checked in successfully");
        }
    }

    /**
     * These two handlers keep the button in step with the event going live or ending while the
     * screen is open, using the same logic as onResume.
     */
    public final void onEventMainThread(StartEvent e) {
        startEvent();
    }

    public final void onEventMainThread(EndEvent e) {
        endEvent();
    }

    public final void onEventMainThread(NewNotificationEvent e) {
        eventView.newNotification();
    }

    /**
     * Enables check-in only when the user is not yet checked in; otherwise it leaves the button's
     * current state untouched.
     */
    private void startEvent() {
        // If we have not yet checked in then allow for a check in
        if(!currentCommunity.getUserCheckedIn()) {
            eventView.checkedInButton(true);
        }
    }

    /**
     * Disables unconditionally, whatever the checked-in flag says.
     */
    private void endEvent() {
        // Disable the check in button
        eventView.checkedInButton(false);
    }
}
