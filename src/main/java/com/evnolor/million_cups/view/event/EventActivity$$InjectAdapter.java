package com.evnolor.million_cups.view.event;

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
 * A binding representing field injection for {@link EventActivity}.
 */
public final class EventActivity$$InjectAdapter extends Binding<EventActivity> implements Provider<EventActivity>, MembersInjector<EventActivity> {
  private Binding<AppContainer> appContainer;
  private Binding<Community> currentCommunity;
  private Binding<User> currentUser;
  private Binding<NavDrawerActivity> supertype;

  public EventActivity$$InjectAdapter() {
    // The provide key is the class name and the members key carries the members/ prefix.
    // NOT_SINGLETON means each get() builds a new instance.
    super("com.evnolor.million_cups.view.event.EventActivity", "members/com.evnolor.million_cups.view.event.EventActivity", NOT_SINGLETON, EventActivity.class);
  }

  /**
   * Links all dependencies that are needed by this injector.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are full type names and must match them exactly; request order does not matter.
    appContainer = (Binding<AppContainer>) linker.requestBinding("com.evnolor.million_cups.view.AppContainer", EventActivity.class, getClass().getClassLoader());
    currentUser = (Binding<User>) linker.requestBinding("com.evnolor.million_cups.data.model.User", EventActivity.class, getClass().getClassLoader());
    currentCommunity = (Binding<Community>) linker.requestBinding("com.evnolor.million_cups.data.model.Community", EventActivity.class, getClass().getClassLoader());
    // The supertype is requested by its members/ key so NavDrawerActivity's own injected fields
    // can be filled.
    supertype = (Binding<NavDrawerActivity>) linker.requestBinding("members/com.evnolor.million_cups.view.NavDrawerActivity", EventActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the binding of this key's dependencies to the {@code Set}s passed as parameters.
   *
   * @param getBindings the {@link Binding}s required to instantiate an instance
   * @param injectMembersBindings the {@link Binding}s required to inject an instance's members
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only member injections are listed; getBindings stays empty because construction needs no
    // dependencies.
    injectMembersBindings.add(appContainer);
    injectMembersBindings.add(currentUser);
    injectMembersBindings.add(currentCommunity);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance.
   */
  @Override
  public EventActivity get() {
    EventActivity result = new EventActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Sets each {@code @}Inject-annotated field from its binding, then injects the supertype's members.
   *
   * @param object an instance that needs to have its fields injected
   */
  @Override
  public void injectMembers(EventActivity object) {
    object.appContainer = appContainer.get();
    object.currentUser = currentUser.get();
    object.currentCommunity = currentCommunity.get();
    // Runs after this class's fields are set, so NavDrawerActivity's fields are filled last.
    supertype.injectMembers(object);
  }

}
