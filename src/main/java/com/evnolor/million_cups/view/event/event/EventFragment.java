/*
 * Shows a community's page: the header photo, the time and presentations of the upcoming event,
 * organizers and sponsors, plus follow, check-in, map, who's-here and feedback actions. Dagger
 * fills in the presenter and Picasso through the EventModule that getModules returns. onCreateView
 * binds the views, sets up the toolbar and asks the presenter for the title and the community
 * event. The presenter answers through the view methods here, such as setupCommunity, setTitle,
 * showFollow and checkedInButton, which fill and reveal sections. Clicks go the other way and are
 * forwarded to the presenter, as are onResume and onPause.
 */
package com.evnolor.million_cups.view.event.event;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindDimen;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.CommunitySponsor;
import com.evnolor.million_cups.data.model.Event;
import com.evnolor.million_cups.data.model.Presentation;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.event.NavDrawerSelectEvent;
import com.evnolor.million_cups.utils.BreadLoaf;
import com.evnolor.million_cups.utils.DateFormatUtil;
import com.evnolor.million_cups.utils.DisplayUtils;
import com.evnolor.million_cups.view.BaseFragment;
import com.evnolor.million_cups.view.custom.OrganizerView;
import com.evnolor.million_cups.view.custom.PresenterView;
import com.evnolor.million_cups.view.custom.SponsorView;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Ui View handler for the Community/Event page.
 */
public class EventFragment extends BaseFragment implements IEventView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    @Bind(R.id.iv_header)
    ImageView ivHeader;

    @Bind(R.id.rv_event)
    NestedScrollView svEvent;

    @Bind(R.id.tv_large)
    TextView tvLargeTitle;

    @Bind(R.id.tv_colored)
    TextView tvVenueName;

    @Bind(R.id.presenter_container)
    LinearLayout llPresenter;

    @Bind(R.id.vg_organizer)
    ViewGroup vgOrganizer;

    @Bind(R.id.organizer_container)
    GridLayout glOrganizer;

    @Bind(R.id.vg_sponsor)
    ViewGroup vgSponsor;

    @Bind(R.id.sponsor_container)
    LinearLayout llSponsor;

    @Bind(R.id.tv_follow)
    TextView tvFollow;

    @Bind(R.id.btn_check_in)
    Button btnCheckIn;

    @Bind(R.id.cv_whos_here)
    CardView cvWhosHere;

    @Bind(R.id.cv_event_feedback)
    CardView cvEventFeedback;

    /**
     * Filled by the view binder in pixels; setupOrganizers divides the screen width by it to get
     * the grid's column count.
     */
    @BindDimen(R.dimen.list_organizer_width)
    int organizerWidth;

    @Inject
    Picasso picasso;

    @Inject
    IEventPresenter eventPresenter;

    /**
     * Set by setupCommunity and read when the view is created again, so the header can load before
     * the presenter answers; null until the first setupCommunity call.
     */
    private String communityPhoto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once for each fragment creation, not each time the view is recreated.
        sendPageHit("Community Event");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_event, container, false);
        // Binding has to come first, since setupToolbar, the header code and the presenter
        // callbacks all use the bound fields.
        ButterKnife.bind(this, view);
        // Runs before the presenter is asked for data, because showProgress and hideProgress use
        // the base class progressDialog.
        setupProgressDialog("Loading...");
        setupToolbar();

        // On the first creation communityPhoto is still null, so this load is skipped and
        // setupCommunity does it later.
        if (!TextUtils.isEmpty(communityPhoto)) {
            picasso
                    .load(communityPhoto)
                    .error(R.drawable.profile_background)
                    .into(ivHeader);
        }

        // A translucent black filter (alpha 100 of 255) in DARKEN mode dims the header photo
        // behind the white toolbar text.
        ivHeader.setColorFilter(Color.argb(100, 0, 0, 0), PorterDuff.Mode.DARKEN);

        eventPresenter.getTitle();
        eventPresenter.getCommunityEvent();
        // Scrolls back to the top, so a recreated view starts at the header.
        svEvent.smoothScrollTo(0, 0);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        eventPresenter.onResume();
        // Posted on every resume, not only when the page is first shown.
        EventBus.getDefault().post(new NavDrawerSelectEvent(4));
    }

    @Override
    public void onPause() {
        super.onPause();
        eventPresenter.onPause();
    }

    @Override
    protected final List<Object> getModules() {
        // Passes this fragment to EventModule as the IEventView, so the presenter that Dagger
        // builds calls back into this instance.
        return Arrays.<Object>asList(new EventModule(this));
    }


    @Override
    public void newNotification() {
        checkNewNotifications(toolbar);
    }

    @Override
    public final void showProgress() {
        progressDialog.show();
    }

    @Override
    public final void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void setupCommunity(Community community, boolean checkedIn) {
        // Kept so that onCreateView can reload the header after the view is recreated.
        communityPhoto = community.getLargePhoto();
        picasso
                .load(community.getLargePhoto())
                .error(R.drawable.profile_background)
                .into(ivHeader);
        // For example, a venue name of "Main Hall" gives "Location: Main Hall".
        tvVenueName.setText(String.format("Location: %s", community.getVenueName()));

        // With no upcoming event, the date title and the presenter list stay empty.
        if (community.getUpcomingEvent() != null) {
            setupEvent(community.getUpcomingEvent(), checkedIn);
        }

        // The cards are only ever shown here, never hidden, so a false checkedIn leaves them as
        // they already were.
        if (checkedIn) {
            cvWhosHere.setVisibility(View.VISIBLE);
            cvEventFeedback.setVisibility(View.VISIBLE);
        }

        // The organizer and sponsor sections are made visible only inside setupOrganizers and
        // setupSponsors, so a null or empty list leaves them as the layout set them.
        if (community.getCommunityOrganizers() != null && community.getCommunityOrganizers().size() > 0) {
            setupOrganizers(community.getCommunityOrganizers());
        }
        if (community.getCommunitySponsors() != null && community.getCommunitySponsors().size() > 0) {
            setupSponsors(community.getCommunitySponsors());
        }
    }

    @Override
    public void setTitle(String title) {
        toolbarTitle.setText(title);
    }

    @Override
    public void showFollow() {
        tvFollow.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkedInButton(boolean enable) {
        // GONE rather than INVISIBLE, so a hidden button takes up no space in the layout.
        if (enable) {
            btnCheckIn.setVisibility(View.VISIBLE);
        } else {
            btnCheckIn.setVisibility(View.GONE);
        }
    }

    /**
     * Presenters added after this call get feedback mode from the feedbackView flag in
     * setupPresentations instead.
     */
    @Override
    public void showFeedback() {
        cvWhosHere.setVisibility(View.VISIBLE);
        cvEventFeedback.setVisibility(View.VISIBLE);

        // Every child is cast to PresenterView; setupPresentations is the only code that adds to
        // this container.
        if (llPresenter.getChildCount() != 0) {
            for (int i = 0; i < llPresenter.getChildCount(); i++) {
                ((PresenterView) llPresenter.getChildAt(i)).showFeedback();
            }
        }


    }

    @Override
    public void pageHit(String screenName) {
        sendPageHit(screenName);
    }

    @Override
    public final void setNetworkError(String message) {
        BreadLoaf.makeSlice(app, message).show();
    }

    @OnClick(R.id.fab_maps)
    public final void mapClicked(View v) {
        eventPresenter.mapClicked();
    }

    @OnClick(R.id.tv_follow)
    public final void followClicked(View v) {
        // Hidden before the presenter handles the follow, so the user cannot tap it a second time.
        tvFollow.setVisibility(View.GONE);

        eventPresenter.followClicked();
    }

    @OnClick(R.id.btn_check_in)
    public final void checkInClicked(View v) {
        eventPresenter.checkInClicked();
    }

    @OnClick(R.id.tv_whos_here)
    public final void onWhosHere(View v) {
        eventPresenter.whosHereClicked();
    }

    @OnClick(R.id.tv_event_feedback)
    public final void onEventFeedback(View v) {
        eventPresenter.eventFeedbackClicked();
    }

    /**
     * Opens the drawer by going through the presenter rather than touching the drawer directly.
     */
    private final View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            eventPresenter.openNavDrawer();
        }
    };

    private final Toolbar.OnMenuItemClickListener onNotificationClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Returns true only for the notification item, which tells the toolbar the click was
            // handled; any other item returns false.
            boolean itemClicked = false;
            if (item.getItemId() == R.id.action_notification) {
                eventPresenter.showNotifications();
                itemClicked = true;
            }

            return itemClicked;
        }
    };

    private void setupEvent(Event event, boolean feedbackView) {
        // Wraps the start date in a UTC DateTime and turns it back into a java.util.Date for the
        // formatter.
        DateTime dateTime = new DateTime(event.getStartDate(), DateTimeZone.UTC);
        tvLargeTitle.setText(DateFormatUtil.calendarFormatWithTime(dateTime.toDate()));

        if (event.getPresentations() != null && event.getPresentations().size() > 0) {
            setupPresentations(event.getPresentations(), feedbackView);
        }
    }

    /**
     * Each presentation gets its own PresenterView that shares the presenter and Picasso; when
     * feedbackView is true (the user is checked in), each view is switched to feedback mode before
     * it is added.
     */
    private void setupPresentations(List<Presentation> presentations, boolean feedbackView) {
        for (Presentation presentation : presentations) {
            PresenterView presenterView = new PresenterView(getActivity());
            presenterView.setup(eventPresenter, picasso, presentation);

            if (feedbackView) {
                presenterView.showFeedback();
            }
            llPresenter.addView(presenterView);
        }

    }

    private void setupOrganizers(List<User> organizers) {
        int screenWidth = DisplayUtils.getScreenWidthInPixels(app);
        // Example: a 1080 px screen with organizerWidth 300 gives 3 columns, each 360 px wide.
        int columns = screenWidth / organizerWidth;

        // All organizer views share one params object whose width is screen width divided by
        // columns, so the cells span the full screen width rather than organizerWidth.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(screenWidth / columns, ViewGroup.LayoutParams.WRAP_CONTENT);

        glOrganizer.setColumnCount(columns);
        for (User user : organizers) {
            OrganizerView organizerView = new OrganizerView(getActivity());
            organizerView.setup(eventPresenter, picasso, user);
            organizerView.setLayoutParams(param);
            organizerView.setBackgroundResource(R.color.dark_text);
            glOrganizer.addView(organizerView);
        }

        // The section is shown only after its grid has been filled.
        vgOrganizer.setVisibility(View.VISIBLE);
    }

    private void setupSponsors(List<CommunitySponsor> sponsors) {
        for (CommunitySponsor sponsor : sponsors) {
            SponsorView sponsorView = new SponsorView(getActivity());
            sponsorView.setup(eventPresenter, picasso, sponsor);
            llSponsor.addView(sponsorView);
        }
        vgSponsor.setVisibility(View.VISIBLE);
    }

    private void setupToolbar() {
        toolbar.inflateMenu(R.menu.menu_notification);                                   // Inflate menu to the Toolbar
        toolbar.setTitleTextColor(Color.WHITE);                                          // Set the toolbar text color to white
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_menu);                 // Sets the toolbar icon to the drawer
        toolbar.setNavigationOnClickListener(onNavClickListener);                        // Sets the clicker for displaying nav drawer
        toolbar.setOnMenuItemClickListener(onNotificationClickListener);                 // Handle clicks on toolbar
        checkNewNotifications(toolbar);                                                  // Display unread notifications (if unread)
    }
}
