/*
 * Carries the Uri of a new profile image for the navigation drawer.
 */
package com.evnolor.million_cups.data.model.event;

import android.net.Uri;

public class UpdateNavProfileImageEvent {

    public Uri imageUri;

    public UpdateNavProfileImageEvent(Uri imageUri){
        this.imageUri  = imageUri;
    }
}
