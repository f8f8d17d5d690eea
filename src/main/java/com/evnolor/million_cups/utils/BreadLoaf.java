/*
 * Builds a short bottom-anchored toast whose view comes from the custom toast layout, holding the
 * given message text. The toast is returned without being shown, so callers must call show()
 * themselves.
 */
package com.evnolor.million_cups.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evnolor.million_cups.R;

public class BreadLoaf {

    @SuppressLint("InflateParams")
    public static Toast makeSlice(@NonNull Context context, String msg) {
        Toast bread = new Toast(context);

        // The toast sits 32 pixels above the bottom edge and is centred horizontally.
        bread.setGravity(Gravity.BOTTOM, 0, 32);
        bread.setDuration(Toast.LENGTH_SHORT);

        // The layout is inflated with no parent, which is why the lint warning is suppressed. It
        // must contain a TextView with id text, or the next lines fail.
        View view = LayoutInflater.from(context).inflate(R.layout.view_custom_toast, null);
        TextView tv = (TextView) view.findViewById(R.id.text);
        tv.setText(msg);
        bread.setView(view);

        return bread;
    }
}
