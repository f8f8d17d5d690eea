package com.evnolor.million_cups;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.evnolor.million_cups.view.auth.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsSignInAndRegisterWithoutStoredUser() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evnolor.million_cups");
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.auth_container).getVisibility());
    }
}
