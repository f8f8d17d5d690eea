/*
 * Carries a follow action result: success with or without the affected CommunityMember, or failure
 * with an error message.
 */
package com.evnolor.million_cups.data.model.event;

import com.evnolor.million_cups.data.model.CommunityMember;

public class FollowEvent extends BaseEvent{


    public CommunityMember communityMember;

    /**
     * Success form that leaves communityMember null.
     */
    public FollowEvent() {
        super(true);
    }

    public FollowEvent(CommunityMember communityMember) {
        super(true);
        this.communityMember = communityMember;
    }

    public FollowEvent(String errorMsg) {
        super(false, errorMsg);
    }
}
