/*
 * Describes a Fragment to show and whether it should skip the back stack.
 */
package com.evnolor.million_cups.data.model.event;

import android.app.Fragment;

public class StartFragmentEvent  {

    public Fragment fragment;
    public boolean noBackStack;

    /**
     * The one-argument form sets noBackStack to false, so the fragment is not marked to skip the
     * back stack.
     */
    public StartFragmentEvent(Fragment fragment){
        this.fragment  = fragment;
        this.noBackStack = false;
    }

    public StartFragmentEvent(Fragment fragment, boolean noBackStack){
        this.fragment  = fragment;
        this.noBackStack = noBackStack;
    }
}
