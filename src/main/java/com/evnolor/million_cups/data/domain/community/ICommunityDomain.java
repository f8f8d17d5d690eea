/*
 * Community operations a caller can start: listing all or nearby communities, fetching one by id,
 * and following or unfollowing one, with results delivered to OnCommunityListener.
 */
package com.evnolor.million_cups.data.domain.community;

public interface ICommunityDomain {
    void getCommunities(OnCommunityListener onCommunityListener);

    void getCommunities(Double latitude, Double longitude, OnCommunityListener onCommunityListener);

    void getCommunity(int communityId, OnCommunityListener onCommunityListener);

    void followCommunity(int communityId, OnCommunityListener onCommunityListener);

    void unfollowCommunity(int communityId, OnCommunityListener onCommunityListener);
}
