/*
 * Shows a community sponsor's logo scaled to a fixed height and reports taps, with the sponsor's
 * URL, to the event presenter. The name text appears only when the logo fails to load.
 */
package com.evnolor.million_cups.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.CommunitySponsor;
import com.evnolor.million_cups.view.event.event.IEventPresenter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class SponsorView extends FrameLayout {

    @Bind(R.id.sponsor_image) ImageView ivSponsorImage;
    @Bind(R.id.tv_name) TextView tvName;
    /**
     * Pixel height filled by ButterKnife.bind in init, so it is set before setup uses it.
     */
    @BindDimen(R.dimen.sponsor_image_height) int imageHeight;
    /**
     * Saved in setup and read when the view is tapped.
     */
    private String url;


    public SponsorView(Context context) {
        super(context);
        init();
    }

    public SponsorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SponsorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_sponsor, this, true);
        ButterKnife.bind(this, rootView);
    }

    public final void setup(final IEventPresenter presenter, Picasso picasso, final CommunitySponsor sponsor) {
        url = sponsor.getUrl();
        // A width of 0 lets Picasso scale the width to keep the height in proportion. For example,
        // a 400×200 logo with imageHeight 100 is drawn at 200×100.
        picasso.load(sponsor.getLargePhoto()).resize(0,imageHeight).into(ivSponsorImage, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {
                // show the sponsor's name when the logo can't be loaded
                tvName.setText(sponsor.getName());
                tvName.setVisibility(VISIBLE);
            }
        });
        // Each setup replaces the listener, so taps report the URL of the most recently set
        // sponsor.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.sponsorClicked(url);
            }
        });
    }

}
