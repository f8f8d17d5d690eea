/*
 * Dagger 1 module, added to the application graph, scoped to one attendee list screen. It holds
 * the view passed in by the fragment and provides both that view and an AttendeeListPresenter
 * built from the view, the event service and the current community. Both provides methods are
 * singletons, so within this graph the fragment and the adapter receive the same presenter
 * instance.
 */
package com.evnolor.million_cups.view.event.attendees;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.service.event.IEventService;
import com.evnolor.million_cups.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(injects = {AttendeeListFragment.class, AttendeeListAdapter.class},
        addsTo = ApplicationModule.class
)
public class AttendeeListModule {
    private IAttendeeListView attendeeListView;

    public AttendeeListModule(IAttendeeListView attendeeListView) {
        this.attendeeListView = attendeeListView;
    }

    @Provides
    @Singleton
    public IAttendeeListView provideAttendeeListView() {
        return attendeeListView;
    }

    @Provides
    @Singleton
    public IAttendeeListPresenter provideAttendeeListPresenter(IAttendeeListView attendeeListView,
                                                               IEventService eventService,
                                                               Community currentCommunity) {
        return new AttendeeListPresenter(attendeeListView, eventService, currentCommunity);
    }

}
