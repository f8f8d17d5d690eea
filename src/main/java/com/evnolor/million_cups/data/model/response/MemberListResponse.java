/*
 * Holds a list of community members mapped by Gson from the "community_members" key, which differs
 * from the field name, together with a Meta object.
 */
package com.evnolor.million_cups.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.evnolor.million_cups.data.model.CommunityMember;
import com.evnolor.million_cups.data.model.Meta;

import java.util.List;

/**
 * CommunityMember model response
 */
public class MemberListResponse {

    @SerializedName("community_members")
    public List<CommunityMember> communityMembers;

    /**
     * Unannotated, so Gson reads it under its own field name.
     */
    public Meta meta;

    public MemberListResponse() {
    }

    public MemberListResponse(List<CommunityMember> communityMembers, Meta meta) {
        this.communityMembers = communityMembers;
        this.meta = meta;
    }
}
