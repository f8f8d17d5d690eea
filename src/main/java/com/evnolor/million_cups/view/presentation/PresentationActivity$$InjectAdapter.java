/*
 * Dagger 1 binding that builds a PresentationActivity and fills its injected fields. attach looks
 * up each dependency in the Linker by its string key, and getDependencies reports those bindings
 * to the graph. get and injectMembers then read the bindings. attach must run first, because until
 * then every Binding field is null and injectMembers would fail.
 */
package com.evnolor.million_cups.view.presentation;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.view.AppContainer;
import com.evnolor.million_cups.view.NavDrawerActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Inject}-annotated constructors and fields.
 */
public final class PresentationActivity$$InjectAdapter extends Binding<PresentationActivity>
    implements Provider<PresentationActivity>, MembersInjector<PresentationActivity> {
  private Binding<AppContainer> appContainer;
  private Binding<User> currentUser;
  private Binding<Community> currentCommunity;
  private Binding<NavDrawerActivity> supertype;

  public PresentationActivity$$InjectAdapter() {
    // The first key is the one used to provide an instance, and the "members/" key the one used
    // for field injection only; false marks the binding as not a singleton.
    super("com.evnolor.million_cups.view.presentation.PresentationActivity", "members/com.evnolor.million_cups.view.presentation.PresentationActivity", false, PresentationActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    appContainer = (Binding<AppContainer>) linker.requestBinding("com.evnolor.million_cups.view.AppContainer", PresentationActivity.class, getClass().getClassLoader());
    currentUser = (Binding<User>) linker.requestBinding("com.evnolor.million_cups.data.model.User", PresentationActivity.class, getClass().getClassLoader());
    currentCommunity = (Binding<Community>) linker.requestBinding("com.evnolor.million_cups.data.model.Community", PresentationActivity.class, getClass().getClassLoader());
    // The superclass is requested by its "members/" key, so only its field injection is reused;
    // its construction is not.
    supertype = (Binding<NavDrawerActivity>) linker.requestBinding("members/com.evnolor.million_cups.view.NavDrawerActivity", PresentationActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for an object graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the members set and none into getBindings, because the activity is built
    // with its no-argument constructor and every dependency is a field.
    injectMembersBindings.add(appContainer);
    injectMembersBindings.add(currentUser);
    injectMembersBindings.add(currentCommunity);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PresentationActivity get() {
    PresentationActivity result = new PresentationActivity();
    // Creating the object and injecting it are separate steps, so a caller that already has an
    // activity can call injectMembers alone.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PresentationActivity object) {
    object.appContainer = appContainer.get();
    object.currentUser = currentUser.get();
    object.currentCommunity = currentCommunity.get();
    // The superclass runs last, so NavDrawerActivity's own injected fields are filled after this
    // class's three.
    supertype.injectMembers(object);
  }

}
