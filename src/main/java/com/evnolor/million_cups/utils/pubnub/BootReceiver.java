/*
 * Broadcast receiver that injects the stored user id and starts PubnubService only when that id is
 * nonzero, which the code treats as a logged-in user.
 */
package com.evnolor.million_cups.utils.pubnub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evnolor.million_cups.MillionCupsApplication;
import com.evnolor.million_cups.modules.names.UserId;
import com.evnolor.million_cups.utils.prefs.IntPreference;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * On boot, start the PubnubService if a user is logged in
 */
public class BootReceiver extends BroadcastReceiver {
    @UserId
    @Inject
    IntPreference userId;

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.i("onBoot Received");
        // Field injection must happen here, before userId is read below; until this call the field
        // is null.
        MillionCupsApplication.get().inject(this);
        if (userId.get() != 0) {
            context.startService(new Intent(context, PubnubService.class));
            Timber.i("starting Pubnub Service");
        }
    }
}
