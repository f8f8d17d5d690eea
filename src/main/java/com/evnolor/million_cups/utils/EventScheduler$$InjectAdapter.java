/*
 * Dagger binding that creates EventScheduler through its no-argument constructor. The scheduler
 * has no injected members, so get() does nothing else.
 */
package com.evnolor.million_cups.utils;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class EventScheduler$$InjectAdapter extends Binding<EventScheduler> implements Provider<EventScheduler> {

    public EventScheduler$$InjectAdapter() {
        // The arguments are the provide key, the members key, the singleton flag set to true
        // (matching @Singleton), and the class that needs the binding.
        super("com.evnolor.million_cups.utils.EventScheduler", "members/com.evnolor.million_cups.utils.EventScheduler", true, EventScheduler.class);
    }

    @Override
    public EventScheduler get() {
        EventScheduler result = new EventScheduler();

        return result;
    }
}
