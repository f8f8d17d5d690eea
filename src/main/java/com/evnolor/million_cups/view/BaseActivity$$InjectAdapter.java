/*
 * Fills BaseActivity's injected fields for Dagger. attach looks up one binding per field by its
 * key, getDependencies reports those bindings to the graph, and injectMembers copies each
 * binding's current value into the matching field. The linker must run attach before
 * injectMembers, because the binding fields start out null.
 */
package com.evnolor.million_cups.view;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.utils.prefs.IntPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.MembersInjector} implementation for injecting fields in {@code BaseActivity}.
 */
public final class BaseActivity$$InjectAdapter extends Binding<BaseActivity>
    implements MembersInjector<BaseActivity> {
  private Binding<IntPreference> communityId;
  private Binding<IntPreference> userId;
  private Binding<User> currentUser;
  private Binding<Community> currentCommunity;

  public BaseActivity$$InjectAdapter() {
    // A null provide key means this binding never creates a BaseActivity; it only fills the fields
    // of an activity the platform has already made.
    super(null, "members/com.evnolor.million_cups.view.BaseActivity",
        false, BaseActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // A key that starts with an annotation selects the IntPreference bound under that qualifier,
    // so the two IntPreference fields receive different objects.
    communityId =
        (Binding<IntPreference>)
            linker.requestBinding(
                "@com.evnolor.million_cups.modules.names.CommunityId()/com.evnolor.million_cups.utils.prefs.IntPreference",
                BaseActivity.class,
                getClass().getClassLoader());
    userId =
        (Binding<IntPreference>)
            linker.requestBinding(
                "@com.evnolor.million_cups.modules.names.UserId()/com.evnolor.million_cups.utils.prefs.IntPreference",
                BaseActivity.class,
                getClass().getClassLoader());
    currentUser =
        (Binding<User>)
            linker.requestBinding(
                "com.evnolor.million_cups.data.model.User",
                BaseActivity.class,
                getClass().getClassLoader());
    currentCommunity =
        (Binding<Community>)
            linker.requestBinding(
                "com.evnolor.million_cups.data.model.Community",
                BaseActivity.class,
                getClass().getClassLoader());
  }

  /**
   * All four bindings go into the members-injection set, because they are used only to fill fields
   * and never to construct the object.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(communityId);
    injectMembersBindings.add(userId);
    injectMembersBindings.add(currentUser);
    injectMembersBindings.add(currentCommunity);
  }

  @Override
  public void injectMembers(BaseActivity object) {
    object.communityId = communityId.get();
    object.userId = userId.get();
    object.currentUser = currentUser.get();
    object.currentCommunity = currentCommunity.get();
  }
}
