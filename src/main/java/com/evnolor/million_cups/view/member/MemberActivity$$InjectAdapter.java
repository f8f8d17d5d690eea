/*
 * Lets the object graph create and field-inject MemberActivity. attach resolves bindings for the
 * three @Inject fields and for NavDrawerActivity's members binding. getDependencies reports all
 * four as members-injection dependencies. injectMembers assigns the fields and then delegates to
 * the supertype binding so that inherited injected fields are filled too. attach must run before
 * get or injectMembers, since the binding fields are null until then.
 */
package com.evnolor.million_cups.view.member;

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
 * A binding representing injections of fields in {@link MemberActivity},
 * its supertype ({@link NavDrawerActivity}),
 * and the supertype of MemberActivity.
 */
public final class MemberActivity$$InjectAdapter extends Binding<MemberActivity> implements Provider<MemberActivity>, MembersInjector<MemberActivity> {
  private Binding<AppContainer> appContainer;
  private Binding<User> currentUser;
  private Binding<Community> currentCommunity;
  private Binding<NavDrawerActivity> supertype;

  public MemberActivity$$InjectAdapter() {
    // The first key serves provision and the "members/" key serves field injection; false means
    // not singleton, so each get builds a fresh instance.
    super("com.evnolor.million_cups.view.member.MemberActivity", "members/com.evnolor.million_cups.view.member.MemberActivity", false, MemberActivity.class);
  }

  @Override public void attach(Linker linker) {
    appContainer = (Binding<AppContainer>) linker.requestBinding("com.evnolor.million_cups.view.AppContainer", MemberActivity.class, getClass().getClassLoader());
    currentUser = (Binding<User>) linker.requestBinding("com.evnolor.million_cups.data.model.User", MemberActivity.class, getClass().getClassLoader());
    currentCommunity = (Binding<Community>) linker.requestBinding("com.evnolor.million_cups.data.model.Community", MemberActivity.class, getClass().getClassLoader());
    // The supertype is requested by its members key, because only its fields are injected into
    // this existing object and no NavDrawerActivity is created.
    supertype = (Binding<NavDrawerActivity>) linker.requestBinding("members/com.evnolor.million_cups.view.NavDrawerActivity", MemberActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings rather than getBindings, because each one
    // fills a field of an existing object instead of feeding a constructor.
    injectMembersBindings.add(appContainer);
    injectMembersBindings.add(currentUser);
    injectMembersBindings.add(currentCommunity);
    injectMembersBindings.add(supertype);
  }

  @Override public MemberActivity get() {
    // Builds through the no-argument constructor and then injects, outside any Android lifecycle.
    MemberActivity result = new MemberActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MemberActivity object) {
    object.appContainer = appContainer.get();
    object.currentUser = currentUser.get();
    object.currentCommunity = currentCommunity.get();
    // Fields declared here are set first and the supertype's fields afterwards.
    supertype.injectMembers(object);
  }
}
