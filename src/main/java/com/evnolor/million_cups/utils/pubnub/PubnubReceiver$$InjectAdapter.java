/*
 * Dagger members injector for PubnubReceiver, filling three fields: the current User, the current
 * Community and the Application. attach looks each one up by its plain type key with no qualifier.
 * getDependencies reports all three as members dependencies, and both get and injectMembers copy
 * the resolved values into the receiver's package-private fields.
 */
package com.evnolor.million_cups.utils.pubnub;

import android.app.Application;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} of field dependencies.
 */
public final class PubnubReceiver$$InjectAdapter extends Binding<PubnubReceiver> implements Provider<PubnubReceiver>, MembersInjector<PubnubReceiver> {
  private Binding<User> currentUser;
  private Binding<Community> currentCommunity;
  private Binding<Application> app;

  public PubnubReceiver$$InjectAdapter() {
    // The false flag means this is not a singleton, so each get call builds and injects a new
    // PubnubReceiver.
    super("com.evnolor.million_cups.utils.pubnub.PubnubReceiver", "members/com.evnolor.million_cups.utils.pubnub.PubnubReceiver", false, PubnubReceiver.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    currentUser = (Binding<User>) linker.requestBinding("com.evnolor.million_cups.data.model.User", PubnubReceiver.class, getClass().getClassLoader());
    currentCommunity = (Binding<Community>) linker.requestBinding("com.evnolor.million_cups.data.model.Community", PubnubReceiver.class, getClass().getClassLoader());
    app = (Binding<Application>) linker.requestBinding("android.app.Application", PubnubReceiver.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(currentUser);
    injectMembersBindings.add(currentCommunity);
    injectMembersBindings.add(app);
  }

  @Override public PubnubReceiver get() {
    PubnubReceiver result = new PubnubReceiver();
    injectMembers(result);
    return result;
  }

  /**
   * Fills an instance that already exists, which is how a receiver built outside the graph gets
   * its fields; get reuses this method after constructing one.
   */
  @Override public void injectMembers(PubnubReceiver object) {
    object.currentUser = currentUser.get();
    object.currentCommunity = currentCommunity.get();
    object.app = app.get();
  }

}
