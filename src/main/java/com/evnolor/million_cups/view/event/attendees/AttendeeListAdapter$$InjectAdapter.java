/*
 * Dagger 1 binding that builds AttendeeListAdapter through its constructor. attach looks up the
 * presenter and Picasso bindings through the linker, and getDependencies reports them so the graph
 * can check them. get then passes each binding's current value into the constructor. attach must
 * run before get, because both fields stay null until it does.
 */
package com.evnolor.million_cups.view.event.attendees;

import com.squareup.picasso.Picasso;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AttendeeListAdapter$$InjectAdapter extends Binding<AttendeeListAdapter> implements Provider<AttendeeListAdapter> {
  private Binding<IAttendeeListPresenter> attendeeListPresenter;
  private Binding<Picasso> picasso;

  public AttendeeListAdapter$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so each call to get builds a new
    // adapter.
    super("com.evnolor.million_cups.view.event.attendees.AttendeeListAdapter", "members/com.evnolor.million_cups.view.event.attendees.AttendeeListAdapter", false, AttendeeListAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    attendeeListPresenter = (Binding<IAttendeeListPresenter>) linker.requestBinding("com.evnolor.million_cups.view.event.attendees.IAttendeeListPresenter", AttendeeListAdapter.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", AttendeeListAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(attendeeListPresenter);
    getBindings.add(picasso);
  }

  @Override
  public AttendeeListAdapter get() {
    // Arguments follow the constructor's order: presenter first, then Picasso.
    AttendeeListAdapter result = new AttendeeListAdapter(attendeeListPresenter.get(), picasso.get());
    return result;
  }

}
