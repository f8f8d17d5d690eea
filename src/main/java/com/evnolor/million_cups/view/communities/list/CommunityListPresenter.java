/*
 * Drives a two-tab community list. It asks the community service for data, gets the replies as
 * EventBus events on the main thread, and pushes lists into two CommunitiesView slots. The full
 * list lives in communities. followedCommunities is rebuilt from the current user's followed ids
 * by filterFollowed after each load and each follow change. Search filters whichever list matches
 * the tab index set by setCurrentPosition. Follow and unfollow remember their target in following,
 * so the later FollowEvent knows which community to update. Selecting a community stores it as the
 * current one, reschedules its upcoming event and posts a request to open the event screen.
 */
package com.evnolor.million_cups.view.communities.list;

import android.text.TextUtils;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.event.CommunityEvent;
import com.evnolor.million_cups.data.model.event.FollowEvent;
import com.evnolor.million_cups.data.model.event.NavDrawerEvent;
import com.evnolor.million_cups.data.model.event.NewNotificationEvent;
import com.evnolor.million_cups.data.model.event.StartActivityEvent;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.utils.EventScheduler;
import com.evnolor.million_cups.utils.prefs.IntPreference;
import com.evnolor.million_cups.view.BasePresenter;
import com.evnolor.million_cups.view.communities.list.listview.CommunitiesView;
import com.evnolor.million_cups.view.event.EventActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import timber.log.Timber;

public class CommunityListPresenter extends BasePresenter implements ICommunityListPresenter {

    private final ICommunityListView communityListView;
    private final ICommunityService communityService;
    private final User currentUser;
    private final Community currentCommunity;
    private final IntPreference communityId;
    private final EventScheduler eventScheduler;
    /**
     * Both are null until a CommunityEvent carrying a list arrives. search, setAllView and
     * setFollowedView read them.
     */
    private List<Community> communities, followedCommunities;
    /**
     * The community of the most recent follow or unfollow request. The FollowEvent handler applies
     * the reply to it.
     */
    private Community following;

    /**
     * One slot per tab, indexed by ALL_POS and FOLLOWED_POS. currentPosition picks the slot that
     * search updates.
     */
    private CommunitiesView[] communitiesViews = new CommunitiesView[2];
    private static final int ALL_POS = 0;
    private static final int FOLLOWED_POS = 1;
    private int currentPosition;

    public CommunityListPresenter(ICommunityListView communityListView, ICommunityService communityService, User currentUser,
                                  Community currentCommunity, IntPreference communityId, EventScheduler eventScheduler) {
        this.communityListView = communityListView;
        this.communityService = communityService;
        this.currentUser = currentUser;
        this.currentCommunity = currentCommunity;
        this.communityId = communityId;
        this.eventScheduler = eventScheduler;
    }

    @Override
    public void getCommunities() {
        communityListView.showProgress();
        communityService.getCommunities();
    }

    @Override
    public void selectCommunity(Community com) {
        communityListView.showProgress();
        communityListView.sendAnalyticsEvent("Community", "Selected Community " + com.getName());
        communityService.getCommunity(com.getId());
    }

    @Override
    public void setCurrentPosition(int position) {
        Timber.i("Current Position: " + position);
        currentPosition = position;
    }

    @Override
    public void search(String text) {
        Timber.i("Search Text: " + text);
        if(TextUtils.isEmpty(text))
            communitiesViews[currentPosition].setCommunities(currentPosition == FOLLOWED_POS? followedCommunities : communities);
        else {
            List<Community> filtered = new ArrayList<>();
            for (Community community : currentPosition == FOLLOWED_POS? followedCommunities : communities)
                if (community.getName().toLowerCase().contains(text.toLowerCase()))
                    filtered.add(community);

            Timber.i("Search size: " + filtered.size());
            communitiesViews[currentPosition].setCommunities(filtered);
        }
    }

    @Override
    public void searchCancel() {
        communityListView.clearSearch();
    }

    @Override
    public void follow(Community com) {
        communityListView.showProgress("Following...");
        following = com;
        communityService.followCommunity(com.getId());
    }

    @Override
    public void unFollow(Community com) {
        communityListView.showProgress("Unfollowing...");
        following = com;
        communityService.unfollowCommunity(com.getId());
    }

    @Override
    public void setAllView(CommunitiesView communitiesView) {
        communitiesViews[ALL_POS] = communitiesView;
        communitiesViews[ALL_POS].setup(this, communities);
        communitiesViews[ALL_POS].setCommunities(communities);
    }

    @Override
    public void setFollowedView(CommunitiesView communitiesView) {
        communitiesViews[FOLLOWED_POS] = communitiesView;
        communitiesViews[FOLLOWED_POS].setup(this, communities);
        communitiesViews[FOLLOWED_POS].setCommunities(followedCommunities);
    }

    @Override
    public void openNavDrawer() {
        EventBus.getDefault().post(new NavDrawerEvent(true));
    }

    /**
     * A failure is reported first. Otherwise the event carries either a list, from getCommunities,
     * or a single community, from selectCommunity. The followed list is rebuilt before the view is
     * told that communities were added.
     */
    public final void onEventMainThread(CommunityEvent event) {
        communityListView.hideProgress();
        if (!event.isSuccess)
            communityListView.setNetworkError(event.errorMsg);
        else if (event.communities != null) {
            communities = event.communities;
            filterFollowed();
            communityListView.addCommunities();
        } else if (event.community != null) {
            // The live flag is cleared, the id is persisted, and the shared currentCommunity is
            // updated in place. A schedule is created only when there is an upcoming event, and
            // all of this happens before the activity start is posted.
            eventScheduler.setIsLive(false);
            communityId.set(event.community.getId());
            currentCommunity.setValues(event.community);
            if(currentCommunity.getUpcomingEvent() != null)
                eventScheduler.createEventSchedule(currentCommunity.getUpcomingEvent());
            EventBus.getDefault().post(new StartActivityEvent(EventActivity.class));
        }
    }

    /**
     * When the request succeeded, a non-null communityMember means a follow went through.
     * Otherwise the reply is treated as an unfollow.
     */
    public final void onEventMainThread(FollowEvent event) {
        communityListView.hideProgress();
        if (!event.isSuccess)
            communityListView.setNetworkError(event.errorMsg);
        else if(event.communityMember != null) {
            // filterFollowed rebuilds the followed list from the user's ids, so adding the id here
            // is what makes the community appear, sorted by name.
            currentUser.getFollowedCommunityIds().add(following.getId());
            following.setFollowed(1);
            followedCommunities.add(following);
            filterFollowed();
            communitiesViews[FOLLOWED_POS].setCommunities(followedCommunities);
        } else {
            // Integer.valueOf makes List.remove remove by value. The plain int overload would
            // treat the id as a position.
            currentUser.getFollowedCommunityIds().remove(Integer.valueOf(following.getId()));
            following.setFollowed(null);
            followedCommunities.remove(following);
            // The followed tab drops the row itself. The all tab keeps the row and only redraws
            // it, so its follow icon reflects the cleared flag.
            communitiesViews[FOLLOWED_POS].removeCommunity(following);
            communitiesViews[ALL_POS].dataChanged();
            filterFollowed();
        }
    }

    public final void onEventMainThread(NewNotificationEvent event) {
        communityListView.newNotification();
    }

    /**
     * For each followed id this scans communities, marks the first match as followed and collects
     * it. Ids with no match are skipped. The work grows with ids times communities, and
     * communities must be non-null. The result is sorted by name, ignoring case. For example, ids
     * [7, 3] with community 3 "beta" and community 7 "Alpha" give [Alpha, beta].
     */
    private void filterFollowed() {
        followedCommunities = new ArrayList<>();
        for(int com : currentUser.getFollowedCommunityIds())
            for(Community c : communities)
                if(com == c.getId()) {
                    c.setFollowed(1);
                    followedCommunities.add(c);
                    break;
                }
        Collections.sort(followedCommunities, new Comparator<Community>() {
            @Override
            public int compare(Community c1, Community c2) {
                return c1.getName().compareToIgnoreCase(c2.getName());
            }
        });
    }
}
