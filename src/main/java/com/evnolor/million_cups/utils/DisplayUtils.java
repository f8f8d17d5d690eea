/*
 * Reads the current display width in pixels from the context's resources.
 */
package com.evnolor.million_cups.utils;

import android.content.Context;

public class DisplayUtils {

    public static int getScreenWidthInPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
