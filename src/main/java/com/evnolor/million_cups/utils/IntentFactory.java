package com.evnolor.million_cups.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import javax.inject.Inject;

/**
 * Builds the intents that hand work to other apps.
 */
public class IntentFactory {

    private static final String LINKEDIN_PACKAGE = "com.linkedin.android";

    @Inject
    public IntentFactory() {
    }

    /**
     * A share intent aimed at the LinkedIn app, or null when it is not installed.
     */
    public static Intent shareToLinkedIn(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(intent, 0)) {
            if (info.activityInfo.packageName.startsWith(LINKEDIN_PACKAGE)) {
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                return intent;
            }
        }
        return null;
    }

    /**
     * The camera returns a small bitmap in the "data" extra.
     */
    public Intent captureImage() {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    public Intent getGalleryImage(Uri lastImage) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        return Intent.createChooser(intent, null);
    }
}
