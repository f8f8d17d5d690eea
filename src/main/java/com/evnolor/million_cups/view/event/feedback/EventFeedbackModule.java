/*
 * Supplies the feedback screen's view and presenter to a graph that extends the application graph.
 * The constructor receives the view and the module hands it back unchanged. The presenter is built
 * from that view plus the event service taken from the parent graph.
 */
package com.evnolor.million_cups.view.event.feedback;

import com.evnolor.million_cups.data.service.event.IEventService;
import com.evnolor.million_cups.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module (
        addsTo = ApplicationModule.class,
        injects = EventFeedbackFragment.class
)

public class EventFeedbackModule {

    private IEventFeedbackView eventFeedbackView;

    public EventFeedbackModule(IEventFeedbackView eventFeedbackView) {
        this.eventFeedbackView = eventFeedbackView;
    }

    @Provides @Singleton
    public IEventFeedbackView provideEventFeedbackView() {
        return eventFeedbackView;
    }

    // @Singleton means one presenter per graph instance, always wired to the same view the module
    // was constructed with.
    @Provides @Singleton
    public IEventFeedbackPresenter provideEventFeedbackPresenter(IEventFeedbackView eventFeedbackView, IEventService eventService) {
        return new EventFeedbackPresenter(eventFeedbackView, eventService);
    }
}
