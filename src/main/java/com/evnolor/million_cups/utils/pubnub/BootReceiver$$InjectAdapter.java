/*
 * Dagger binding that injects the UserId-qualified IntPreference into BootReceiver's field. The
 * false flag marks it as not a singleton. attach resolves the preference binding, and
 * getDependencies lists it as a members dependency rather than a constructor one.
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
public final class BootReceiver$$InjectAdapter extends Binding<BootReceiver> implements Provider<BootReceiver>, MembersInjector<BootReceiver> {
  private Binding<IntPreference> userId;

  public BootReceiver$$InjectAdapter() {
    super("com.evnolor.million_cups.utils.pubnub.BootReceiver", "members/com.evnolor.million_cups.utils.pubnub.BootReceiver", false, BootReceiver.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    userId = (Binding<IntPreference>) linker.requestBinding("@com.evnolor.million_cups.modules.names.UserId()/com.evnolor.million_cups.utils.prefs.IntPreference", BootReceiver.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userId);
  }

  /**
   * Builds through the no-argument constructor, then fills fields through injectMembers, so attach
   * must already have run or userId.get() throws on a null binding.
   */
  @Override public BootReceiver get() {
    BootReceiver result = new BootReceiver();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(BootReceiver object) {
    object.userId = userId.get();
  }

}
