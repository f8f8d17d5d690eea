/*
 * Started service that keeps one PubNub subscription on the logged-in user's channel and hands its
 * messages to PubnubCallback. onCreate injects the preferences and registers a receiver for the
 * UNSUBSCRIBE_PUBNUB action, which drops every subscription. Each onStartCommand clears
 * subscriptions and, if the stored user id is nonzero, subscribes again. onDestroy unregisters the
 * receiver and unsubscribes.
 */
package com.evnolor.million_cups.utils.pubnub;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.evnolor.million_cups.MillionCupsApplication;
import com.evnolor.million_cups.modules.names.NewNotifications;
import com.evnolor.million_cups.modules.names.UserId;
import com.evnolor.million_cups.utils.prefs.IntPreference;
import com.pubnub.api.Pubnub;
import com.pubnub.api.PubnubException;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Receive Pubnub Push Notifications
 */
public class PubnubService extends Service {
    private static final String PUB_KEY = "YOUR_PUBNUB_PUBLISH_KEY";
    private static final String SUB_KEY = "YOUR_PUBNUB_SUBSCRIBE_KEY";
    private static final String USER_CHANNEL_PREFIX = "1mc:user:";

    @NewNotifications
    @Inject
    IntPreference newNotifications;

    @UserId
    @Inject
    IntPreference userId;

    /**
     * Built at field initialization, before injection runs, so it does not depend on the injected
     * preferences.
     */
    private Pubnub pubnub = new Pubnub(PUB_KEY, SUB_KEY);
    private BroadcastReceiver unsubscribeReceiver;

    @Override
    public void onCreate() {
        Timber.i("Pubnub Service onCreate");
        super.onCreate();

        MillionCupsApplication.get().inject(this);

        unsubscribeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Timber.i("Unsubscribe from Pubnub");
                pubnub.unsubscribeAll();
            }
        };
        registerReceiver(unsubscribeReceiver, new IntentFilter("com.millioncups.UNSUBSCRIBE_PUBNUB"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.i("Pubnub Service onStartCommand");

        // Clearing first means repeated start commands do not stack subscriptions, and a start
        // after logout, when the id is 0, leaves the service subscribed to nothing.
        pubnub.unsubscribeAll();

        // If the user is logged in
        if (userId.get() != 0) {
            // Subscribe to the user channel
            try {
                // The channel name is the prefix plus the id, so user 42 subscribes to
                // "1mc:user:42"; the callback gets the shared newNotifications counter.
                pubnub.subscribe(USER_CHANNEL_PREFIX + userId.get(), new PubnubCallback(newNotifications));
            } catch (PubnubException e) {
                Timber.e("Error connecting to Pubnub");
            }
        }

        // START_STICKY asks the system to recreate the service if it is killed, which calls
        // onStartCommand again and so resubscribes.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Timber.i("Pubnub Service onDestroy");
        // The receiver and the subscriptions end with the service; onCreate sets up a new one.
        unregisterReceiver(unsubscribeReceiver);
        pubnub.unsubscribeAll();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
