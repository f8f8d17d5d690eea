package com.evnolor.million_cups.view.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab strip of the com.astuetz:pagerslidingtabstrip library, under the name the layouts
 * and fragments use.
 */
public class PagerSlidingTabStrip extends com.astuetz.PagerSlidingTabStrip {

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
