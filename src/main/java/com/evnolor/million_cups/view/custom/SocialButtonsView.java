/*
 * Holds a horizontally scrollable row of four share buttons, one for each Shareable, which callers
 * show and wire up one at a time. init inflates the row and maps each constant to its ImageView.
 * enable and disable look the button up in that map and change its icon, click listener and
 * visibility together.
 */
package com.evnolor.million_cups.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.evnolor.million_cups.R;

import java.util.EnumMap;

public class SocialButtonsView extends HorizontalScrollView {


    /**
     * Each constant carries the drawable that enable puts on its button.
     */
    public enum Shareable {
        LINK(R.drawable.prezo_linkedin),
        TWITTER(R.drawable.prezo_twitter),
        FACEBOOK(R.drawable.prezo_facebook),
        LINKEDIN(R.drawable.prezo_linkedin),
        ;

        private final int iconResourceId;
        Shareable(int iconResourceId) {

            this.iconResourceId = iconResourceId;
        }

        public int getIconResourceId() {
            return iconResourceId;
        }
    }


    /**
     * Filled in init with one entry per constant, keyed to the view ids in the inflated layout.
     */
    private EnumMap<Shareable, ImageView> shareableViewMapper;

    public SocialButtonsView(Context context) {
        super(context);
        init(context);
    }

    public SocialButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SocialButtonsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_social_buttons, this, true);
        shareableViewMapper = new EnumMap<>(Shareable.class);
        shareableViewMapper.put(Shareable.LINK, (ImageView) findViewById(R.id.link));
        shareableViewMapper.put(Shareable.TWITTER, (ImageView) findViewById(R.id.twitter));
        shareableViewMapper.put(Shareable.FACEBOOK, (ImageView) findViewById(R.id.facebook));
        shareableViewMapper.put(Shareable.LINKEDIN, (ImageView) findViewById(R.id.linkedin));
    }

    /**
     * Sets the icon and listener before making the button visible, so it appears already wired;
     * calling again replaces the listener. A null network is ignored because the EnumMap reports
     * no null key.
     */
    public void enable(Shareable network, OnClickListener onClickListener) {
        if (shareableViewMapper.containsKey(network)) {
            shareableViewMapper.get(network).setImageResource(network.getIconResourceId());
            shareableViewMapper.get(network).setOnClickListener(onClickListener);
            shareableViewMapper.get(network).setVisibility(VISIBLE);
        }
    }

    /**
     * Undoes enable by hiding the button and dropping its listener and icon; a later enable
     * restores all three.
     */
    public void disable(Shareable network) {
        if (shareableViewMapper.containsKey(network)) {
            shareableViewMapper.get(network).setVisibility(GONE);
            shareableViewMapper.get(network).setOnClickListener(null);
            shareableViewMapper.get(network).setImageDrawable(null);
        }
    }
}
