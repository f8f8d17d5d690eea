/*
 * Carries a community lookup result: a list or a single Community on success, or an error message
 * on failure.
 */
package com.evnolor.million_cups.data.model.event;

import com.evnolor.million_cups.data.model.Community;

import java.util.List;

public class CommunityEvent  extends  BaseEvent{

    public List<Community> communities;
    public Community community;
    /**
     * Only the two-argument list constructor sets this, so every other form leaves it false.
     */
    public boolean isLocation;

    public CommunityEvent(List<Community> communities){
        super(true);

        this.communities = communities;
    }

    public CommunityEvent(List<Community> communities, boolean isLocation){
        super(true);

        this.communities = communities;
        this.isLocation  = isLocation;
    }

    /**
     * Single-community form leaves communities null, and the list forms leave community null.
     */
    public CommunityEvent(Community community){
        super(true);

        this.community = community;
    }


    public CommunityEvent(String errorMsg) {
        super(false, errorMsg);
    }
}
