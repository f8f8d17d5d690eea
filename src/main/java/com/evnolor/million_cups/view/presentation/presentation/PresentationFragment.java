/*
 * Shows one presentation and its company. onCreateView inflates the layout, binds its views, sets
 * up the toolbar and asks the injected presenter to load presentationId. The presenter answers
 * through IPresentationView. setupPresentation then fills the title, video, social icons, company
 * info and team grid, and makes each optional row VISIBLE only when its data is non-empty. View
 * taps, toolbar items and onResume/onPause go back to the presenter. showShare hands the
 * presentation to the share dialog through a sticky EventBus post.
 */
package com.evnolor.million_cups.view.presentation.presentation;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindDimen;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Company;
import com.evnolor.million_cups.data.model.Presentation;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.utils.BreadLoaf;
import com.evnolor.million_cups.utils.DateFormatUtil;
import com.evnolor.million_cups.utils.Industries;
import com.evnolor.million_cups.view.BaseFragment;
import com.evnolor.million_cups.view.utils.CircleTransform;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;

@FragmentWithArgs
public class PresentationFragment extends BaseFragment implements IPresentationView {

    /**
     * The presenter and Picasso are filled in by PresentationFragment$$InjectAdapter, together
     * with the injections of BaseFragment.
     */
    @Inject IPresentationPresenter presentationPresenter;
    @Inject Picasso picasso;

    /**
     * PresentationFragmentBuilder stores this value in the arguments under "presentationId". Its
     * injectArguments copies it here and throws IllegalStateException if the arguments or the key
     * are missing.
     */
    @Arg int presentationId;

    @Bind(R.id.frame_video) ViewGroup vgVideo;
    @Bind(R.id.iv_presentation_video) ImageView ivVideo;
    @Bind(R.id.iv_archive_company) ImageView ivCompany;
    @Bind(R.id.iv_link) ImageView ivLink;
    @Bind(R.id.iv_twitter) ImageView ivTwitter;
    @Bind(R.id.iv_facebook) ImageView ivFacebook;
    @Bind(R.id.iv_linkedin) ImageView ivLinkedIn;

    @Bind(R.id.tv_presentation_description) TextView tvDescription;
    @Bind(R.id.vg_founded) ViewGroup vgFounded;
    @Bind(R.id.tv_founded) TextView tvFounded;
    @Bind(R.id.vg_located) ViewGroup vgLocated;
    @Bind(R.id.tv_located) TextView tvLocated;
    @Bind(R.id.vg_industry) ViewGroup vgIndustry;
    @Bind(R.id.tv_industry) TextView tvIndustry;
    @Bind(R.id.tv_team) TextView tvTeam;
    @Bind(R.id.layout_team) GridLayout glTeam;
    @Bind(R.id.btn_give_feedback) Button btnFeedback;

    @Bind(R.id.toolbar) Toolbar toolbar;

    @BindDimen(R.dimen.company_team_size) int teamSize;
    @BindDimen(R.dimen.company_team_padding) int teamPadding;

    @Override protected final List<Object> getModules() {
        return Arrays.<Object>asList(new PresentationModule(this));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendPageHit("Presentation");
    }

    @Override public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_presentation, container, false);
        // Binding has to come before setupToolbar and before any presenter callback, because they
        // all use the bound view fields.
        ButterKnife.bind(this, view);
        setupProgressDialog("Loading...");
        setupToolbar();

        // The load is requested from onCreateView, so it runs again each time the fragment's view
        // is recreated.
        presentationPresenter.getPresentation(presentationId);

        return view;
    }

    @Override public void onResume() {
        super.onResume();
        presentationPresenter.onResume();
    }

    @Override public void onPause() {
        super.onPause();
        presentationPresenter.onPause();
    }

    @Override public void setupPresentation(Presentation presentation) {
        // The feedback button is made visible only when both flags are true. Otherwise it keeps
        // the visibility set in the layout.
        if (presentation.getFeedback() && presentation.getCheckedIn()) {
            btnFeedback.setVisibility(View.VISIBLE);
        }

        setToolbarTitle(presentation);
        setupVideo(presentation);
        setupSocial(presentation);
        setupInfo(presentation);
        setupTeam(presentation);
    }

    @Override public void showShare(Presentation presentation) {
        // The sticky post stays in EventBus after it is sent, so a subscriber that registers later
        // can still receive the presentation. That is why the post comes before the dialog is
        // shown.
        EventBus.getDefault().postSticky(presentation);

        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.show(getFragmentManager(), null);
    }

    @Override public void newNotification() {
        checkNewNotifications(toolbar);
    }

    /**
     * progressDialog is created by setupProgressDialog in onCreateView, so progress calls made
     * before the view exists have no dialog to show.
     */
    @Override public final void showProgress() {
        progressDialog.show();
    }

    @Override public final void hideProgress() {
        progressDialog.dismiss();
    }

    @Override public final void setNetworkError(String networkError) {
        BreadLoaf.makeSlice(app, networkError).show();
    }

    /**
     * These handlers are wired by PresentationFragment$$ViewBinder. The View argument is ignored,
     * and each tap just forwards to the presenter.
     */
    @OnClick(R.id.iv_play) public final void onVideoClick(View view) {
        presentationPresenter.onVideoClick();
    }

    @OnClick(R.id.iv_link) public final void onLinkClick(View view) {
        presentationPresenter.onLinkClick();
    }

    @OnClick(R.id.iv_twitter) public final void onTwitterClick(View view) {
        presentationPresenter.onTwitterClick();
    }

    @OnClick(R.id.iv_facebook) public final void onFacebookClick(View view) {
        presentationPresenter.onFacebookClick();
    }

    @OnClick(R.id.iv_linkedin) public final void onLinkedInClick(View view) {
        presentationPresenter.onLinkedInClick();
    }

    @OnClick(R.id.btn_give_feedback) public final void onFeedbackClick(View view) {
        presentationPresenter.onFeedbackClick();
    }

    private void setupToolbar() {
        toolbar.inflateMenu(R.menu.menu_presentation);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setNavigationOnClickListener(onNavClickListener);
        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
        // The notification check runs once here, and again whenever newNotification is called.
        checkNewNotifications(toolbar);
    }

    private void setToolbarTitle(Presentation presentation) {
        // getCompany() must be non-null here, and also in setupSocial, setupInfo and setupTeam,
        // which call its getters directly.
        toolbar.setTitle(presentation.getCompany().getName());

        SimpleDateFormat dateFormatter;
        try {
            // The pattern uses single-letter fields, which still parse multi-digit values, and k
            // is the 1–24 hour. For example, "2015-06-03T14:05:09" parses in the default time
            // zone, and trailing text after the seconds is not rejected.
            dateFormatter = new SimpleDateFormat("yyyy-MM-d'T'k:m:s", Locale.getDefault());
            Date date = dateFormatter.parse(presentation.getCreated());
            toolbar.setSubtitle(DateFormatUtil.calendarFormat(date));
        }
        catch (Exception e) {
            // unparseable date: leave the subtitle unset
        }
    }

    private void setupVideo(Presentation presentation) {
        // The video frame appears only when there is a video link. Its image is the presentation's
        // large photo, else the company's large photo, else profile_background, and a failed load
        // also falls back to profile_background.
        if (!TextUtils.isEmpty(presentation.getVideoLink())) {
            if (!TextUtils.isEmpty(presentation.getLargePhoto())) {
                picasso.load(presentation.getLargePhoto())
                        .error(R.drawable.profile_background)
                        .into(ivVideo);
            }
            else if (presentation.getCompany() != null
                    && !TextUtils.isEmpty(presentation.getCompany().getLargePhoto())) {
                picasso.load(presentation.getCompany().getLargePhoto())
                        .error(R.drawable.profile_background)
                        .into(ivVideo);
            }
            else {
                picasso.load(R.drawable.profile_background).into(ivVideo);
            }

            vgVideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each icon is revealed only when its company field is non-empty. Its tap still goes through
     * the presenter, which decides what to open.
     */
    private void setupSocial(Presentation presentation) {
        Company company = presentation.getCompany();

        if (!TextUtils.isEmpty(company.getWebsite())) {
            ivLink.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(company.getTwitterLink())) {
            ivTwitter.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(company.getFacebookLink())) {
            ivFacebook.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(company.getLinkedinLink())) {
            ivLinkedIn.setVisibility(View.VISIBLE);
        }
    }

    private void setupInfo(Presentation presentation) {
        Company company = presentation.getCompany();

        // Picasso refuses an empty path, so a company without a photo leaves the image empty.
        if (!TextUtils.isEmpty(company.getLargePhoto())) {
            picasso.load(company.getLargePhoto()).into(ivCompany);
        }

        tvDescription.setText(company.getDescription());

        // Joda parses an ISO date. For example, "2012-04-01" shows as "04/01/2012". A parse
        // failure skips both the text and the visibility change, so the row stays as the layout
        // set it.
        if (!TextUtils.isEmpty(company.getFoundingDate())) {
            try {
                DateTime date = DateTime.parse(company.getFoundingDate());
                tvFounded.setText(date.toString("MM/dd/yyyy"));
                vgFounded.setVisibility(View.VISIBLE);
            }
            catch (Exception e) {
                // unparseable date: keep the founded row hidden
            }
        }

        if (!TextUtils.isEmpty(company.getCity())) {
            // Only the city is checked before formatting. City "Austin" with state "TX" gives
            // "Austin, TX".
            tvLocated.setText(String.format("%s, %s", company.getCity(), company.getState()));
            vgLocated.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(company.getIndustry())) {
            tvIndustry.setText(Industries.getDisplayNameFromName(company.getIndustry()));
            vgIndustry.setVisibility(View.VISIBLE);
        }
    }

    private void setupTeam(Presentation presentation) {
        Company company = presentation.getCompany();
        List<User> users = company.getUsers();

        // A null or empty user list leaves the team header and grid untouched.
        if (users != null && users.size() != 0) {
            tvTeam.setVisibility(View.VISIBLE);

            ImageView ivTeam;
            // One LayoutParams object, teamSize pixels square, is shared by every team photo.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(teamSize, teamSize);

            for (User user : users) {
                // The id and name are copied into final locals so that each photo's listener
                // reports its own user.
                final int userId = user.getId();
                final String name = user.getFullName();

                ivTeam = new ImageView(getActivity());
                ivTeam.setLayoutParams(params);
                ivTeam.setPadding(teamPadding, teamPadding, teamPadding, teamPadding);
                ivTeam.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        presentationPresenter.onTeamClick(userId, name);
                    }
                });

                // The grid is not cleared first, so every call appends another image for each user
                // in list order.
                glTeam.addView(ivTeam);

                // The placeholder shows while the photo loads and stays if the load fails, and the
                // result is passed through CircleTransform.
                picasso.load(user.getSmallPhoto())
                        .placeholder(R.drawable.ic_avatar_placeholder)
                        .error(R.drawable.ic_avatar_placeholder)
                        .transform(new CircleTransform())
                        .into(ivTeam);
            }
        }
    }

    private final View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override public void onClick(View view) {
            // The toolbar's back arrow asks the presenter to pop the back stack instead of
            // finishing the activity here.
            presentationPresenter.popBackStack();
        }
    };

    private final Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        // Returning true marks the item as handled. Any id other than the two checked below
        // returns false.
        @Override public boolean onMenuItemClick(MenuItem menuItem) {
            boolean result = true;

            if (menuItem.getItemId() == R.id.action_settings) {
                // The item with id action_settings starts the share flow through the presenter.
                presentationPresenter.shareClick();
            }
            else if (menuItem.getItemId() == R.id.action_notification) {
                presentationPresenter.showNotifications();
            }
            else {
                result = false;
            }

            return result;
        }
    };
}
