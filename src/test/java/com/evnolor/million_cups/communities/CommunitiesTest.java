/*
 * Covers the communities screen after a real sign-in: its two pager tabs, search, following and
 * unfollowing, opening a community, the navigation drawer's items, and the About page with its
 * notification bell. open() signs in through TestBackend and keeps the injected app objects in the
 * field app. It then builds the activity and waits for the first page's rows. Tests drive views
 * and read rows back from the pager's RecyclerViews. Drawer items are found by their text and
 * clicked through their list row, with timed idles that give the drawer time to move.
 */
package com.evnolor.million_cups.communities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.EditText;
import android.widget.TextView;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.TestBackend;
import com.evnolor.million_cups.data.model.event.NewNotificationEvent;
import com.evnolor.million_cups.utils.prefs.IntPreference;
import com.evnolor.million_cups.view.about.AboutFragment;
import com.evnolor.million_cups.view.auth.AuthActivity;
import com.evnolor.million_cups.view.communities.CommunitiesActivity;
import com.evnolor.million_cups.view.event.EventActivity;
import com.evnolor.million_cups.view.member.MemberActivity;
import com.evnolor.million_cups.view.member.notifications.NotificationsFragment;
import com.evnolor.million_cups.view.member.profile.ProfileFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The communities screen, the navigation drawer and About, run against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunitiesTest {
    /**
     * Set by open(); tests read and change the signed-in user and shared preferences through it.
     */
    private TestBackend.App app;
    /**
     * Stays null when a test fails before open(), which tearDown checks for.
     */
    private ActivityController<CommunitiesActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Signs in through the app's service, then opens the communities screen and waits for its rows. */
    private CommunitiesActivity open(String email, String password) {
        app = TestBackend.signIn(email, password);
        controller = Robolectric.buildActivity(CommunitiesActivity.class).setup();
        // The pager's first page and its rows exist only after the network answers, so the test
        // waits for both.
        TestBackend.await("rows", () -> page(0) != null && rows(0).size() > 0);
        return controller.get();
    }

    private RecyclerView page(int position) {
        ViewPager pager = controller.get().findViewById(R.id.pager);
        // Treats the pager's n-th child view as page n, and returns null until the pager has made
        // that child.
        return pager.getChildCount() > position ? (RecyclerView) pager.getChildAt(position).findViewById(R.id.rv_communities) : null;
    }

    private List<String> rows(int position) {
        // Idles first so pending filter or adapter changes are laid out. Only the child views
        // attached to the list are read.
        ShadowLooper.idleMainLooper();
        RecyclerView list = page(position);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_community_name)).getText().toString());
        return names;
    }

    /** The row of the named community on a page. */
    private View row(int position, String name) {
        RecyclerView list = page(position);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_community_name)).getText().toString().equals(name)) return row;
        }
        // Fails the test rather than returning null when no row on that page has the name.
        throw new AssertionError("no row " + name);
    }

    /**
     * Searches depth-first for the first TextView whose whole text equals the given text. Returns
     * null when none does.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Opens the drawer with the toolbar's menu button and taps the item with that text. */
    private void tapDrawerItem(Activity activity, String text) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        // Gives the drawer's opening 500 ms of looper time before its items are searched.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        View item = withText(activity.getWindow().getDecorView(), text);
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
        // Gives the drawer 300 ms to close and the chosen screen to appear.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    private Fragment shown(Activity activity) {
        ShadowLooper.idleMainLooper();
        return activity.getFragmentManager().findFragmentById(R.id.frame_container);
    }

    private static int bellIcon(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Returns the resource id the bell icon was created from, so tests compare ids rather than
        // drawable objects.
        return shadowOf(toolbar.getMenu().findItem(R.id.action_notification).getIcon()).getCreatedFromResId();
    }

    @Test
    public void listShowsBothTabsAndSearchFiltersAndClears() {
        CommunitiesActivity activity = open("ann@example.com", "password1");
        // This account sees three communities on the first tab.
        assertEquals(3, rows(0).size());
        EditText search = activity.findViewById(R.id.et_community_search);
        // Filtering runs as the text changes, with no click. A non-empty query shows the cancel
        // icon.
        search.setText("kansas");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_cancel).getVisibility());
        assertEquals("[Kansas City]", rows(0).toString());
        // A result with as many rows as the last one replaces them.
        search.setText("boston");
        assertEquals("[Boston]", rows(0).toString());
        // Cancel clears the query, hides itself and brings back all three rows.
        activity.findViewById(R.id.iv_cancel).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.iv_cancel).getVisibility());
        assertEquals(3, rows(0).size());
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        // The second tab lists the communities this user follows.
        assertEquals("[Denver, Kansas City]", rows(1).toString());
    }

    @Test
    public void followAndUnfollowGoThroughTheBackend() {
        CommunitiesActivity activity = open("ben@example.com", "password2");
        row(0, "Boston").findViewById(R.id.iv_follow).performClick();
        // The test waits after tapping Boston's follow icon until id 3 joins the user's followed
        // ids, so 3 is Boston here.
        TestBackend.await("follows", () -> app.currentUser.getFollowedCommunityIds().contains(3));
        // The followed tab beside it already holds the new community when it is swiped into view.
        assertEquals("[Boston, Kansas City]", rows(1).toString());
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        assertEquals("[Boston, Kansas City]", rows(1).toString());

        // Unfollowing Kansas City removes id 1 and leaves Boston alone on the followed tab.
        row(1, "Kansas City").findViewById(R.id.iv_follow).performClick();
        TestBackend.await("unfollow", () -> !app.currentUser.getFollowedCommunityIds().contains(1));
        assertEquals("[Boston]", rows(1).toString());
        // The server holds the change: a fresh fetch of the user brings the same follows.
        app.authService.getUser(2);
        TestBackend.await("follows", () -> app.currentUser.getFollowedCommunityIds().size() == 1);
        assertEquals(3, (int) app.currentUser.getFollowedCommunityIds().get(0));
    }

    @Test
    public void tappingACommunityOpensItsEventThenTheDrawerOffersItsScreens() {
        CommunitiesActivity activity = open("cara@example.com", "password3");
        row(0, "Denver").performClick();
        // Tapping Denver stores community id 2 and the Denver community before the event screen
        // starts.
        TestBackend.await("community", () -> app.communityId.get() == 2);
        assertEquals("Denver", app.currentCommunity.getName());
        assertEquals(EventActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        controller.pause().stop().destroy();
        // The rebuilt screen shows the chosen community, and its drawer now offers Members.
        controller = Robolectric.buildActivity(CommunitiesActivity.class).setup();
        activity = controller.get();
        assertTrue(withText(activity.getWindow().getDecorView(), "Denver") != null);
        tapDrawerItem(activity, "Members");
        assertEquals(MemberActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerOpensProfileWebPageHelpMailAndLogsOut() {
        CommunitiesActivity activity = open("dev@example.com", "password4");
        // This account's drawer starts without a Members item.
        assertTrue(withText(activity.getWindow().getDecorView(), "Members") == null);
        // The drawer's account header opens the profile inside this activity.
        activity.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_account_header_current).performClick();
        assertTrue(shown(activity) instanceof ProfileFragment);

        tapDrawerItem(activity, "Present");
        // Present opens a web fragment whose url argument names the presentation page.
        assertTrue(shown(activity).getArguments().getString("url").contains("presentation-education"));

        tapDrawerItem(activity, "Help");
        // Help starts a chooser that wraps a SENDTO intent with a mailto address.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        tapDrawerItem(activity, "Logout");
        // Logout zeroes the stored user id and the shared user, sends the unsubscribe broadcast as
        // the first broadcast recorded, and starts AuthActivity.
        assertEquals(0, app.userId.get());
        assertEquals(0, app.currentUser.getId());
        assertEquals("com.millioncups.UNSUBSCRIBE_PUBNUB", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertEquals(AuthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutLinksOpenTheWebPageAndItsBellFollowsNotifications() {
        CommunitiesActivity activity = open("eli@example.com", "password5");
        tapDrawerItem(activity, "About");
        assertTrue(shown(activity) instanceof AboutFragment);

        assertEquals(R.drawable.ab_bell, bellIcon(activity));
        // Writes 1 to the new_notifications preference, then posts the event after which the bell
        // must show the alert icon.
        new IntPreference(PreferenceManager.getDefaultSharedPreferences(activity), "new_notifications", 0).set(1);
        EventBus.getDefault().post(new NewNotificationEvent());
        assertEquals(R.drawable.ab_bell_alert, bellIcon(activity));

        // The Learn more link opens a web page ending in /about, and back returns to About.
        activity.findViewById(R.id.tv_learn_more).performClick();
        assertTrue(shown(activity).getArguments().getString("url").endsWith("/about"));
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof AboutFragment);

        // The bell in the toolbar opens the notifications list.
        activity.findViewById(R.id.toolbar).findViewById(R.id.action_notification).performClick();
        assertTrue(shown(activity) instanceof NotificationsFragment);
    }
}
