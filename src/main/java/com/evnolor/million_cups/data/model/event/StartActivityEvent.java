/*
 * Describes an activity to launch, either by class with a finish flag or by a prepared Intent.
 */
package com.evnolor.million_cups.data.model.event;

import android.content.Intent;

public class StartActivityEvent  {

    public Class<?> activity;
    public Intent intent;
    public boolean finishActivity;

    /**
     * The one-argument class form defaults finishActivity to true.
     */
    public StartActivityEvent(Class<?> activity){
        this.activity = activity;
        this.finishActivity = true;
    }

    public StartActivityEvent(Class<?> activity, boolean finishActivity){
        this.activity = activity;
        this.finishActivity = finishActivity;
    }

    /**
     * The Intent form leaves activity null and finishActivity false.
     */
    public StartActivityEvent(Intent intent){
        this.intent = intent;
    }
}
