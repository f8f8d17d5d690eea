/*
 * Draws a ring over the edge of the parent's circular crop.
 */
package com.evnolor.million_cups.view.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * A circular crop with a ring in the accent colour around it.
 */
public class AccentCircleTransformation extends CircleTransform {

    private static final int ACCENT = Color.parseColor("#F26B21");

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = super.transform(source);
        float radius = result.getWidth() / 2f;
        Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        ring.setStyle(Paint.Style.STROKE);
        ring.setColor(ACCENT);
        // The ring is never thinner than 2 px: a radius of 48 gives 48/12 = 4 px.
        ring.setStrokeWidth(Math.max(2f, radius / 12f));
        // Shrinking the radius by half the stroke keeps the whole ring inside the bitmap.
        new Canvas(result).drawCircle(radius, radius, radius - ring.getStrokeWidth() / 2, ring);
        return result;
    }

    @Override
    public String key() {
        // Differs from the plain circle's key so Picasso caches the two results apart.
        return "accent_circle";
    }
}
