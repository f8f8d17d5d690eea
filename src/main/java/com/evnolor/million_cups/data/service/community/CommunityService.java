/*
 * Forwards community listing, lookup, follow and unfollow requests to the community domain with
 * itself as the listener, and turns each domain callback into a post on the default EventBus. It
 * keeps no state beyond the domain reference, so results reach callers only through CommunityEvent
 * for list and single lookups and FollowEvent for follow and unfollow. Failures post the same
 * event type built from an error string instead of a result.
 */
package com.evnolor.million_cups.data.service.community;

import com.evnolor.million_cups.data.domain.community.ICommunityDomain;
import com.evnolor.million_cups.data.domain.community.OnCommunityListener;
import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.CommunityMember;
import com.evnolor.million_cups.data.model.event.CommunityEvent;
import com.evnolor.million_cups.data.model.event.FollowEvent;

import de.greenrobot.event.EventBus;

import java.util.List;

import timber.log.Timber;

/**
 * Community service
 */
public class CommunityService implements ICommunityService, OnCommunityListener {

    private final ICommunityDomain communityDomain;

    public CommunityService(ICommunityDomain communityDomain) {
        this.communityDomain = communityDomain;
    }

    @Override
    public void getCommunities() {
        Timber.i("Get communities");
        communityDomain.getCommunities(this);
    }

    @Override
    public void getCommunities(Double latitude, Double longitude) {
        Timber.i("Get communities with location");
        communityDomain.getCommunities(latitude, longitude, this);
    }

    @Override
    public void getCommunity(int id) {
        Timber.i("Get community with ID: " + id);
        communityDomain.getCommunity(id, this);
    }

    @Override
    public void followCommunity(int id) {
        Timber.i("Follow community: " + id);
        communityDomain.followCommunity(id, this);
    }

    @Override
    public void unfollowCommunity(int id) {
        Timber.i("Unfollow community: " + id);
        communityDomain.unfollowCommunity(id, this);
    }

    @Override
    public void onCommunitiesSuccess(List<Community> communities, boolean isLocation) {
        Timber.i("Get communities success");
        EventBus.getDefault().post(new CommunityEvent(communities, isLocation));
    }

    @Override
    public void onCommunitiesFailure(String error) {
        Timber.e("Get communities failure");
        EventBus.getDefault().post(new CommunityEvent(error));
    }

    @Override
    public void onCommunitySuccess(Community community) {
        Timber.i("Get community success");
        EventBus.getDefault().post(new CommunityEvent(community));
    }

    @Override
    public void onCommunityFailure(String error) {
        // Single lookup and list failures both post a CommunityEvent with an error string, so a
        // subscriber cannot tell from the event type alone which request failed.
        Timber.e("Get community failure");
        EventBus.getDefault().post(new CommunityEvent(error));
    }

    @Override
    public void onFollowSuccess(CommunityMember communityMember) {
        Timber.i("Follow success");
        EventBus.getDefault().post(new FollowEvent(communityMember));
    }

    @Override
    public void onFollowFailure(String error) {
        Timber.e("Follow failure");
        EventBus.getDefault().post(new FollowEvent(error));
    }

    @Override
    public void onUnfollowSuccess() {
        Timber.i("Unfollow success");
        // The empty FollowEvent marks unfollow success, distinct from follow success, which
        // carries the member.
        EventBus.getDefault().post(new FollowEvent());
    }

    @Override
    public void onUnfollowFailure(String error) {
        Timber.e("Unfollow failure");
        // Follow and unfollow failures share the error form of FollowEvent.
        EventBus.getDefault().post(new FollowEvent(error));
    }
}
