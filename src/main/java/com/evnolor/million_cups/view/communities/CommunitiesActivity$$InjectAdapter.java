package com.evnolor.million_cups.view.communities;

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
 * A {@code Binding<InjectableType>} implementation which satisfies
 * <ol>
 * <li>Constructing instances of {@code com.evnolor.million_cups.view.communities.CommunitiesActivity}.
 * <li>Injecting the {@code @Inject} fields of {@code com.evnolor.million_cups.view.communities.CommunitiesActivity}.
 * <li>Injecting the {@code @Inject} fields of {@code com.evnolor.million_cups.view.communities.CommunitiesActivity}'s supertypes.
 * </ol>
 */
public final class CommunitiesActivity$$InjectAdapter extends Binding<CommunitiesActivity>
    implements Provider<CommunitiesActivity>, MembersInjector<CommunitiesActivity> {
  private Binding<AppContainer> appContainer;
  private Binding<User> currentUser;
  private Binding<Community> currentCommunity;
  private Binding<NavDrawerActivity> supertype;

  public CommunitiesActivity$$InjectAdapter() {
    // The provide key is the bare class name and the members key carries the "members/" prefix.
    // The false marks this binding as not a singleton.
    super("com.evnolor.million_cups.view.communities.CommunitiesActivity", "members/com.evnolor.million_cups.view.communities.CommunitiesActivity", false, CommunitiesActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at runtime
   * according to the dependencies of the injected fields.
   */
  @Override public void attach(Linker linker) {
    appContainer = (Binding<AppContainer>) linker.requestBinding("com.evnolor.million_cups.view.AppContainer", CommunitiesActivity.class, getClass().getClassLoader());
    currentUser = (Binding<User>) linker.requestBinding("com.evnolor.million_cups.data.model.User", CommunitiesActivity.class, getClass().getClassLoader());
    currentCommunity = (Binding<Community>) linker.requestBinding("com.evnolor.million_cups.data.model.Community", CommunitiesActivity.class, getClass().getClassLoader());
    // The supertype is requested by its members key with mustHaveInjections false and library
    // true. Linking therefore succeeds even if NavDrawerActivity declares no @Inject fields of its
    // own.
    supertype = (Binding<NavDrawerActivity>) linker.requestBinding("members/com.evnolor.million_cups.view.NavDrawerActivity", CommunitiesActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Copies the binding's dependencies into the supplied sets.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four dependencies go into the members set and none into getBindings. The activity is
    // built with its no-argument constructor, so only field injection needs them.
    injectMembersBindings.add(appContainer);
    injectMembersBindings.add(currentUser);
    injectMembersBindings.add(currentCommunity);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new, fully injected instance.
   */
  @Override public CommunitiesActivity get() {
    CommunitiesActivity result = new CommunitiesActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * including those of its supertypes.
   */
  @Override public void injectMembers(CommunitiesActivity object) {
    // This class's own fields are set first, then supertype.injectMembers fills the fields
    // declared in NavDrawerActivity and above.
    object.appContainer = appContainer.get();
    object.currentUser = currentUser.get();
    object.currentCommunity = currentCommunity.get();
    supertype.injectMembers(object);
  }
}
