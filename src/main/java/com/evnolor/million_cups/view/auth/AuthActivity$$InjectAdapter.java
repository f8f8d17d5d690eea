/*
 * Tells the Dagger object graph how to create an AuthActivity and fill its injected fields. The
 * linker calls attach to resolve the AppContainer, LayoutTraverser and BaseActivity member
 * bindings by key, and getDependencies reports them for graph validation. injectMembers then
 * copies the resolved values into the activity and hands it on to the BaseActivity binding.
 */
package com.evnolor.million_cups.view.auth;

import com.evnolor.million_cups.utils.LayoutTraverser;
import com.evnolor.million_cups.view.AppContainer;
import com.evnolor.million_cups.view.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AuthActivity$$InjectAdapter extends Binding<AuthActivity> implements Provider<AuthActivity>, MembersInjector<AuthActivity> {
  private Binding<AppContainer> appContainer;
  private Binding<LayoutTraverser> layoutTraverser;
  private Binding<BaseActivity> supertype;

  public AuthActivity$$InjectAdapter() {
    // The first key serves get() and the "members/" key serves injectMembers. false marks the
    // binding as not singleton, so every get() builds a new activity.
    super("com.evnolor.million_cups.view.auth.AuthActivity", "members/com.evnolor.million_cups.view.auth.AuthActivity", false, AuthActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    appContainer = (Binding<AppContainer>) linker.requestBinding("com.evnolor.million_cups.view.AppContainer", AuthActivity.class, getClass().getClassLoader());
    layoutTraverser = (Binding<LayoutTraverser>) linker.requestBinding("com.evnolor.million_cups.utils.LayoutTraverser", AuthActivity.class, getClass().getClassLoader());
    // The members/ key asks for BaseActivity field injection only. The false flag lets the request
    // resolve even when BaseActivity declares no injected members of its own.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.evnolor.million_cups.view.BaseActivity", AuthActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the member-injection set is filled, since the activity is built with its no-argument
    // constructor and takes no constructor arguments.
    injectMembersBindings.add(appContainer);
    injectMembersBindings.add(layoutTraverser);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AuthActivity get() {
    AuthActivity result = new AuthActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AuthActivity object) {
    object.appContainer = appContainer.get();
    object.layoutTraverser = layoutTraverser.get();
    // Runs after this class's own fields are set, so inherited fields are filled as well.
    supertype.injectMembers(object);
  }

}
