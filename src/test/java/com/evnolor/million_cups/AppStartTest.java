/*
 * Starts AuthActivity from the package's launcher intent under Robolectric and checks where the
 * splash leads. With no stored user, it shows the sign-in and register controls. With a signed-in
 * user whose community is set, it opens EventActivity on that community.
 */
package com.evnolor.million_cups;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.evnolor.million_cups.view.auth.AuthActivity;
import com.evnolor.million_cups.view.event.EventActivity;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private ActivityController<AuthActivity> controller;

    @After
    public void tearDown() {
        // Uses the controller that launch stored, so every test must call launch.
        controller.pause().stop().destroy();
    }

    private AuthActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evnolor.million_cups");
        controller = Robolectric.buildActivity(AuthActivity.class, launch).setup();
        return controller.get();
    }

    @Test
    public void launcherShowsSignInAndRegisterWithoutStoredUser() {
        AuthActivity activity = launch();
        // Runs pending main-thread work so the result of the user check has reached the view.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.auth_container).getVisibility());
    }

    @Test
    public void storedUserWithCommunityGoesOnToTheEventScreen() {
        TestBackend.App app = TestBackend.signIn("ben@example.com", "password2");
        app.communityId.set(1);
        final ShadowActivity splash = shadowOf(launch());
        // Polls until the splash has started EventActivity; peekNextStartedActivity leaves the
        // intent in place, so each poll sees it.
        TestBackend.await("the event screen", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = splash.peekNextStartedActivity();
                return next != null && next.getComponent().getClassName().equals(EventActivity.class.getName());
            }
        });
        // The community id set before launch must be the current community's id.
        assertEquals(1, app.currentCommunity.getId());
    }
}
