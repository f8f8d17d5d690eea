/*
 * Checks how EventScheduler turns an Event's secondsToStart and secondsToEnd into its live flag
 * and into StartEvent and EndEvent posts on the default EventBus. Each test builds an Event from
 * JSON, calls createEventSchedule, then polls the list of posts that the two onEvent methods fill.
 * After each test the scheduler's teardown runs before this instance leaves the bus.
 */
package com.evnolor.million_cups.event;

import com.evnolor.million_cups.data.model.Event;
import com.evnolor.million_cups.data.model.event.EndEvent;
import com.evnolor.million_cups.data.model.event.StartEvent;
import com.evnolor.million_cups.utils.EventScheduler;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The scheduler's branches on the backend's seconds to start and to end. */
@RunWith(RobolectricTestRunner.class)
public class EventSchedulerTest {
    /**
     * Copy-on-write, as the scheduler's posts may arrive on another thread while the test thread
     * reads the size and the elements.
     */
    private final List<Object> posted = new CopyOnWriteArrayList<>();
    private final EventScheduler scheduler = new EventScheduler();

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        scheduler.teardown();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(StartEvent e) {
        posted.add(e);
    }

    public void onEvent(EndEvent e) {
        posted.add(e);
    }

    /**
     * Gson builds the Event with a fixed id of 11 and the two given second counts.
     */
    private static Event event(int secondsToStart, int secondsToEnd) {
        return new Gson().fromJson("{\"id\":11,\"secondsToStart\":" + secondsToStart
                + ",\"secondsToEnd\":" + secondsToEnd + "}", Event.class);
    }

    /**
     * Polls up to 300 times at 10 ms, about three seconds, then asserts the exact count, so an
     * extra post fails as well as a missing one.
     */
    private void awaitPosts(int count) throws InterruptedException {
        for (int i = 0; i < 300 && posted.size() < count; i++) {
            Thread.sleep(10);
        }
        assertEquals(count, posted.size());
    }

    @Test
    public void endedEventSchedulesNothing() throws Exception {
        // Both counts 0: the event is over, so it is not live and nothing is posted within 200 ms.
        scheduler.createEventSchedule(event(0, 0));
        Thread.sleep(200);
        assertFalse(scheduler.isLive());
        assertTrue(posted.isEmpty());
    }

    @Test
    public void startedEventIsLiveAtOnceAndEndsWithEndEvent() throws Exception {
        // Started already but ending in 1 s: live at once, and the only post is the EndEvent that
        // clears it.
        scheduler.createEventSchedule(event(0, 1));
        assertTrue(scheduler.isLive());
        awaitPosts(1);
        assertTrue(posted.get(0) instanceof EndEvent);
        assertFalse(scheduler.isLive());
    }

    @Test
    public void comingEventPostsStartThenEnd() throws Exception {
        // Start in 1 s, end in 2 s: not live until the StartEvent, live after it, then the
        // EndEvent clears it.
        scheduler.createEventSchedule(event(1, 2));
        assertFalse(scheduler.isLive());
        awaitPosts(1);
        assertTrue(posted.get(0) instanceof StartEvent);
        assertTrue(scheduler.isLive());
        awaitPosts(2);
        assertTrue(posted.get(1) instanceof EndEvent);
        assertFalse(scheduler.isLive());
    }
}
