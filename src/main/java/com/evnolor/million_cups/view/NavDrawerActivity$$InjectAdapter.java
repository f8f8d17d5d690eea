/*
 * Injects NavDrawerActivity. Its own two fields come from their bindings, and then the
 * BaseActivity members injector fills the inherited fields, so one call covers both classes.
 * attach must link all three bindings before injectMembers runs.
 */
package com.evnolor.million_cups.view;

import com.evnolor.million_cups.utils.EventScheduler;
import com.evnolor.million_cups.utils.prefs.IntPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.MembersInjector} implementation for injecting fields in {@code NavDrawerActivity}.
 */
public final class NavDrawerActivity$$InjectAdapter extends Binding<NavDrawerActivity>
    implements MembersInjector<NavDrawerActivity> {
  private Binding<IntPreference> newNotifications;
  private Binding<EventScheduler> eventScheduler;
  private Binding<BaseActivity> supertype;

  public NavDrawerActivity$$InjectAdapter() {
    super(null, "members/com.evnolor.million_cups.view.NavDrawerActivity",
        false, NavDrawerActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    newNotifications =
        (Binding<IntPreference>)
            linker.requestBinding(
                "@com.evnolor.million_cups.modules.names.NewNotifications()/com.evnolor.million_cups.utils.prefs.IntPreference",
                NavDrawerActivity.class,
                getClass().getClassLoader());
    eventScheduler =
        (Binding<EventScheduler>)
            linker.requestBinding(
                "com.evnolor.million_cups.utils.EventScheduler",
                NavDrawerActivity.class,
                getClass().getClassLoader());
    // The members key points at BaseActivity's field injection rather than a provider; the
    // trailing false and true tell the linker that injectable members are not required and that
    // the binding may come from a library.
    supertype =
        (Binding<BaseActivity>)
            linker.requestBinding(
                "members/com.evnolor.million_cups.view.BaseActivity",
                NavDrawerActivity.class,
                getClass().getClassLoader(),
                false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(newNotifications);
    injectMembersBindings.add(eventScheduler);
    // The supertype binding is listed with the fields so the graph also links BaseActivity's
    // dependencies.
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(NavDrawerActivity object) {
    object.newNotifications = newNotifications.get();
    object.eventScheduler = eventScheduler.get();
    // This class's fields are set first and the inherited ones second; neither depends on the
    // other.
    supertype.injectMembers(object);
  }
}
