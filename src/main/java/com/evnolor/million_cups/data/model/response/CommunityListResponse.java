/*
 * Wraps the list of communities that Gson reads from the "communities" JSON key; the constructor
 * stores the given list reference as is.
 */
package com.evnolor.million_cups.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.evnolor.million_cups.data.model.Community;

import java.util.List;

/**
 * Community model response
 */
public class CommunityListResponse {

    @SerializedName("communities")
    public List<Community> communities;

    public CommunityListResponse(List<Community> communities) {
        this.communities = communities;
    }
}
