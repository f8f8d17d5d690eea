/*
 * Callbacks for community requests, with one success and one failure method per operation; each
 * failure carries a message for display.
 */
package com.evnolor.million_cups.data.domain.community;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.CommunityMember;

import java.util.List;

public interface OnCommunityListener {
    /**
     * In CommunityDomain, nearby is true when the list came from the latitude/longitude query and
     * false for the full list.
     */
    void onCommunitiesSuccess(List<Community> communities, boolean nearby);

    void onCommunitiesFailure(String error);

    void onCommunitySuccess(Community community);

    void onCommunityFailure(String error);

    void onFollowSuccess(CommunityMember communityMember);

    void onFollowFailure(String error);

    void onUnfollowSuccess();

    void onUnfollowFailure(String error);
}
