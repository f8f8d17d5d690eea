/*
 * Fills BaseFragment's three injected fields. attach requests the application, tracker and
 * new-notifications preference bindings, getDependencies lists them as members-injection
 * dependencies, and injectMembers assigns each one's value. The linker must have attached these
 * bindings before injectMembers runs.
 */
package com.evnolor.million_cups.view;

import android.app.Application;

import com.evnolor.million_cups.utils.TrackersUtil;
import com.evnolor.million_cups.utils.prefs.IntPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.MembersInjector} implementation for injecting fields in {@code BaseFragment}.
 */
public final class BaseFragment$$InjectAdapter extends Binding<BaseFragment>
    implements MembersInjector<BaseFragment> {
  private Binding<Application> app;
  private Binding<TrackersUtil> tracker;
  private Binding<IntPreference> notificationPref;

  public BaseFragment$$InjectAdapter() {
    // The null provide key leaves object creation to the platform; this binding only fills fields.
    super(null, "members/com.evnolor.million_cups.view.BaseFragment",
        false, BaseFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    app =
        (Binding<Application>)
            linker.requestBinding(
                "android.app.Application", BaseFragment.class,
                getClass().getClassLoader());
    tracker =
        (Binding<TrackersUtil>)
            linker.requestBinding(
                "com.evnolor.million_cups.utils.TrackersUtil",
                BaseFragment.class,
                getClass().getClassLoader());
    // The NewNotifications qualifier in the key picks this particular IntPreference out of the
    // others bound in the graph.
    notificationPref =
        (Binding<IntPreference>)
            linker.requestBinding(
                "@com.evnolor.million_cups.modules.names.NewNotifications()/com.evnolor.million_cups.utils.prefs.IntPreference",
                BaseFragment.class,
                getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(app);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(notificationPref);
  }

  @Override
  public void injectMembers(BaseFragment object) {
    // Values are written straight into the fragment's fields, so those fields must stay
    // non-private in BaseFragment.
    object.app = app.get();
    object.tracker = tracker.get();
    object.notificationPref = notificationPref.get();
  }
}
