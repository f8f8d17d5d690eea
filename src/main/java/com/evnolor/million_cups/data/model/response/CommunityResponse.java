/*
 * Holds one community, with no annotation, so Gson matches the field name.
 */
package com.evnolor.million_cups.data.model.response;

import com.evnolor.million_cups.data.model.Community;

/**
 * Community model response
 */
public class CommunityResponse {

    public Community community;
}
