/*
 * Dagger 1 binding that builds a LoginFragment with its no-argument constructor and fills its
 * injected presenter field. attach must run before get or injectMembers, because it resolves the
 * presenter binding and the BaseFragment members binding that those methods call. getDependencies
 * reports both as members-injection dependencies.
 */
package com.evnolor.million_cups.view.auth.login;

import com.evnolor.million_cups.view.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object's inject and member bindings.
 */
public final class LoginFragment$$InjectAdapter extends Binding<LoginFragment>
    implements Provider<LoginFragment>, MembersInjector<LoginFragment> {
  private Binding<ILoginPresenter> loginPresenter;
  private Binding<BaseFragment> supertype;

  /**
   * The provide and members keys are the fragment's class name, and false marks it as not a
   * singleton, so every get returns a new fragment.
   */
  public LoginFragment$$InjectAdapter() {
    super("com.evnolor.million_cups.view.auth.login.LoginFragment", "members/com.evnolor.million_cups.view.auth.login.LoginFragment", false, LoginFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    loginPresenter = (Binding<ILoginPresenter>)linker.requestBinding("com.evnolor.million_cups.view.auth.login.ILoginPresenter", LoginFragment.class, getClass().getClassLoader());
    // The members/ key asks only for BaseFragment's field injection, with library true and
    // mustHaveInjections false.
    supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.evnolor.million_cups.view.BaseFragment", LoginFragment.class, getClass().getClassLoader(), /* mustHaveInjections */ false, /* library */ true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loginPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LoginFragment get() {
    LoginFragment result = new LoginFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoginFragment object) {
    object.loginPresenter = loginPresenter.get();
    supertype.injectMembers(object);
  }

}
