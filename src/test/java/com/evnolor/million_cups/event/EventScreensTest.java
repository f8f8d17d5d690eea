/*
 * Walks the event screen through the app's own flow: each test signs a user in against the
 * backend, stores community 1, launches the launcher activity and follows the activity it starts
 * into EventActivity. The helpers read views, click after idling the main looper, and wait through
 * TestBackend.await for a fragment in frame_container, RecyclerView rows or a toast. Each activity
 * built here goes into controllers so tearDown can take it down; openEventScreen runs tearDown
 * itself first, so a test can open the screen again as the same or another user.
 */
package com.evnolor.million_cups.event;

import android.app.Fragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.TestBackend;
import com.evnolor.million_cups.data.model.event.EndEvent;
import com.evnolor.million_cups.data.model.event.StartEvent;
import com.evnolor.million_cups.utils.DateFormatUtil;
import com.evnolor.million_cups.view.auth.AuthActivity;
import com.evnolor.million_cups.view.event.EventActivity;
import com.evnolor.million_cups.view.event.attendees.AttendeeListFragment;
import com.evnolor.million_cups.view.event.event.EventFragment;
import com.evnolor.million_cups.view.event.feedback.EventFeedbackFragment;
import com.evnolor.million_cups.view.member.profile.ProfileFragment;
import com.evnolor.million_cups.view.presentation.feedback.FeedbackFragment;
import com.evnolor.million_cups.view.presentation.presentation.PresentationFragment;
import com.evnolor.million_cups.view.web.WebFragment;
import com.rey.material.widget.Slider;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The event screen and the screens it opens, reached as the app reaches them: a stored user with
 * community 1 (Kansas City, its event 11 live now) goes from the launcher to EventActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class EventScreensTest {
    /**
     * Every EventActivity controller opened, so tearDown can pause, stop and destroy each one.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Handle from TestBackend.signIn; its currentCommunity and currentUser are compared with what
     * the screen shows.
     */
    private TestBackend.App app;
    private EventActivity activity;

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            // Runs both after each test and at the start of openEventScreen, which clears the list
            // right after, so no controller is taken down twice.
            controller.pause().stop().destroy();
        }
    }

    private void openEventScreen(String email, String password) {
        tearDown();
        controllers.clear();
        // The signed-in user and community 1 are in place before launch; the test then expects the
        // launcher activity to start the next screen.
        app = TestBackend.signIn(email, password);
        app.communityId.set(1);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evnolor.million_cups");
        // setup runs create, start and resume; the launch intent comes from the package manager,
        // as a device launcher gets it.
        ActivityController<AuthActivity> splash = Robolectric.buildActivity(AuthActivity.class, launch).setup();
        // A one-slot array lets the lambda keep the intent it sees.
        final Intent[] next = new Intent[1];
        // getNextStartedActivity hands each started intent over once, so the polling lambda stores
        // it for the next step.
        await("the event screen", () -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null);
        // The started screen takes over from the splash screen, as on a device.
        splash.pause().stop().destroy();
        // Built from the intent the splash screen started, so EventActivity gets the same extras.
        ActivityController<EventActivity> event = Robolectric.buildActivity(EventActivity.class, next[0]).setup();
        controllers.add(event);
        activity = event.get();
        // tv_colored holds the event's location line, so its presence shows the event fragment is
        // in place.
        await("the event fragment", () -> view(R.id.tv_colored) != null);
    }

    /**
     * Delegates to TestBackend.await, whose label names what was awaited in the failure message.
     */
    private static void await(String what, Callable<Boolean> condition) {
        TestBackend.await(what, condition);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void click(int id) {
        // ButterKnife takes one click per main looper turn.
        ShadowLooper.idleMainLooper();
        view(id).performClick();
    }

    private Fragment awaitFragment(final Class<?> type) {
        // Waits until the fragment in frame_container is of the given type, then reads it again to
        // return it.
        await(type.getSimpleName(), () -> type.isInstance(activity.getFragmentManager().findFragmentById(R.id.frame_container)));
        return activity.getFragmentManager().findFragmentById(R.id.frame_container);
    }

    /**
     * Each poll measures and lays out the list at its current size so the RecyclerView binds rows
     * and its scroll listener runs; it passes once the adapter holds at least the given number of
     * items.
     */
    private static void awaitRows(final RecyclerView list, final int rows) {
        await(rows + " rows", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            return list.getAdapter().getItemCount() >= rows;
        });
    }

    private void awaitToast(final String message) {
        await("toast " + message, () -> {
            Toast toast = ShadowToast.getLatestToast();
            if (toast == null) {
                return false;
            }
            View v = toast.getView();
            // A toast without its own view is read through ShadowToast's text; one with a view is
            // read from its R.id.text child.
            String shown = v == null ? ShadowToast.getTextOfLatestToast() : ((TextView) v.findViewById(R.id.text)).getText().toString();
            return message.equals(shown);
        });
    }

    /**
     * Checks in only when the button shows, then waits for the who's-here card; a user already
     * checked in is left as is.
     */
    private void checkIn(String email, String password) {
        openEventScreen(email, password);
        if (view(R.id.btn_check_in).getVisibility() == View.VISIBLE) {
            click(R.id.btn_check_in);
            await("check-in", () -> view(R.id.cv_whos_here).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void eventScreenShowsTheEventAndOpensItsLinks() {
        // Cara follows only Denver.
        openEventScreen("cara@example.com", "password3");
        assertEquals("Kansas City", text(R.id.toolbar_title));
        assertEquals("Location: Library Hall", text(R.id.tv_colored));
        // The expected text is the upcoming event's start, parsed as UTC and formatted as the
        // screen formats it.
        String start = app.currentCommunity.getUpcomingEvent().getStartDate();
        assertEquals(DateFormatUtil.calendarFormatWithTime(new DateTime(start, DateTimeZone.UTC).toDate()), text(R.id.tv_large));
        ViewGroup presenters = (ViewGroup) view(R.id.presenter_container);
        assertEquals(2, presenters.getChildCount());
        assertEquals("Crumb Logistics", ((TextView) presenters.getChildAt(0).findViewById(R.id.presenter_name)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.vg_organizer).getVisibility());
        assertEquals(2, ((ViewGroup) view(R.id.organizer_container)).getChildCount());
        assertEquals(View.VISIBLE, view(R.id.vg_sponsor).getVisibility());
        assertEquals(2, ((ViewGroup) view(R.id.sponsor_container)).getChildCount());

        // Following shows a toast, adds community 1 to the shared user's followed ids and hides
        // the follow control.
        click(R.id.tv_follow);
        awaitToast("You are now following this community.");
        assertTrue(app.currentUser.getFollowedCommunityIds().contains(1));
        assertEquals(View.GONE, view(R.id.tv_follow).getVisibility());

        // The map intent is a geo URI with the venue as its query, addressed to the Google Maps
        // package.
        click(R.id.fab_maps);
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:39.0997,-94.5786?q=Library Hall", map.getData().toString());
        assertEquals("com.google.android.apps.maps", map.getPackage());

        // Presenter, organizer and sponsor rows each open their own fragment; popping the back
        // stack between them returns to the event fragment.
        presenters.getChildAt(0).performClick();
        // The first presenter opens presentation 101.
        assertEquals(101, awaitFragment(PresentationFragment.class).getArguments().getInt("presentationId"));
        activity.getFragmentManager().popBackStackImmediate();
        ((ViewGroup) view(R.id.organizer_container)).getChildAt(0).performClick();
        awaitFragment(ProfileFragment.class);
        activity.getFragmentManager().popBackStackImmediate();
        ((ViewGroup) view(R.id.sponsor_container)).getChildAt(0).performClick();
        awaitFragment(WebFragment.class);
    }

    @Test
    public void liveEventChecksInAndShowsFeedbackEntries() {
        // Eli follows Kansas City and has not checked in.
        openEventScreen("eli@example.com", "password5");
        assertEquals(View.GONE, view(R.id.tv_follow).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.btn_check_in).getVisibility());
        // Posting EndEvent and StartEvent on the bus directly toggles the check-in button, with no
        // wait on the clock.
        EventBus.getDefault().post(new EndEvent());
        await("not live", () -> view(R.id.btn_check_in).getVisibility() == View.GONE);
        EventBus.getDefault().post(new StartEvent());
        await("live", () -> view(R.id.btn_check_in).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.cv_event_feedback).getVisibility());

        // Checking in replaces the button with the who's-here and feedback cards and shows a
        // feedback button on each presenter row.
        click(R.id.btn_check_in);
        awaitToast("Checked in successfully");
        assertEquals(View.GONE, view(R.id.btn_check_in).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.cv_whos_here).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.cv_event_feedback).getVisibility());
        View giveFeedback = ((ViewGroup) view(R.id.presenter_container)).getChildAt(0).findViewById(R.id.btn_give_feedback);
        assertEquals(View.VISIBLE, giveFeedback.getVisibility());
        // A live start for a checked-in user leaves the button hidden.
        EventBus.getDefault().post(new StartEvent());
        // Lets any main-thread work from the post run before the check.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, view(R.id.btn_check_in).getVisibility());
        giveFeedback.performClick();
        assertEquals("Crumb Logistics", awaitFragment(FeedbackFragment.class).getArguments().getString("name"));
        // The backend now reports the check-in.
        openEventScreen("eli@example.com", "password5");
        assertTrue(app.currentCommunity.getUserCheckedIn());
        assertEquals(View.GONE, view(R.id.btn_check_in).getVisibility());
    }

    @Test
    public void whosHerePagesSearchesAndOpensAProfile() {
        // With Ben and Dev (seeded) at least six attendees: two pages of five.
        checkIn("ann@example.com", "password1");
        checkIn("cara@example.com", "password3");
        checkIn("fay@example.com", "password6");
        checkIn("gus@example.com", "password7");
        // Opens the attendee list from the who's-here card.
        click(R.id.tv_whos_here);
        awaitFragment(AttendeeListFragment.class);
        final RecyclerView list = (RecyclerView) view(R.id.rv_memberlist);
        // Laying the rows out tells the scroll listener the last one in view, which asks for page 2.
        awaitRows(list, 6);
        ((TextView) view(R.id.et_search)).setText("dev");
        // Advances the main looper by 600 ms so delayed work scheduled by the text change runs.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        await("search", () -> list.getAdapter().getItemCount() == 1);
        awaitRows(list, 1);
        // findViewHolderForAdapterPosition needs the row laid out, hence the awaitRows just above.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Dev Patel", ((TextView) row.findViewById(R.id.tv_member_name)).getText().toString());
        // The only matching row opens the profile of user 4.
        row.performClick();
        assertEquals(4, awaitFragment(ProfileFragment.class).getArguments().getInt("userId"));
    }

    @Test
    public void eventFeedbackNeedsEveryAnswerThenSends() {
        // Feedback needs a check-in first, since the feedback card shows only after one.
        checkIn("fay@example.com", "password6");
        click(R.id.tv_event_feedback);
        assertEquals(11, awaitFragment(EventFeedbackFragment.class).getArguments().getInt("eventId"));
        // Seven sliders, questions two to eight; the loop sets all but the last to 4.
        int[] sliders = {R.id.sl_question_two, R.id.sl_question_three, R.id.sl_question_four, R.id.sl_question_five,
                R.id.sl_question_six, R.id.sl_question_seven, R.id.sl_question_eight};
        for (int i = 0; i < sliders.length - 1; i++) {
            ((Slider) view(sliders[i])).setValue(4, false);
        }
        // With one slider unset the form refuses to send, shows a dialog and stays on the feedback
        // fragment.
        click(R.id.btn_send);
        assertEquals("Please select a value for all questions.",
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.frame_container) instanceof EventFeedbackFragment);
        ((Slider) view(sliders[sliders.length - 1])).setValue(2, false);
        ((TextView) view(R.id.et_text)).setText("Good coffee");
        // Once the last slider is set to 2 and text is entered, sending shows a toast and returns
        // to EventFragment.
        click(R.id.btn_send);
        awaitToast("Successfully provided feedback");
        awaitFragment(EventFragment.class);
    }
}
