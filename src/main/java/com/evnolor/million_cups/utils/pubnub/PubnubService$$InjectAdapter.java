/*
 * Dagger members injector for PubnubService, supplying two IntPreference fields told apart by the
 * UserId and NewNotifications qualifiers. attach resolves both bindings, and getDependencies lists
 * them as members dependencies. injectMembers copies their values into the service, and get builds
 * a new non-singleton instance and injects it the same way.
 */
package com.evnolor.million_cups.utils.pubnub;

import com.evnolor.million_cups.utils.prefs.IntPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} of field dependencies.
 */
public final class PubnubService$$InjectAdapter extends Binding<PubnubService> implements Provider<PubnubService>, MembersInjector<PubnubService> {
  private Binding<IntPreference> newNotifications;
  private Binding<IntPreference> userId;

  public PubnubService$$InjectAdapter() {
    super("com.evnolor.million_cups.utils.pubnub.PubnubService", "members/com.evnolor.million_cups.utils.pubnub.PubnubService", false, PubnubService.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The qualifier annotation is part of the key, which keeps two bindings of the same
    // IntPreference type apart; swapping these keys would swap the user id and the counter.
    userId = (Binding<IntPreference>) linker.requestBinding("@com.evnolor.million_cups.modules.names.UserId()/com.evnolor.million_cups.utils.prefs.IntPreference", PubnubService.class, getClass().getClassLoader());
    newNotifications = (Binding<IntPreference>) linker.requestBinding("@com.evnolor.million_cups.modules.names.NewNotifications()/com.evnolor.million_cups.utils.prefs.IntPreference", PubnubService.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userId);
    injectMembersBindings.add(newNotifications);
  }

  @Override public PubnubService get() {
    PubnubService result = new PubnubService();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PubnubService object) {
    object.userId = userId.get();
    object.newNotifications = newNotifications.get();
  }

}
