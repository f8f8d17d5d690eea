/*
 * Builds AboutFragment instances and fills their injected fields for the Dagger 1 object graph.
 * attach must run first so that the presenter binding and the BaseFragment member binding exist.
 * get then creates the fragment with its no-argument constructor and hands it to injectMembers,
 * which sets the presenter and then lets the superclass binding fill the inherited fields.
 */
package com.evnolor.million_cups.view.about;

import com.evnolor.million_cups.view.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AboutFragment$$InjectAdapter extends Binding<AboutFragment> implements Provider<AboutFragment>, MembersInjector<AboutFragment> {
  private Binding<IAboutPresenter> aboutPresenter;
  private Binding<BaseFragment> supertype;

  public AboutFragment$$InjectAdapter() {
    // Registers under both the plain type key and the members key, and not as a singleton, so each
    // get call yields a new fragment.
    super("com.evnolor.million_cups.view.about.AboutFragment", "members/com.evnolor.million_cups.view.about.AboutFragment", false, AboutFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    aboutPresenter = (Binding<IAboutPresenter>) linker.requestBinding("com.evnolor.million_cups.view.about.IAboutPresenter", AboutFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.evnolor.million_cups.view.BaseFragment", AboutFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(aboutPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AboutFragment get() {
    AboutFragment result = new AboutFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AboutFragment object) {
    object.aboutPresenter = aboutPresenter.get();
    supertype.injectMembers(object);
  }

}
