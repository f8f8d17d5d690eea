/*
 * Dagger 1 adapter for AttendeeListModule. It declares which types the module injects and
 * contributes two provides bindings, one for the view and one for the presenter, each wrapping a
 * call to the module's matching method. The presenter binding resolves its view, event service and
 * community dependencies in attach, lists them in getDependencies, and calls
 * provideAttendeeListPresenter with their values in get. The view binding has no dependencies and
 * returns the view held by the module instance.
 */
package com.evnolor.million_cups.view.event.attendees;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.service.event.IEventService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class AttendeeListModule$$ModuleAdapter extends ModuleAdapter<AttendeeListModule> {
  /**
   * Keys with the members/ prefix name the classes whose fields this module may inject, matching
   * the injects list on the module annotation.
   */
  private static final String[] INJECTS = { "members/com.evnolor.million_cups.view.event.attendees.AttendeeListFragment", "members/com.evnolor.million_cups.view.event.attendees.AttendeeListAdapter", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public AttendeeListModule$$ModuleAdapter() {
    super(AttendeeListModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup bindings, AttendeeListModule module) {
    // Keys are the fully qualified interface names, so any request for IAttendeeListView or
    // IAttendeeListPresenter in this graph resolves to these bindings.
    bindings.contributeProvidesBinding("com.evnolor.million_cups.view.event.attendees.IAttendeeListView", new ProvideAttendeeListViewProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.evnolor.million_cups.view.event.attendees.IAttendeeListPresenter", new ProvideAttendeeListPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<IAttendeeListPresenter>} which implements
   * {@link javax.inject.Provider} in order to be used as a dependency.
   */
  public static final class ProvideAttendeeListPresenterProvidesAdapter extends ProvidesBinding<IAttendeeListPresenter> implements Provider<IAttendeeListPresenter> {
    private final AttendeeListModule module;
    private Binding<IAttendeeListView> attendeeListView;
    private Binding<IEventService> eventService;
    private Binding<Community> currentCommunity;

    public ProvideAttendeeListPresenterProvidesAdapter(AttendeeListModule module) {
      // The true argument marks this as a singleton binding, matching @Singleton on
      // provideAttendeeListPresenter.
      super("com.evnolor.million_cups.view.event.attendees.IAttendeeListPresenter", true, "com.evnolor.million_cups.view.event.attendees.AttendeeListModule", "provideAttendeeListPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Each dependency is looked up by fully qualified type name. IEventService and Community are
      // not provided by this module, so they must come from elsewhere in the graph.
      attendeeListView = (Binding<IAttendeeListView>) linker.requestBinding("com.evnolor.million_cups.view.event.attendees.IAttendeeListView", AttendeeListModule.class, getClass().getClassLoader());
      eventService = (Binding<IEventService>) linker.requestBinding("com.evnolor.million_cups.data.service.event.IEventService", AttendeeListModule.class, getClass().getClassLoader());
      currentCommunity = (Binding<Community>) linker.requestBinding("com.evnolor.million_cups.data.model.Community", AttendeeListModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All three are reported as get bindings because they are passed as arguments to the
      // provides method.
      getBindings.add(attendeeListView);
      getBindings.add(eventService);
      getBindings.add(currentCommunity);
    }

    @Override
    public IAttendeeListPresenter get() {
      // Arguments are passed in the order provideAttendeeListPresenter declares them.
      return module.provideAttendeeListPresenter(attendeeListView.get(), eventService.get(), currentCommunity.get());
    }
  }

  /**
   * A {@code Binding<IAttendeeListView>} which implements
   * {@link javax.inject.Provider} in order to be used as a dependency.
   */
  public static final class ProvideAttendeeListViewProvidesAdapter extends ProvidesBinding<IAttendeeListView> implements Provider<IAttendeeListView> {
    private final AttendeeListModule module;

    public ProvideAttendeeListViewProvidesAdapter(AttendeeListModule module) {
      // true marks this binding as a singleton, matching @Singleton on provideAttendeeListView.
      super("com.evnolor.million_cups.view.event.attendees.IAttendeeListView", true, "com.evnolor.million_cups.view.event.attendees.AttendeeListModule", "provideAttendeeListView");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public IAttendeeListView get() {
      // Returns the view the module was constructed with; since there are no dependencies, this
      // class overrides neither attach nor getDependencies.
      return module.provideAttendeeListView();
    }
  }
}
