/*
 * Tells Dagger how to supply the Event screen's view and presenter. The view is the object passed
 * to the constructor. The presenter is a new EventPresenter built from that view plus community
 * and event services, the current community and user, and an event scheduler, all resolved from
 * the application graph this module adds to. Both are singletons within this module's graph.
 */
package com.evnolor.million_cups.view.event.event;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.data.service.event.IEventService;
import com.evnolor.million_cups.modules.ApplicationModule;
import com.evnolor.million_cups.utils.EventScheduler;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * A dagger module for injecting the EventFragment
 */
@Module(
        addsTo = ApplicationModule.class,
        injects = {
                EventFragment.class
        }
)
public class EventModule {

    private IEventView eventView;

    public EventModule(IEventView eventView) {
        this.eventView = eventView;
    }

    @Provides
    @Singleton
    public IEventView provideEventView() {
        return eventView;
    }

    @Provides
    @Singleton
    public IEventPresenter provideEventPresenter(IEventView eventView, ICommunityService communityService, IEventService eventService,
                                                Community currentCommunity, User currentUser, EventScheduler eventScheduler) {

        return new EventPresenter(eventView, communityService, eventService, currentCommunity, currentUser, eventScheduler);
    }
}
