/*
 * Supplies CompleteRegistrationFragment instances and their injected presenter to the Dagger
 * object graph. attach resolves the ICompleteRegistrationPresenter binding and the BaseFragment
 * member binding, and getDependencies lists both for validation. injectMembers sets the presenter
 * field, then passes the fragment to the BaseFragment binding so that inherited fields are filled
 * too.
 */
package com.evnolor.million_cups.view.auth.complete;

import com.evnolor.million_cups.view.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CompleteRegistrationFragment$$InjectAdapter extends Binding<CompleteRegistrationFragment> implements Provider<CompleteRegistrationFragment>, MembersInjector<CompleteRegistrationFragment> {
  private Binding<ICompleteRegistrationPresenter> completeRegistrationPresenter;
  private Binding<BaseFragment> supertype;

  public CompleteRegistrationFragment$$InjectAdapter() {
    // false means the binding is not a singleton, so each get() constructs a fresh fragment with
    // its no-argument constructor.
    super("com.evnolor.million_cups.view.auth.complete.CompleteRegistrationFragment", "members/com.evnolor.million_cups.view.auth.complete.CompleteRegistrationFragment", false, CompleteRegistrationFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    completeRegistrationPresenter = (Binding<ICompleteRegistrationPresenter>) linker.requestBinding("com.evnolor.million_cups.view.auth.complete.ICompleteRegistrationPresenter", CompleteRegistrationFragment.class, getClass().getClassLoader());
    // The members/ key requests field injection of BaseFragment only. false lets it resolve even
    // when that class has nothing to inject.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.evnolor.million_cups.view.BaseFragment", CompleteRegistrationFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go in the member-injection set, since get() passes no constructor arguments.
    injectMembersBindings.add(completeRegistrationPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CompleteRegistrationFragment get() {
    CompleteRegistrationFragment result = new CompleteRegistrationFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CompleteRegistrationFragment object) {
    object.completeRegistrationPresenter = completeRegistrationPresenter.get();
    supertype.injectMembers(object);
  }

}
