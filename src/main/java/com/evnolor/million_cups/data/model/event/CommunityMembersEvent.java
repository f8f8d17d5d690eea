/*
 * Carries a community member-list fetch result: success with the MemberListResponse, or failure
 * with an error message, which leaves the response null.
 */
package com.evnolor.million_cups.data.model.event;

import com.evnolor.million_cups.data.model.response.MemberListResponse;

public class CommunityMembersEvent extends BaseEvent {

    public MemberListResponse memberListResponse;

    public CommunityMembersEvent(MemberListResponse memberListResponse) {
        super(true);

        this.memberListResponse = memberListResponse;
    }

    public CommunityMembersEvent(String errorMsg) {
        super(false, errorMsg);
    }
}
