/*
 * Singleton that reports analytics to two Google Analytics trackers: screen views go to both
 * trackers, while events go to the myriad tracker alone.
 */
package com.evnolor.million_cups.utils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.evnolor.million_cups.modules.names.McTracker;
import com.evnolor.million_cups.modules.names.MyriadTracker;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TrackersUtil {

    private final Tracker myriadTracker;
    private final Tracker mcTracker;

    @Inject
    public TrackersUtil(@MyriadTracker Tracker myriadTracker, @McTracker Tracker mcTracker) {
        this.myriadTracker = myriadTracker;
        this.mcTracker = mcTracker;
    }

    /**
     * Sets the screen name on each tracker before sending, because a screen-view hit takes its
     * name from the tracker's current screen name; each tracker gets its own built hit.
     */
    public final void screenHit(String page) {
        myriadTracker.setScreenName(page);
        mcTracker.setScreenName(page);
        myriadTracker.send(new HitBuilders.ScreenViewBuilder().build());
        mcTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public final void event(String category, String action) {
        myriadTracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
    }
}
