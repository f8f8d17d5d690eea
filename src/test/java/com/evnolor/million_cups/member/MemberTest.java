/*
 * Exercises the Members screen under Robolectric with the test backend. Each test signs in, sets
 * the current community, builds MemberActivity, then polls with TestBackend.await until
 * asynchronous loads reach the list or the fragment container. The static helpers awaitRows,
 * awaitText and awaitFragment are the polling steps, and shown reads whichever fragment fills
 * frame_container. The first test injects ICommunityService through a scoped Dagger graph and
 * waits on the EventBus for a FollowEvent before opening the screen, so the extra membership is
 * stored before the list first loads. tearDown walks the controller back through pause, stop and
 * destroy after each test.
 */
package com.evnolor.million_cups.member;

import android.app.Fragment;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnolor.million_cups.MillionCupsApplication;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.TestBackend;
import com.evnolor.million_cups.data.model.event.FollowEvent;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.modules.ApplicationModule;
import com.evnolor.million_cups.view.member.MemberActivity;
import com.evnolor.million_cups.view.member.notifications.NotificationsFragment;
import com.evnolor.million_cups.view.member.profile.ProfileFragment;
import com.evnolor.million_cups.view.web.WebFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.internal.ModuleAdapter;
import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The members list, a member's profile and the notifications, from the Members screen against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    /**
     * Set by open; tearDown dereferences it, so every test must call open before it ends.
     */
    private ActivityController<MemberActivity> controller;
    /**
     * Filled only in the first test, by inject on the scoped graph built from Graph.
     */
    @Inject ICommunityService communityService;
    /**
     * Non-null once onEvent has received a FollowEvent; the first test polls for exactly that.
     */
    private FollowEvent followed;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * EventBus calls methods named onEvent whose parameter type matches the posted event, but only
     * while this instance is registered.
     */
    public void onEvent(FollowEvent event) {
        followed = event;
    }

    /**
     * Signs in through TestBackend and opens the screen as that user.
     */
    private MemberActivity open(String email, String password) {
        return open(TestBackend.signIn(email, password));
    }

    /**
     * The community id and name are set before setup, because setup runs the activity through
     * onCreate to onResume and the screen shows that community, e.g. the toolbar title the first
     * test expects.
     */
    private MemberActivity open(TestBackend.App app) {
        app.currentCommunity.setId(1);
        app.currentCommunity.setName("Kansas City");
        controller = Robolectric.buildActivity(MemberActivity.class).setup();
        return controller.get();
    }

    /**
     * Returns null while nothing fills frame_container, which makes awaitFragment's isInstance
     * check false rather than throwing.
     */
    static Fragment shown(MemberActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.frame_container);
    }

    /**
     * Passes as soon as the view holds any text, so a field filled after a network load can be
     * asserted; the view's toString only labels the wait.
     */
    static void awaitText(final TextView view) {
        TestBackend.await("text in " + view, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.getText().length() > 0;
            }
        });
    }

    /** Waits for at least that many rows. */
    static void awaitRows(final RecyclerView list, final int rows) {
        // Each poll re-measures the list at its current width and height, then lays it out at its
        // current bounds.
        TestBackend.await(rows + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Lays the rows out in place, which also tells the scroll listener what is in view.
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                // At least, not exactly: after a search, awaitRows(list, 6) would also pass on the
                // seven unsearched rows, which is why the first test first waits for fewer than
                // seven.
                return list.getAdapter().getItemCount() >= rows;
            }
        });
    }

    /**
     * Each poll runs pending fragment transactions, since a commit made by a click is only queued
     * until then.
     */
    static <T extends Fragment> T awaitFragment(final MemberActivity activity, final Class<T> type) {
        TestBackend.await(type.getSimpleName(), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                activity.getFragmentManager().executePendingTransactions();
                return type.isInstance(shown(activity));
            }
        });
        // The cast cannot fail here, because await has just seen a fragment of this type in the
        // container.
        return type.cast(shown(activity));
    }

    /**
     * The row must already be bound and laid out; findViewHolderForAdapterPosition returns null
     * for a position that is not, and this line would then throw.
     */
    private static String row(RecyclerView list, int position, int textId) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId))
                .getText().toString();
    }

    @Test
    public void membersArePagedAndSearchedAndARowOpensTheProfile() {
        // The returned app is kept so that open(app) can run only after the follow below.
        TestBackend.App app = TestBackend.signIn("cara@example.com", "password3");
        // Kansas City gets a seventh member, so that a search has matches on a second page too.
        MillionCupsApplication.get().createScopedObjectGraph(new Graph()).inject(this);
        // Registered only around the follow: onEvent sets followed, the await polls it, and
        // unregistering keeps later FollowEvents from reaching this instance.
        EventBus.getDefault().register(this);
        communityService.followCommunity(1);
        TestBackend.await("the follow", () -> followed != null);
        EventBus.getDefault().unregister(this);
        // Opened after the follow, so the first page request already includes the seventh member.
        MemberActivity activity = open(app);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertEquals("Kansas City", toolbar.getTitle());
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_memberlist);
        // Five to a page: the last rows in view ask for the second page, which is appended.
        awaitRows(list, 7);
        assertEquals("Ann Carter", row(list, 0, R.id.tv_member_name));

        // Scrolled to its end, then searched: the six matches page on their own, five and one.
        list.scrollToPosition(6);
        ((TextView) activity.findViewById(R.id.et_search)).setText("e");
        // Runs main-looper tasks due within the next 600 ms, so a search posted with a delay after
        // the text change runs now.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Waiting for the count to drop first keeps the next awaitRows from passing on the old
        // seven rows.
        TestBackend.await("the search", () -> list.getAdapter().getItemCount() < 7);
        awaitRows(list, 6);
        assertEquals(6, list.getAdapter().getItemCount());
        // Scrolling to the sixth match brings position 5 into view; awaitRows then lays it out so
        // the row can be read and clicked.
        list.scrollToPosition(5);
        awaitRows(list, 6);
        assertEquals("Gus Hale", row(list, 5, R.id.tv_member_name));

        // Tapping a row replaces the list in the container with that member's profile.
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        ProfileFragment profile = awaitFragment(activity, ProfileFragment.class);
        TextView name = (TextView) profile.getView().findViewById(R.id.user_name);
        awaitText(name);
        // The toolbar title and the name field are both filled from the loaded profile.
        assertEquals("Gus Hale", ((Toolbar) profile.getView().findViewById(R.id.toolbar)).getTitle());
        assertEquals("Gus Hale", name.getText().toString());
    }

    @Test
    public void anotherMembersProfileShowsTheUserAndASocialButtonOpensItsPage() {
        MemberActivity activity = open("ben@example.com", "password2");
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_memberlist);
        // One row is enough, since only position 0 is opened.
        awaitRows(list, 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        View profile = awaitFragment(activity, ProfileFragment.class).getView();
        awaitText((TextView) profile.findViewById(R.id.user_name));
        assertEquals("Ann Carter", ((TextView) profile.findViewById(R.id.user_name)).getText().toString());
        assertEquals("Kansas City", ((TextView) profile.findViewById(R.id.user_city)).getText().toString());
        assertEquals("Founder of a small bakery supply start-up.",
                ((TextView) profile.findViewById(R.id.user_description)).getText().toString());
        // An active organizer wears the caffeinated badge.
        assertEquals(1, ((ImageView) profile.findViewById(R.id.profile_badge)).getDrawable().getLevel());
        // Another member's profile has the bell but no edit item.
        Toolbar toolbar = (Toolbar) profile.findViewById(R.id.toolbar);
        // The edit item has the id action_settings, so a null lookup shows it was not put on this
        // menu.
        assertNull(toolbar.getMenu().findItem(R.id.action_settings));

        // The social button opens a WebFragment whose toolbar title is the linked page's address.
        profile.findViewById(R.id.facebook).performClick();
        WebFragment web = awaitFragment(activity, WebFragment.class);
        assertEquals("https://facebook.com/ann.carter",
                ((Toolbar) web.getView().findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void notificationsOpenFromTheBellResetTheUnreadCountAndALinkedRowOpensItsPage() {
        MemberActivity activity = open("ann@example.com", "password1");
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // Seeds an unread count of 2 under the key that unread reads, so a later 0 proves opening
        // the list cleared it.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("new_notifications", 2).commit();
        // Fires the bell item as a tap would, without a real touch.
        toolbar.getMenu().performIdentifierAction(R.id.action_notification, 0);
        NotificationsFragment notifications = awaitFragment(activity, NotificationsFragment.class);
        RecyclerView list = (RecyclerView) notifications.getView().findViewById(R.id.rv_notifications);
        awaitRows(list, 3);
        // Checked only after the rows arrive, once the list has opened and cleared the count.
        assertEquals(0, unread(activity));
        // Newest first: a heart without a link, then an event reminder with one.
        assertEquals("Ben liked your presentation.", row(list, 0, R.id.tv_notification));
        // Each row picks its icon by drawable level; the three rows read 3, 2 and 1 from top to
        // bottom.
        assertEquals(3, level(list, 0));
        assertEquals(2, level(list, 1));
        assertEquals(1, level(list, 2));
        // The time text is only checked to be non-empty, so its exact wording is not pinned.
        assertTrue(row(list, 1, R.id.tv_notification_time).length() > 0);

        // A row without a link leaves the same NotificationsFragment instance in the container.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(notifications, awaitFragment(activity, NotificationsFragment.class));
        // A row with a link opens its page in a WebFragment titled with that address.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        WebFragment web = awaitFragment(activity, WebFragment.class);
        assertEquals("https://events.example.com/11",
                ((Toolbar) web.getView().findViewById(R.id.toolbar)).getTitle());
    }

    /**
     * Reads the key seeded in the notifications test, defaulting to 0 when it is absent.
     */
    private static int unread(MemberActivity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getInt("new_notifications", 0);
    }

    /**
     * Level of the drawable in the row's image; the row must be bound, as in row.
     */
    private static int level(RecyclerView list, int position) {
        return ((ImageView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.iv_notification_image)).getDrawable().getLevel();
    }

    /**
     * Adds MemberTest as an injection target on top of ApplicationModule, so
     * createScopedObjectGraph extends the application graph and can fill communityService.
     */
    @dagger.Module(injects = MemberTest.class, addsTo = ApplicationModule.class)
    public static class Graph {
    }

    /**
     * Supplies Dagger with Graph's adapter by hand; its one injectable key is MemberTest's members
     * binding, with no static injections and no included modules.
     */
    public static final class Graph$$ModuleAdapter extends ModuleAdapter<Graph> {
        public Graph$$ModuleAdapter() {
            super(Graph.class, new String[] {"members/com.evnolor.million_cups.member.MemberTest"},
                    new Class<?>[0], false, new Class<?>[0], true, false);
        }
    }
}
