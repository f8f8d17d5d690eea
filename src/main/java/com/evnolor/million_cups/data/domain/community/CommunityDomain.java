/*
 * Wraps the community endpoints of AppService in asynchronous calls that report to
 * OnCommunityListener. Each method hands AppService a Retrofit callback and returns at once. On
 * success the callback unwraps one field from the response envelope (communities, community or
 * communityMember). On any failure it passes a fixed message and drops the RetrofitError. Both
 * list methods share onCommunitiesSuccess and are told apart only by the boolean they pass.
 */
package com.evnolor.million_cups.data.domain.community;

import com.evnolor.million_cups.data.AppService;
import com.evnolor.million_cups.data.model.response.CommunityListResponse;
import com.evnolor.million_cups.data.model.response.CommunityMemberResponse;
import com.evnolor.million_cups.data.model.response.CommunityResponse;

import retrofit.Callback;
import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CommunityDomain implements ICommunityDomain {
    /**
     * Set once in the constructor and used by every call.
     */
    private final AppService appService;

    public CommunityDomain(AppService appService) {
        this.appService = appService;
    }

    @Override
    public void getCommunities(final OnCommunityListener onCommunityListener) {
        appService.getCommunities(new Callback<CommunityListResponse>() {
            @Override
            public void success(CommunityListResponse communityListResponse, Response response) {
                onCommunityListener.onCommunitiesSuccess(communityListResponse.communities, false);
            }

            @Override
            public void failure(RetrofitError error) {
                onCommunityListener.onCommunitiesFailure("Error retrieving communities.");
            }
        });
    }

    @Override
    public void getCommunities(Double latitude, Double longitude, final OnCommunityListener onCommunityListener) {
        appService.getCommunities(latitude, longitude, new Callback<CommunityListResponse>() {
            @Override
            public void success(CommunityListResponse communityListResponse, Response response) {
                onCommunityListener.onCommunitiesSuccess(communityListResponse.communities, true);
            }

            @Override
            public void failure(RetrofitError error) {
                onCommunityListener.onCommunitiesFailure("Error retrieving communities.");
            }
        });
    }

    @Override
    public void getCommunity(int communityId, final OnCommunityListener onCommunityListener) {
        appService.getCommunity(communityId, new Callback<CommunityResponse>() {
            @Override
            public void success(CommunityResponse communityResponse, Response response) {
                // Only the inner community object is forwarded; the envelope and the HTTP response
                // are discarded.
                onCommunityListener.onCommunitySuccess(communityResponse.community);
            }

            @Override
            public void failure(RetrofitError error) {
                onCommunityListener.onCommunityFailure("Error retrieving community.");
            }
        });
    }

    @Override
    public void followCommunity(int communityId, final OnCommunityListener onCommunityListener) {
        // On success the membership record taken from the response is forwarded to the listener.
        appService.followCommunity(communityId, "", new Callback<CommunityMemberResponse>() {
            @Override
            public void success(CommunityMemberResponse communityMemberResponse, Response response) {
                onCommunityListener.onFollowSuccess(communityMemberResponse.communityMember);
            }

            @Override
            public void failure(RetrofitError error) {
                onCommunityListener.onFollowFailure("Error following community.");
            }
        });
    }

    @Override
    public void unfollowCommunity(int communityId, final OnCommunityListener onCommunityListener) {
        // Unfollow reads no response body, so ResponseCallback is used and success carries no
        // data.
        appService.unfollowCommunity(communityId, new ResponseCallback() {
            @Override
            public void success(Response response) {
                onCommunityListener.onUnfollowSuccess();
            }

            @Override
            public void failure(RetrofitError error) {
                onCommunityListener.onUnfollowFailure("Error un-following community.");
            }
        });
    }
}
