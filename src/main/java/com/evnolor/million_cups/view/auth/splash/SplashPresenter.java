package com.evnolor.million_cups.view.auth.splash;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.event.AuthEvent;
import com.evnolor.million_cups.data.model.event.CommunityEvent;
import com.evnolor.million_cups.data.model.event.StartActivityEvent;
import com.evnolor.million_cups.data.model.event.StartFragmentEvent;
import com.evnolor.million_cups.data.model.event.StartServiceEvent;
import com.evnolor.million_cups.data.service.auth.IAuthService;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.utils.EventScheduler;
import com.evnolor.million_cups.utils.prefs.IntPreference;
import com.evnolor.million_cups.view.BasePresenter;
import com.evnolor.million_cups.view.auth.login.LoginFragment;
import com.evnolor.million_cups.view.auth.register.RegisterFragment;
import com.evnolor.million_cups.view.communities.CommunitiesActivity;
import com.evnolor.million_cups.view.event.EventActivity;

import de.greenrobot.event.EventBus;

/**
 * Handles {@link IAuthService} and {@link com.evnolor.million_cups.data.service.community.ICommunityService}
 * data and determines where to send user depending on if registered previously and if the user is part of a community
 */
public class SplashPresenter extends BasePresenter implements ISplashPresenter {

    private final ISplashView splashView;
    private final IAuthService authService;
    private final ICommunityService communityService;

    private final User currentUser;
    private final Community currentCommunity;

    private final IntPreference communityId;
    private final IntPreference userId;
    private final EventScheduler eventScheduler;

    public SplashPresenter(ISplashView view, IAuthService authService, ICommunityService communityService,
                           User user, Community community, IntPreference communityId, IntPreference userId, EventScheduler eventScheduler) {
        this.splashView = view;
        this.authService = authService;
        this.communityService = communityService;
        this.currentUser = user;
        this.currentCommunity = community;
        this.communityId = communityId;
        this.userId = userId;
        this.eventScheduler = eventScheduler;
    }

    @Override
    public void checkUser() {
        //had no user details previously
        if(userId.get() == 0) {
            communityId.delete();
            splashView.showAuthViews();
        } else { // have user details - check to make sure session still valid
            // The result arrives as an AuthEvent in onEventMainThread.
            authService.getUser(userId.get());
        }
    }

    @Override
    public void onSignInClick() {
        EventBus.getDefault().post(new StartFragmentEvent(new LoginFragment()));
    }

    @Override
    public void onRegisterClick() {
        EventBus.getDefault().post(new StartFragmentEvent(new RegisterFragment()));
    }

    /**
     * Called when the {@link IAuthService} has returned data regarding user
     * @param event Success and failures
     */
    public final void onEventMainThread(AuthEvent event) {
        // Any failure drops both stored ids, so the next checkUser also goes straight to the auth
        // views.
        if(!event.isSuccess) { //couldn't get user - need to log in
            userId.delete();
            communityId.delete();
            splashView.showAuthViews();
        } else { // got user details
            // The shared User is filled before the service starts and the community is checked.
            currentUser.setValues(event.user);
            startPubnubService();
            checkCommunity();
        }
    }

    /**
     * Called when the {@link com.evnolor.million_cups.data.service.community.ICommunityService} returns data
     * @param event
     */
    public final void onEventMainThread(CommunityEvent event) {
        // Only the community id is cleared. The user id stays, so the next launch skips sign-in
        // and only asks for a community.
        if(!event.isSuccess) { //couldn't get community - need to choose from list of community
            communityId.delete();
            EventBus.getDefault().post(new StartActivityEvent(CommunitiesActivity.class));
        } else { // valid community, set up event
            // The live flag is reset before any new schedule. Without an upcoming event no
            // schedule is created, but EventActivity still starts.
            eventScheduler.setIsLive(false);
            currentCommunity.setValues(event.community);
            if (currentCommunity.getUpcomingEvent() != null) {
                eventScheduler.createEventSchedule(currentCommunity.getUpcomingEvent());
            }
            EventBus.getDefault().post(new StartActivityEvent(EventActivity.class));
        }
    }

    /**
     * Checks 1) if the user has a community. If so it 2) Gets the community and its events
     */
    private void checkCommunity() {
        // 0 means no saved community, so the user is sent to pick one.
        if(communityId.get() == 0) { //have user details but no community
            EventBus.getDefault().post(new StartActivityEvent(CommunitiesActivity.class));
        } else { // got user details and community details
            // The result arrives as a CommunityEvent in onEventMainThread.
            communityService.getCommunity(communityId.get());
        }
    }

    private void startPubnubService() {
        EventBus.getDefault().post(new StartServiceEvent());
    }
}
