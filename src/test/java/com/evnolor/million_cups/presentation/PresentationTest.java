/*
 * Drives the screens PresentationActivity joins under Robolectric: before each test a seeded user
 * signs in, community 1 becomes current and the activity is built. Lookups go through whichever
 * fragment fills frame_container (current, view, text), so they follow navigation without holding
 * stale fragments. Clicks and back presses idle the main looper around them, and asynchronous
 * results are polled through TestBackend.await with the conditions built by itemCount, title and
 * shown. share opens the toolbar's share sheet and taps one target, returning the dialog so a test
 * can check whether it stays open.
 */
package com.evnolor.million_cups.presentation;

import android.app.Dialog;
import android.app.Fragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.TestBackend;
import com.evnolor.million_cups.utils.Industries;
import com.evnolor.million_cups.view.presentation.PresentationActivity;
import com.evnolor.million_cups.view.presentation.feedback.FeedbackFragment;
import com.evnolor.million_cups.view.presentation.presentation.PresentationFragment;
import com.evnolor.million_cups.view.web.WebFragment;
import com.rey.material.widget.Slider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The archive, presentation, share and feedback screens as the drawer's PresentationActivity
 * joins them, against the backend stand-in. Ann (seed user 1) is in Kansas City (community 1),
 * whose six presentations come in pages of five; she checked in to event 10 (presentations
 * 103-106) but not to event 11 (101, 102).
 */
@RunWith(RobolectricTestRunner.class)
public class PresentationTest {
    /**
     * Built in signIn and torn down in destroy after every test.
     */
    private ActivityController<PresentationActivity> controller;
    /**
     * The instance every lookup and shadow call goes through.
     */
    private PresentationActivity activity;

    @Before
    public void signIn() {
        TestBackend.App app = TestBackend.signIn("ann@example.com", "password1");
        // The current community is set before setup so that the archive loads community 1 and the
        // toolbar shows its name.
        app.currentCommunity.setId(1);
        app.currentCommunity.setName("Kansas City");
        controller = Robolectric.buildActivity(PresentationActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void destroy() {
        controller.pause().stop().destroy();
    }

    @Test
    public void archivePagesByScreenWidthSearchesAndFilters() {
        final RecyclerView grid = (RecyclerView) view(R.id.rv_presentationlist);
        // Presentation 103's large photo is empty; its tile is shown without one.
        await("both pages", itemCount(grid, 6));
        assertEquals("Kansas City", ((Toolbar) view(R.id.toolbar)).getTitle());
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int tile = activity.getResources().getDimensionPixelSize(R.dimen.list_archive_width);
        // The span count is the screen width divided by the tile width, rounded down; e.g. a width
        // of 320 px and a tile of 150 px give 2 spans.
        assertEquals(width / tile, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        ((TextView) view(R.id.et_search)).setText("Tutor");
        // Runs main-looper tasks due within 600 ms, so the delayed search posted by the text
        // change runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        await("search result", itemCount(grid, 1));

        click(view(R.id.btn_filter));
        MaterialDialog industries = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The list position passed is the enum ordinal, so the dialog's rows must follow the order
        // of Industries.
        industries.getListView().performItemClick(null, Industries.HEALTHCARE.ordinal(), 0);
        assertEquals("Healthcare", ((TextView) view(R.id.tv_industry_selected)).getText().toString());
        // Choosing an industry shows the filter bar with the chosen name.
        assertEquals(View.VISIBLE, view(R.id.filter_bar_container).getVisibility());
        await("filtered list", itemCount(grid, 1));

        click(view(R.id.iv_filter_cancel));
        // Either count passes, since the second page may still be on its way after the filter is
        // cleared.
        await("unfiltered list", itemCount(grid, 5, 6));
    }

    @Test
    public void presentationShowsCompanyAndOpensLinksAndTeam() {
        // Opens the first tile; the await inside openPresentation holds until the toolbar shows
        // that company.
        openPresentation(0, "Crumb Logistics");
        assertEquals(View.VISIBLE, view(R.id.frame_video).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.iv_link).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.iv_twitter).getVisibility());
        assertEquals(View.GONE, view(R.id.iv_facebook).getVisibility());
        assertEquals("03/01/2015", text(R.id.tv_founded));
        assertEquals("Kansas City, MO", text(R.id.tv_located));
        assertEquals("Food", text(R.id.tv_industry));
        // Hidden because, per the class comment, the user did not check in to event 11, which
        // holds presentation 101.
        assertEquals(View.GONE, view(R.id.btn_give_feedback).getVisibility());

        click(view(R.id.iv_link));
        await("website", shown(WebFragment.class));
        assertEquals("https://crumb.example.com", ((Toolbar) view(R.id.toolbar)).getTitle());
        // Back pops the WebFragment, and the title poll waits for the presentation to return.
        back();
        await("presentation again", title("Crumb Logistics"));

        ViewGroup team = (ViewGroup) view(R.id.layout_team);
        // This presentation's team has one member, and tapping that row opens their profile.
        assertEquals(1, team.getChildCount());
        click(team.getChildAt(0));
        await("profile", shown(com.evnolor.million_cups.view.member.profile.ProfileFragment.class));
    }

    @Test
    public void shareSendsThePresentationToEachTarget() {
        openPresentation(0, "Crumb Logistics");
        // The share link expected for presentation 101, the first tile.
        String href = "https://presentations.example.com/101";

        // Copy link puts that link on the system clipboard as the first clip item.
        share(R.id.layout_copy_link);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(href, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        share(R.id.layout_twitter);
        Intent tweet = shadowOf(activity).getNextStartedActivity();
        String text = tweet.getData().getQueryParameter("text");
        // The message text leads the assertion so a failure shows the whole tweet.
        assertTrue(text, text.contains("Crumb Logistics") && text.contains(href) && text.endsWith("#1MC #1mckc"));

        share(R.id.layout_email);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Email is sent through a chooser, so the mailto intent sits inside the chooser's
        // EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        // The link appears URI-encoded inside the mailto data, so it is encoded here before the
        // search.
        assertTrue(mail.getData().toString().contains(Uri.encode(href)));

        // This target opens the store page for its app and leaves the sheet open, which is why the
        // close button is tested on it.
        Dialog sheet = share(R.id.layout_linked_in);
        assertEquals("market://details?id=com.linkedin.android",
                shadowOf(activity).getNextStartedActivity().getData().toString());
        assertTrue(sheet.isShowing());
        click(sheet.findViewById(R.id.iv_share_close));
        assertFalse(sheet.isShowing());

        // The Facebook SDK checks the INTERNET permission, which Robolectric leaves ungranted, and
        // binds Google's ad-id service, which Robolectric would connect with a null binder.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        shadowOf(activity.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        share(R.id.layout_facebook);
        // The share is started for result, so it is read from the for-result queue rather than
        // getNextStartedActivity.
        assertEquals("com.facebook.FacebookActivity",
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void feedbackNeedsEveryAnswerThenSends() {
        // Its company's large photo is empty, and the screen opens without one.
        openPresentation(2, "Paperless Clinic");
        // A null drawable shows that an empty photo leaves the image unset.
        assertNull(((ImageView) view(R.id.iv_archive_company)).getDrawable());
        click(view(R.id.btn_give_feedback));
        await("feedback", shown(FeedbackFragment.class));
        assertEquals("Paperless Clinic", ((Toolbar) view(R.id.toolbar)).getTitle());

        int[] sliders = {R.id.sl_question_one, R.id.sl_question_two, R.id.sl_question_three,
                R.id.sl_question_four, R.id.sl_question_five};
        // Sets only the first four sliders, to 2 through 5, so the fifth question stays unanswered
        // and the send must be refused.
        for (int i = 0; i < 4; i++) {
            ((Slider) view(sliders[i])).setValue(i + 2, false);
        }
        click(view(R.id.btn_send));
        MaterialDialog warning = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please select a value for all questions.", warning.getContentView().getText().toString());
        warning.dismiss();
        // The refused send leaves the feedback screen in place.
        assertTrue(current() instanceof FeedbackFragment);

        ((Slider) view(R.id.sl_question_five)).setValue(5, false);
        click(view(R.id.btn_send));
        // The toast only appears after the server has answered the send.
        await("sent", new Callable<Boolean>() {
            @Override public Boolean call() {
                return ShadowToast.getLatestToast() != null;
            }
        });
        assertEquals("Successfully provided feedback",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        // After a successful send the screen returns to the presentation.
        await("back on the presentation", shown(PresentationFragment.class));

        // A fresh presentation screen asks the server again: feedback is closed once given.
        back();
        // Reopening builds a new presentation screen, which reads the feedback state from the
        // server again.
        openPresentation(2, "Paperless Clinic");
        assertEquals(View.GONE, view(R.id.btn_give_feedback).getVisibility());
    }

    /**
     * The toolbar's action_settings item opens the share sheet; idling lets the dialog show before
     * it is read as the latest.
     */
    private Dialog share(int target) {
        ((Toolbar) view(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(target));
        return sheet;
    }

    /** ButterKnife ignores a click until the main looper has run since the previous one. */
    private static void click(View view) {
        // Idles first so a click made just before is no longer pending and this one counts.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // Idles again so work posted by the click, such as a fragment change, runs before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        // Idling after the back press lets the fragment pop finish before any lookup.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the tile at position is bound, taps it, then waits until the toolbar shows the
     * company name.
     */
    private void openPresentation(final int position, String company) {
        final RecyclerView grid = (RecyclerView) view(R.id.rv_presentationlist);
        await("archive", new Callable<Boolean>() {
            @Override public Boolean call() {
                return grid.findViewHolderForAdapterPosition(position) != null;
            }
        });
        click(grid.findViewHolderForAdapterPosition(position).itemView);
        await(company, title(company));
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private View view(int id) {
        // Throws while the container is empty, so callers that can run mid-navigation check
        // current first.
        return current().getView().findViewById(id);
    }

    private Fragment current() {
        return activity.getFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** The grid shows one of the counts (the second page may follow the first on its own). */
    private Callable<Boolean> itemCount(final RecyclerView grid, final Integer... counts) {
        return new Callable<Boolean>() {
            @Override public Boolean call() {
                // The varargs are boxed Integers, so contains compares the boxed item count by
                // equals; requiring row 0 to be bound also waits for layout.
                return Arrays.asList(counts).contains(grid.getAdapter().getItemCount())
                        && grid.findViewHolderForAdapterPosition(0) != null;
            }
        };
    }

    private Callable<Boolean> title(final String title) {
        return new Callable<Boolean>() {
            @Override public Boolean call() {
                // Guards against an empty container or a fragment without a view during a swap;
                // String.valueOf turns a null title into text instead of throwing.
                return current() != null && current().getView() != null
                        && title.equals(String.valueOf(((Toolbar) view(R.id.toolbar)).getTitle()));
            }
        };
    }

    private Callable<Boolean> shown(final Class<? extends Fragment> type) {
        return new Callable<Boolean>() {
            @Override public Boolean call() {
                // Also needs the view, since a fragment can be in the container before its view is
                // created.
                return type.isInstance(current()) && current().getView() != null;
            }
        };
    }

    /**
     * Shared by all helpers, so every wait uses TestBackend's polling and timeout.
     */
    private static void await(String what, Callable<Boolean> condition) {
        TestBackend.await(what, condition);
    }
}
