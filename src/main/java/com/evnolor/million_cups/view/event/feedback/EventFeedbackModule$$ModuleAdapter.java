/*
 * Registers the feedback module's two provider methods with Dagger's object graph under the fully
 * qualified names of the view and presenter interfaces. getBindings hands the BindingsGroup one
 * adapter per key. The view adapter returns whatever the module holds. The presenter adapter has
 * more steps: attach resolves the view and event-service bindings through the Linker,
 * getDependencies reports them for graph validation, and get passes their current values to the
 * module. attach must run before get, because the presenter adapter's two binding fields stay null
 * until it does.
 */
package com.evnolor.million_cups.view.event.feedback;

import com.evnolor.million_cups.data.service.event.IEventService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link EventFeedbackModule}.
 */
public final class EventFeedbackModule$$ModuleAdapter extends ModuleAdapter<EventFeedbackModule> {
  /**
   * Uses the "members/" key of EventFeedbackFragment, matching the module's injects entry, so the
   * graph accepts field-injection requests for that fragment.
   */
  private static final String[] INJECTS = { "members/com.evnolor.million_cups.view.event.feedback.EventFeedbackFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EventFeedbackModule$$ModuleAdapter() {
    // complete is true, so validation expects every dependency to resolve from this module plus
    // the graph it is added to; overrides is false, so these keys may not replace existing
    // bindings.
    super(EventFeedbackModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        false /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, EventFeedbackModule module) {
    map.contributeProvidesBinding("com.evnolor.million_cups.view.event.feedback.IEventFeedbackView", new ProvideEventFeedbackViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.evnolor.million_cups.view.event.feedback.IEventFeedbackPresenter", new ProvideEventFeedbackPresenterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link EventFeedbackModule#provideEventFeedbackView}.
   */
  public static final class ProvideEventFeedbackViewProvidesAdapter extends ProvidesBinding<IEventFeedbackView> implements Provider<IEventFeedbackView> {
    private final EventFeedbackModule module;

    public ProvideEventFeedbackViewProvidesAdapter(EventFeedbackModule module) {
      // The true argument marks the binding as singleton, matching @Singleton, so the graph caches
      // the first result instead of calling the module again.
      super("com.evnolor.million_cups.view.event.feedback.IEventFeedbackView", true, "com.evnolor.million_cups.view.event.feedback.EventFeedbackModule", "provideEventFeedbackView");
      this.module = module;
      setLibrary(false);
    }

    @Override public IEventFeedbackView get() {
      return module.provideEventFeedbackView();
    }
  }

  /**
   * A {@code @Provides} method for {@link EventFeedbackModule#provideEventFeedbackPresenter}.
   */
  public static final class ProvideEventFeedbackPresenterProvidesAdapter extends ProvidesBinding<IEventFeedbackPresenter> implements Provider<IEventFeedbackPresenter> {
    private final EventFeedbackModule module;
    private Binding<IEventFeedbackView> eventFeedbackView;
    private Binding<IEventService> eventService;

    public ProvideEventFeedbackPresenterProvidesAdapter(EventFeedbackModule module) {
      super("com.evnolor.million_cups.view.event.feedback.IEventFeedbackPresenter", true, "com.evnolor.million_cups.view.event.feedback.EventFeedbackModule", "provideEventFeedbackPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // EventFeedbackModule is passed as the requiring type, so a missing binding is reported
      // against this module.
      eventFeedbackView = (Binding<IEventFeedbackView>) linker.requestBinding("com.evnolor.million_cups.view.event.feedback.IEventFeedbackView", EventFeedbackModule.class, getClass().getClassLoader());
      eventService = (Binding<IEventService>) linker.requestBinding("com.evnolor.million_cups.data.service.event.IEventService", EventFeedbackModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(eventFeedbackView);
      getBindings.add(eventService);
    }

    @Override public IEventFeedbackPresenter get() {
      // Both dependency bindings are read at call time; under singleton scoping the graph normally
      // reaches this line once per graph.
      return module.provideEventFeedbackPresenter(eventFeedbackView.get(), eventService.get());
    }
  }
}
