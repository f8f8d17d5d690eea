/*
 * Checks push handling: PubnubService subscribes on the user's channel, and each message becomes a
 * system notification, a count in the newNotifications preference and a NewNotificationEvent on
 * the EventBus. setUp starts the backend and takes the app's stored user, community and
 * preferences from TestBackend.app(), which the tests change to steer what happens. The first test
 * runs the service and keeps publishing, since the subscription starts in the background; the
 * others send the boot broadcast or call PubnubCallback directly and read started services and
 * activities from Robolectric's shadows.
 */
package com.evnolor.million_cups.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.evnolor.million_cups.TestBackend;
import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.event.NewNotificationEvent;
import com.evnolor.million_cups.data.model.event.StartServiceEvent;
import com.evnolor.million_cups.utils.prefs.IntPreference;
import com.evnolor.million_cups.utils.pubnub.PubnubCallback;
import com.evnolor.million_cups.utils.pubnub.PubnubService;
import com.evnolor.million_cups.view.BaseActivity;
import com.evnolor.million_cups.view.auth.AuthActivity;
import com.evnolor.million_cups.view.communities.CommunitiesActivity;
import com.evnolor.million_cups.view.event.EventActivity;
import com.evnolor.million_cups.view.member.notifications.NotificationsFragment;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.List;


import backend.BackendStandIn;
import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push notifications as the app joins them: the service subscribes with the real PubNub client,
 * which reaches the backend stand-in through the JVM proxy settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * A template with one %s for the alert text, under pn_gcm.data, with the content category
     * heart.
     */
    private static final String MESSAGE = "{\"pn_gcm\":{\"data\":{\"alert\":\"%s\",\"content_category\":\"heart\"}}}";
    /**
     * Publishes messages onto named channels for the subscribed service to receive.
     */
    private BackendStandIn backend;

    private User currentUser;
    private Community currentCommunity;
    private IntPreference userId;
    private IntPreference newNotifications;

    /**
     * Volatile so counts made by onEvent on another thread are visible to the test thread.
     */
    private volatile int newNotificationEvents;
    private Application app;

    @Before
    public void setUp() {
        // Started first, so the graph read below belongs to the running backend.
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        TestBackend.App graph = TestBackend.app();
        currentUser = graph.currentUser;
        currentCommunity = graph.currentCommunity;
        userId = graph.userId;
        newNotifications = graph.newNotifications;
    }

    /**
     * Counts every delivered event, so the test can compare it with the stored notification count.
     */
    public void onEvent(NewNotificationEvent event) {
        newNotificationEvents++;
    }

    private List<Notification> notifications() {
        // Every notification posted through NotificationManager, as Robolectric's shadow records
        // them.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void signedInTheUserChannelNotifiesUntilLogout() throws Exception {
        ActivityController<AuthActivity> auth = Robolectric.buildActivity(AuthActivity.class).setup();
        EventBus.getDefault().register(this);
        try {
            // Sign-in stores the user and posts StartServiceEvent; the open auth screen starts the
            // service.
            userId.set(6);
            EventBus.getDefault().post(new StartServiceEvent());
            // The auth screen's StartServiceEvent handler must have started the service for this
            // intent to exist.
            Intent start = shadowOf(app).getNextStartedService();
            assertEquals(PubnubService.class.getName(), start.getComponent().getClassName());
            // Runs the service's create and start with the captured intent, as the system would.
            Robolectric.buildService(PubnubService.class, start).create().startCommand(0, 1);

            // The subscription starts in the background, so publish until a notification shows.
            for (int i = 0; i < 20 && notifications().isEmpty(); i++) {
                // Channel 1mc:user:6 matches the stored user id 6; at most 20 tries 500 ms apart
                // give up after about 10 seconds.
                backend.publish("1mc:user:6", new JsonParser().parse(String.format(MESSAGE, "Fay, you got a heart")));
                Thread.sleep(500);
            }
            Thread.sleep(1000); // a message already under way arrives too
            int count = newNotifications.get();
            assertTrue(count > 0);
            // Each counted notification must have posted exactly one event.
            assertEquals(count, newNotificationEvents);
            assertEquals("Fay, you got a heart", notifications().get(0).extras.getString(Notification.EXTRA_TEXT));

            // Logout broadcasts the unsubscribe action: later messages no longer arrive.
            Method logout = BaseActivity.class.getDeclaredMethod("logout");
            logout.setAccessible(true);
            logout.invoke(auth.get());
            // Idling delivers the unsubscribe broadcast before the next publish.
            ShadowLooper.idleMainLooper();
            backend.publish("1mc:user:6", new JsonParser().parse(String.format(MESSAGE, "After logout")));
            Thread.sleep(3000);
            // After three seconds the count is unchanged, so the later message was not received.
            assertEquals(count, newNotifications.get());
        } finally {
            // Unregistering in finally keeps this instance from receiving events even when an
            // assertion fails.
            EventBus.getDefault().unregister(this);
            auth.pause().stop().destroy();
        }
    }

    @Test
    public void bootStartsTheServiceOnlyForAStoredUser() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        // With no stored user the boot broadcast starts nothing.
        assertNull(shadowOf(app).getNextStartedService());

        // Once a user id is stored, the same broadcast starts PubnubService.
        userId.set(5);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        assertEquals(PubnubService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void tappingTheNotificationOpensTheScreenForTheUsersState() throws Exception {
        // Calling the callback directly posts a notification without running the service.
        new PubnubCallback(newNotifications).successCallback("1mc:user:5",
                new JsonParser().parse(String.format(MESSAGE, "New comment")));
        Notification notification = notifications().get(0);
        ShadowApplication shadowApp = shadowOf(app);

        // Signed out: the start screen.
        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals(AuthActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());

        // Signed in without a community: the communities list; with one: the event screen.
        currentUser.setValues(new Gson().fromJson("{\"id\":5}", User.class));
        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals(CommunitiesActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
        currentCommunity.setId(1);
        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals(EventActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());

        // A screen is open: it shows the notifications list.
        ActivityController<AuthActivity> auth = Robolectric.buildActivity(AuthActivity.class).setup();
        try {
            // Cleared first, so the null check below proves that no activity was started.
            shadowApp.clearNextStartedActivities();
            notification.contentIntent.send();
            ShadowLooper.idleMainLooper();
            // With a screen open, the tap swaps in the notifications list instead of starting an
            // activity.
            assertTrue(auth.get().getFragmentManager().findFragmentById(com.evnolor.million_cups.R.id.frame_container) instanceof NotificationsFragment);
            assertNull(shadowApp.getNextStartedActivity());
        } finally {
            auth.pause().stop().destroy();
        }
    }
}
