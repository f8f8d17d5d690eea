/*
 * Shows one presentation's company logo, name and industry tag, and reports taps to the event
 * presenter. setup copies the presentation's id, name and logo URL into fields along with the
 * presenter. Those fields feed the whole-view click and, once showFeedback is called, the feedback
 * button's click. showFeedback depends on that state, so it belongs after setup.
 */
package com.evnolor.million_cups.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Presentation;
import com.evnolor.million_cups.utils.Industries;
import com.evnolor.million_cups.view.event.event.IEventPresenter;
import com.squareup.picasso.Picasso;

public class PresenterView extends FrameLayout {

    @Bind(R.id.presenter_name)
    TextView tvPresenterName;
    @Bind(R.id.presenter_tag)
    TextView tvPresenterTag;
    @Bind(R.id.presenter_image)
    ImageView ivPresenterLogo;
    @Bind(R.id.btn_give_feedback)
    Button btnFeedback;

    /**
     * State captured in setup for the click listeners; imageUrl stays null when the presentation
     * has no company.
     */
    private int presentationId;
    private String presentationName;
    private IEventPresenter presenter;
    private String imageUrl;

    public PresenterView(Context context) {
        super(context);
        init();
    }

    public PresenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PresenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_presenter, this, true);
        ButterKnife.bind(this, rootView);
    }

    public final void setup(final IEventPresenter presenter, Picasso picasso, Presentation presentation) {
        this.presentationId = presentation.getId();
        this.presentationName = presentation.getName();
        this.imageUrl = presentation.getCompany() != null ? presentation.getCompany().getSmallPhoto() : null;
        this.presenter = presenter;
        // With no company the logo load is skipped, so the image view keeps whatever it showed
        // before.
        if (presentation.getCompany() != null) {
            picasso.load(presentation.getCompany().getSmallPhoto()).into(ivPresenterLogo);
        }
        tvPresenterName.setText(presentation.getName());
        // The tag shows the display name that Industries derives from the presentation's industry
        // name.
        tvPresenterTag.setText(Industries.getDisplayNameFromName(presentation.getIndustry()));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.presentationClicked(presentationId);
            }
        });
    }

    /**
     * Reveals the feedback button. Its click passes the id, name and logo URL saved by setup, and
     * that URL is null when there was no company.
     */
    public final void showFeedback() {
        btnFeedback.setVisibility(VISIBLE);
        btnFeedback.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.presentationFeedbackClicked(presentationId, presentationName, imageUrl);
            }
        });
        // The visibility change can alter the view's size, so a new layout is requested and the
        // view is redrawn.
        invalidate();
        requestLayout();
    }
}
