/*
 * Dagger 1 binding for AttendeeListFragment using field injection. get creates the fragment with
 * its no-argument constructor, then injectMembers sets the presenter and adapter fields and hands
 * the object to BaseFragment's members binding. attach must link all three bindings first.
 * getDependencies lists them only as members-injection dependencies, because the constructor needs
 * none of them.
 */
package com.evnolor.million_cups.view.event.attendees;

import com.evnolor.million_cups.view.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AttendeeListFragment$$InjectAdapter extends Binding<AttendeeListFragment> implements Provider<AttendeeListFragment>, MembersInjector<AttendeeListFragment> {
  private Binding<IAttendeeListPresenter> attendeeListPresenter;
  private Binding<AttendeeListAdapter> attendeeListAdapter;
  private Binding<BaseFragment> supertype;

  public AttendeeListFragment$$InjectAdapter() {
    super("com.evnolor.million_cups.view.event.attendees.AttendeeListFragment", "members/com.evnolor.million_cups.view.event.attendees.AttendeeListFragment", false, AttendeeListFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    attendeeListPresenter = (Binding<IAttendeeListPresenter>) linker.requestBinding("com.evnolor.million_cups.view.event.attendees.IAttendeeListPresenter", AttendeeListFragment.class, getClass().getClassLoader());
    attendeeListAdapter = (Binding<AttendeeListAdapter>) linker.requestBinding("com.evnolor.million_cups.view.event.attendees.AttendeeListAdapter", AttendeeListFragment.class, getClass().getClassLoader());
    // The members/ key asks for BaseFragment's field injections rather than an instance of it, so
    // the superclass's injected fields are filled on the same object.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.evnolor.million_cups.view.BaseFragment", AttendeeListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(attendeeListPresenter);
    injectMembersBindings.add(attendeeListAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AttendeeListFragment get() {
    AttendeeListFragment result = new AttendeeListFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AttendeeListFragment object) {
    object.attendeeListPresenter = attendeeListPresenter.get();
    object.attendeeListAdapter = attendeeListAdapter.get();
    // The subclass's fields are set first, then the superclass binding injects BaseFragment's
    // fields into the same fragment.
    supertype.injectMembers(object);
  }

}
