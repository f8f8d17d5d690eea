/*
 * Shows one organizer's name and photo in an inflated layout and reports taps on the whole view to
 * the event presenter. The constructors inflate the layout and bind the child views, so setup can
 * then fill them from a User and install the click handler.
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
import butterknife.ButterKnife;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.view.event.event.IEventPresenter;
import com.squareup.picasso.Picasso;

public class OrganizerView extends FrameLayout {

    @Bind(R.id.organizer_text)
    TextView tvOrganizerName;
    @Bind(R.id.organizer_image)
    ImageView ivOrganizerImage;

    /**
     * Copied from the User in setup and read when the view is tapped.
     */
    private String username;
    private int userId;

    public OrganizerView(Context context) {
        super(context);
        init();
    }

    public OrganizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrganizerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_organizer, this, true);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Must follow construction. Each call overwrites the stored name and id and replaces the click
     * listener, so only the latest user is reported. If the small photo fails to load, the avatar
     * placeholder is shown instead.
     */
    public final void setup(final IEventPresenter presenter, Picasso picasso, User user) {
        username = user.getFullName();
        userId = user.getId();
        tvOrganizerName.setText(user.getFullName());
        picasso.load(user.getSmallPhoto()).error(R.drawable.ic_avatar_placeholder).into(ivOrganizerImage);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.organizerClicked(userId,username);
            }
        });
    }

}
