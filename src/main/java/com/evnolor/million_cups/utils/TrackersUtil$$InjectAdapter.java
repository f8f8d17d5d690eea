/*
 * Dagger binding that builds TrackersUtil through its constructor. attach resolves two Tracker
 * bindings, told apart by the MyriadTracker and McTracker qualifiers. getDependencies reports both
 * as constructor (get) dependencies, and get passes their values to the constructor. attach must
 * run before get, because both fields stay null until the linker fills them.
 */
package com.evnolor.million_cups.utils;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} of constructor dependencies.
 */
public final class TrackersUtil$$InjectAdapter extends Binding<TrackersUtil> implements Provider<TrackersUtil> {
  private Binding<Tracker> myriadTracker;
  private Binding<Tracker> mcTracker;

  public TrackersUtil$$InjectAdapter() {
    // The true argument marks this binding as a singleton, matching the @Singleton annotation on
    // TrackersUtil.
    super("com.evnolor.million_cups.utils.TrackersUtil", "members/com.evnolor.million_cups.utils.TrackersUtil", true, TrackersUtil.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    myriadTracker = (Binding<Tracker>) linker.requestBinding("@com.evnolor.million_cups.modules.names.MyriadTracker()/com.google.android.gms.analytics.Tracker", TrackersUtil.class, getClass().getClassLoader());
    mcTracker = (Binding<Tracker>) linker.requestBinding("@com.evnolor.million_cups.modules.names.McTracker()/com.google.android.gms.analytics.Tracker", TrackersUtil.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(myriadTracker);
    getBindings.add(mcTracker);
  }

  @Override public TrackersUtil get() {
    TrackersUtil result = new TrackersUtil(myriadTracker.get(), mcTracker.get());
    return result;
  }

}
