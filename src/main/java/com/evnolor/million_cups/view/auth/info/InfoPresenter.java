/*
 * Decides where the app goes after the info screen. With no saved community id it opens the
 * community list; otherwise it fetches that community, and the answer arrives as a CommunityEvent.
 * That event either loads the community and opens the event screen or falls back to the list.
 * Screen changes are requested by posting StartActivityEvent on EventBus.
 */
package com.evnolor.million_cups.view.auth.info;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.event.CommunityEvent;
import com.evnolor.million_cups.data.model.event.StartActivityEvent;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.utils.EventScheduler;
import com.evnolor.million_cups.utils.prefs.IntPreference;
import com.evnolor.million_cups.view.BasePresenter;
import com.evnolor.million_cups.view.communities.CommunitiesActivity;
import com.evnolor.million_cups.view.event.EventActivity;

import de.greenrobot.event.EventBus;

public class InfoPresenter extends BasePresenter implements IInfoPresenter {

    private final IInfoView infoView;
    private final ICommunityService communityService;
    private final Community currentCommunity;
    private final IntPreference communityId;
    private final EventScheduler eventScheduler;

    public InfoPresenter(IInfoView infoView,
                         ICommunityService communityService,
                         Community currentCommunity,
                         IntPreference communityId,
                         EventScheduler eventScheduler) {
        this.infoView = infoView;
        this.communityService = communityService;
        this.currentCommunity = currentCommunity;
        this.communityId = communityId;
        this.eventScheduler = eventScheduler;
    }

    @Override
    public final void proceed() {
        // Zero is the unset id, since CompleteRegistrationPresenter stores an id only after
        // validate has rejected zero.
        if (communityId.get() == 0) {
            goToCommunitiesList();
        } else {
            getCommunity();
        }
    }

    public final void onEventMainThread(CommunityEvent communityEvent) {
        infoView.hideProgress();
        // Every branch ends on a screen change: a failed request and a success without a community
        // both fall back to the list.
        if (!communityEvent.isSuccess) {
            infoView.setNetworkError(communityEvent.errorMsg);
            goToCommunitiesList();
        } else if (communityEvent.community != null) {
            // The live flag is cleared before any schedule for the new community is made.
            eventScheduler.setIsLive(false);
            communityId.set(communityEvent.community.getId());
            // The injected Community is final here and is updated in place, so any other holder of
            // this instance sees the new values.
            currentCommunity.setValues(communityEvent.community);
            // A community with no upcoming event gets no schedule.
            if (currentCommunity.getUpcomingEvent() != null) {
                eventScheduler.createEventSchedule(currentCommunity.getUpcomingEvent());
            }
            EventBus.getDefault().post(new StartActivityEvent(EventActivity.class));
        } else {
            goToCommunitiesList();
        }
    }

    private void getCommunity() {
        // The progress shown here is hidden at the start of the CommunityEvent handler.
        infoView.showProgress();
        communityService.getCommunity(communityId.get());
    }

    private void goToCommunitiesList() {
        EventBus.getDefault().post(new StartActivityEvent(CommunitiesActivity.class));
    }
}
