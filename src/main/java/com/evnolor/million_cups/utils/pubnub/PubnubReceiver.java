/*
 * Broadcast receiver that picks which screen to open after injecting the current user, community
 * and application. A logged-out user gets the auth screen. A live StartFragmentEvent subscriber
 * means the UI is running, so an event shows the notifications list. Without a selected community
 * it opens the communities list; otherwise it opens the event screen.
 */
package com.evnolor.million_cups.utils.pubnub;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evnolor.million_cups.MillionCupsApplication;
import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.model.event.StartFragmentEvent;
import com.evnolor.million_cups.view.auth.AuthActivity;
import com.evnolor.million_cups.view.communities.CommunitiesActivity;
import com.evnolor.million_cups.view.event.EventActivity;
import com.evnolor.million_cups.view.member.notifications.NotificationsFragment;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import timber.log.Timber;

public class PubnubReceiver extends BroadcastReceiver {

    @Inject
    Application app;

    @Inject
    User currentUser;

    @Inject
    Community currentCommunity;

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.i("Pubnub received");
        MillionCupsApplication.get().inject(this);

        // Order matters. The login check comes first, so a logged-out user is never routed into
        // app screens. The subscriber check precedes the community check, so a running UI is
        // reused instead of being restarted.
        if (currentUser.getId() == 0) {
            // The user is not logged in
            openApp();
        } else if (EventBus.getDefault().hasSubscriberForEvent(StartFragmentEvent.class)) {
            // If the app already opened Launch the NotificationFragment
            EventBus.getDefault().post(new StartFragmentEvent(new NotificationsFragment()));
        } else if (currentCommunity.getId() == 0) {
            // We don't have a Community selected Launch the CommunitiesActivity
            openCommunitiesActivity();
        } else {
            // Launch the EventActivity
            openEventActivity();
        }
    }

    private void openApp() {
        Intent intent = new Intent(app, AuthActivity.class);
        // NEW_TASK is needed because the start comes from the Application context rather than an
        // Activity; CLEAR_TASK then drops any existing task, so the target becomes its only
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
    }

    private void openEventActivity() {
        Intent intent = new Intent(app, EventActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
    }

    private void openCommunitiesActivity() {
        Intent intent = new Intent(app, CommunitiesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
    }
}
