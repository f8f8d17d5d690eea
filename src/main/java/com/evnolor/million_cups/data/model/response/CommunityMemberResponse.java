/*
 * Holds one community membership, mapped by Gson from the "community_member" JSON key; the empty
 * constructor leaves it null, the other sets it directly.
 */
package com.evnolor.million_cups.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.evnolor.million_cups.data.model.CommunityMember;

/**
 * CommunityMember model response
 */
public class CommunityMemberResponse {

    @SerializedName("community_member")
    public CommunityMember communityMember;

    public CommunityMemberResponse() {
    }

    public CommunityMemberResponse(CommunityMember communityMember) {
        this.communityMember = communityMember;
    }
}
