/*
 * Registers EventModule's two provider methods with Dagger under their interface keys and builds
 * their results. getBindings adds one adapter for IEventView and one for IEventPresenter. The
 * presenter adapter resolves six dependencies in attach, reports them as get dependencies, and in
 * get calls provideEventPresenter with their values. The view adapter has no dependencies and
 * returns the view the module was built with. The constructor declares EventFragment's members as
 * this module's injection entry point.
 */
package com.evnolor.million_cups.view.event.event;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.data.service.community.ICommunityService;
import com.evnolor.million_cups.data.service.event.IEventService;
import com.evnolor.million_cups.utils.EventScheduler;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger adapter for the {@link EventModule} class.
 * <p/>
 * Injects the dependencies of the Event module
 */
public final class EventModule$$ModuleAdapter extends ModuleAdapter<EventModule> {
    /**
     * The single entry point is EventFragment's members key, matching the injects list on the
     * module.
     */
    private static final String[] INJECTS = {"members/com.evnolor.million_cups.view.event.event.EventFragment" };
    private static final Class<?>[] STATIC_INJECTIONS = {};
    private static final Class<?>[] INCLUDES = {};

    public EventModule$$ModuleAdapter() {
        // The booleans mark the module as not overriding other bindings, as complete, and as not a
        // library.
        super(EventModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
    }

    @Override
    public void getBindings(BindingsGroup bindings, EventModule module) {
        // Both bindings are keyed by interface name, so any request for IEventView or
        // IEventPresenter in this graph resolves to these adapters.
        bindings.contributeProvidesBinding("com.evnolor.million_cups.view.event.event.IEventView", new ProvideEventViewProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.evnolor.million_cups.view.event.event.IEventPresenter", new ProvideEventPresenterProvidesAdapter(module));
    }

    public static final class ProvideEventPresenterProvidesAdapter extends ProvidesBinding<IEventPresenter> implements Provider<IEventPresenter> {
        private final EventModule module;
        private Binding<IEventView> eventView;
        private Binding<ICommunityService> communityService;
        private Binding<IEventService> eventService;
        private Binding<Community> currentCommunity;
        private Binding<User> currentUser;
        private Binding<EventScheduler> eventScheduler;

        public ProvideEventPresenterProvidesAdapter(EventModule module) {
            // The true flag makes the binding a singleton, so the provider method runs once per
            // graph and later requests reuse its result.
            super("com.evnolor.million_cups.view.event.event.IEventPresenter", true, "com.evnolor.million_cups.view.event.event.EventModule", "provideEventPresenter");
            this.module = module;
            setLibrary(false);
        }

        @Override
        public void attach(Linker linker) {
            // IEventView is met by the sibling adapter in this module; the other five keys must be
            // bound in the graph this module adds to.
            eventView = (Binding<IEventView>) linker.requestBinding("com.evnolor.million_cups.view.event.event.IEventView", EventModule.class, getClass().getClassLoader());
            communityService = (Binding<ICommunityService>) linker.requestBinding("com.evnolor.million_cups.data.service.community.ICommunityService", EventModule.class, getClass().getClassLoader());
            eventService = (Binding<IEventService>) linker.requestBinding("com.evnolor.million_cups.data.service.event.IEventService", EventModule.class, getClass().getClassLoader());
            currentCommunity = (Binding<Community>) linker.requestBinding("com.evnolor.million_cups.data.model.Community", EventModule.class, getClass().getClassLoader());
            currentUser = (Binding<User>) linker.requestBinding("com.evnolor.million_cups.data.model.User", EventModule.class, getClass().getClassLoader());
            eventScheduler = (Binding<EventScheduler>) linker.requestBinding("com.evnolor.million_cups.utils.EventScheduler", EventModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(eventView);
            getBindings.add(communityService);
            getBindings.add(eventService);
            getBindings.add(currentCommunity);
            getBindings.add(currentUser);
            getBindings.add(eventScheduler);
        }

        @Override
        public IEventPresenter get() {
            // Each dependency's get runs in argument order, and the values go straight to the
            // module method in its parameter order.
            return module.provideEventPresenter(eventView.get(), communityService.get(), eventService.get(), currentCommunity.get(), currentUser.get(), eventScheduler.get());
        }
    }

    public static final class ProvideEventViewProvidesAdapter extends ProvidesBinding<IEventView> implements Provider<IEventView> {
        private final EventModule module;

        public ProvideEventViewProvidesAdapter(EventModule module) {
            super("com.evnolor.million_cups.view.event.event.IEventView", true, "com.evnolor.million_cups.view.event.event.EventModule", "provideEventView");
            this.module = module;
            setLibrary(false);
        }

        @Override
        public IEventView get() {
            // Returns the view the module was constructed with; with no dependencies, this adapter
            // has nothing to attach.
            return module.provideEventView();
        }
    }

}
