/*
 * Tracks whether the current event is live and schedules its start and end. createEventSchedule
 * tears down any earlier schedule, then uses a two-thread executor to run eventStart after the
 * seconds-to-start delay and eventEnd after the seconds-to-end delay. Each task flips isLive and
 * posts a StartEvent or EndEvent on the default EventBus. isLive is shared between pool threads
 * and callers. teardown stops pending tasks and resets eventId.
 */
package com.evnolor.million_cups.utils;

import android.support.annotation.NonNull;

import com.evnolor.million_cups.data.model.Event;
import com.evnolor.million_cups.data.model.event.EndEvent;
import com.evnolor.million_cups.data.model.event.StartEvent;

import de.greenrobot.event.EventBus;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class EventScheduler {

    /**
     * Volatile because the scheduled tasks write it on pool threads while other threads read it.
     */
    private volatile boolean isLive = false;
    /**
     * -1 means no event is scheduled.
     */
    private int eventId = -1;
    private ScheduledFuture futureStart;
    private ScheduledFuture futureEnd;
    private ScheduledExecutorService taskScheduler;

    @Inject
    public EventScheduler() {
    }

    public boolean isLive() {
        return isLive;
    }

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    public final void createEventSchedule(@NonNull Event currentEvent) {
        // Cancel any existing schedule
        if (taskScheduler != null) {
            teardown();
        }

        // Only schedule start and end events if the event has not ended
        if (currentEvent.getSecondsToEnd() != 0) {
            eventId = currentEvent.getId();

            // Two threads let the start and end tasks each run on their own thread.
            taskScheduler = Executors.newScheduledThreadPool(2);
            Timber.i("Scheduling Event: " + eventId + " for " + currentEvent.getSecondsToStart() + " seconds");

            if (currentEvent.getSecondsToStart() == 0) {
                Timber.i("Event already live");
                isLive = true;
            } else {
                isLive = false;
                int secondsUntilOpen = currentEvent.getSecondsToStart();
                futureStart = taskScheduler.schedule(eventStart, secondsUntilOpen, TimeUnit.SECONDS);
            }

            // Set end event either way
            int secondsUntilClose = currentEvent.getSecondsToEnd();
            // Both delays count from this call, not from the start, so seconds-to-end must be the
            // full offset from now.
            futureEnd = taskScheduler.schedule(eventEnd, secondsUntilClose, TimeUnit.SECONDS);
        }
    }

    /**
     * Runs on a pool thread, so subscribers to StartEvent receive it according to their own
     * EventBus thread mode.
     */
    private final Runnable eventStart = new Runnable() {
        public void run() {
            Timber.i("Event going live: " + eventId);
            isLive = true;

            EventBus.getDefault().post(new StartEvent());
        }
    };

    private final Runnable eventEnd = new Runnable() {
        public void run() {
            Timber.i("Event ending: " + eventId);
            isLive = false;

            EventBus.getDefault().post(new EndEvent());
        }
    };

    /**
     * shutdownNow drops pending start and end tasks. If no schedule was ever made, the null
     * scheduler throws inside the try and the exception is swallowed, so nothing changes. The
     * scheduler reference is kept, so a later createEventSchedule shuts it down again, which has
     * no further effect.
     */
    public final void teardown() {
        Timber.i("Teardown Scheduler");

        try {
            this.taskScheduler.shutdownNow();
            this.eventId = -1;
        } catch (Exception shutdownNowException) {
            // ignore shutdown failures
        }
    }
}
