/*
 * Declares community operations returning void; the implementation shown reports results as
 * CommunityEvent or FollowEvent posts.
 */
package com.evnolor.million_cups.data.service.community;

/**
 * Community service
 */
public interface ICommunityService {

    void getCommunities();
    void getCommunities(Double latitude, Double longitude);
    void getCommunity(int id);
    void followCommunity(int id);
    void unfollowCommunity(int id);
}
