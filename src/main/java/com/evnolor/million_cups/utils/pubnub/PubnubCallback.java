/*
 * PubNub callback that turns each message on a subscribed channel into a local notification.
 * successCallback parses the payload with Gson. When the payload carries an alert under
 * apsResponse.aps, it increments the shared new-notifications counter, posts a
 * NewNotificationEvent on the default EventBus and shows a notification whose intent carries the
 * PUBNUB action. Errors are passed to the base class unchanged.
 */
package com.evnolor.million_cups.utils.pubnub;

import android.content.Intent;

import com.google.gson.Gson;
import com.evnolor.million_cups.MillionCupsApplication;
import com.evnolor.million_cups.data.model.PubNubMessage;
import com.evnolor.million_cups.data.model.event.NewNotificationEvent;
import com.evnolor.million_cups.utils.NotificationWrapper;
import com.evnolor.million_cups.utils.prefs.IntPreference;
import com.pubnub.api.Callback;
import com.pubnub.api.PubnubError;

import de.greenrobot.event.EventBus;

public class PubnubCallback extends Callback {
    private final IntPreference newNotifications;

    public PubnubCallback(IntPreference newNotifications) {
        this.newNotifications = newNotifications;
    }

    @Override
    public void successCallback(String channel, Object message) {
        PubNubMessage pubNubMessage = parseMessage(message);
        createNotification(pubNubMessage);
    }

    @Override
    public void errorCallback(String channel, PubnubError error) {
        super.errorCallback(channel, error);
    }

    /**
     * Serializes the message with toString and parses that text as JSON. Any parse failure yields
     * null, which createNotification ignores, so malformed messages are dropped without a trace.
     */
    private PubNubMessage parseMessage(Object message) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(message.toString(), PubNubMessage.class);
        } catch (Exception e) {
            return null;
        }
    }

    private void createNotification(PubNubMessage pubNubMessage) {
        // A message without apsResponse or aps changes neither the counter, the UI nor the
        // notification tray.
        if (pubNubMessage != null && pubNubMessage.apsResponse != null && pubNubMessage.apsResponse.aps != null) {
            // Update newNotifications Count
            newNotifications.set(newNotifications.get() + 1);

            // Notify the UI about the update
            EventBus.getDefault().post(new NewNotificationEvent());

            // Intent to pass to the Notification
            Intent intent = new Intent("com.millioncups.PUBNUB");

            NotificationWrapper.INSTANCE.showNotification(MillionCupsApplication.get(), intent, "1 Million Cups", pubNubMessage.apsResponse.aps.alert, 1);
        }
    }


}
