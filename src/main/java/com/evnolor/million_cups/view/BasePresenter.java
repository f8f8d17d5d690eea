/*
 * Gives presenters their bus handling: onResume subscribes to the default EventBus and onPause
 * unsubscribes. Navigation requests are posted as events for whichever subscriber handles them.
 */
package com.evnolor.million_cups.view;

import com.evnolor.million_cups.data.model.event.PopStackEvent;
import com.evnolor.million_cups.data.model.event.StartFragmentEvent;
import com.evnolor.million_cups.view.member.notifications.NotificationsFragment;

import de.greenrobot.event.EventBus;

/**
 * Receives the bus events only while its screen is resumed.
 */
public abstract class BasePresenter implements IBasePresenter {

    @Override
    public void onResume() {
        // The check avoids registering twice when onResume runs again without an onPause, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showNotifications() {
        EventBus.getDefault().post(new StartFragmentEvent(new NotificationsFragment()));
    }

    @Override
    public void popBackStack() {
        EventBus.getDefault().post(new PopStackEvent());
    }
}
