/*
 * Dagger 1 binding that creates PresentationListFragment with its no-argument constructor and
 * fills its injected fields. attach looks up the presenter, the adapter and the members binding of
 * BaseFragment. getDependencies lists all three as member injections. injectMembers sets this
 * class's two fields and then hands the object to BaseFragment's injector for the fields declared
 * there.
 */
package com.evnolor.million_cups.view.presentation.list;

import com.evnolor.million_cups.view.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PresentationListFragment$$InjectAdapter extends Binding<PresentationListFragment> implements Provider<PresentationListFragment>, MembersInjector<PresentationListFragment> {
  private Binding<IPresentationListPresenter> presentationListPresenter;
  private Binding<PresentationListAdapter> presentationListAdapter;
  private Binding<BaseFragment> supertype;

  public PresentationListFragment$$InjectAdapter() {
    super("com.evnolor.million_cups.view.presentation.list.PresentationListFragment", "members/com.evnolor.million_cups.view.presentation.list.PresentationListFragment", false, com.evnolor.million_cups.view.presentation.list.PresentationListFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presentationListPresenter = (Binding<IPresentationListPresenter>) linker.requestBinding("com.evnolor.million_cups.view.presentation.list.IPresentationListPresenter", com.evnolor.million_cups.view.presentation.list.PresentationListFragment.class, getClass().getClassLoader());
    presentationListAdapter = (Binding<PresentationListAdapter>) linker.requestBinding("com.evnolor.million_cups.view.presentation.list.PresentationListAdapter", com.evnolor.million_cups.view.presentation.list.PresentationListFragment.class, getClass().getClassLoader());
    // The members/ key asks for the field injector of BaseFragment rather than for an instance of
    // it.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.evnolor.million_cups.view.BaseFragment", com.evnolor.million_cups.view.presentation.list.PresentationListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are listed as member injections because none is a constructor argument.
    injectMembersBindings.add(presentationListPresenter);
    injectMembersBindings.add(presentationListAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.evnolor.million_cups.view.presentation.list.PresentationListFragment get() {
    // get builds a fresh fragment and injects it the same way injectMembers does for an existing
    // one.
    com.evnolor.million_cups.view.presentation.list.PresentationListFragment result = new com.evnolor.million_cups.view.presentation.list.PresentationListFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.evnolor.million_cups.view.presentation.list.PresentationListFragment object) {
    object.presentationListPresenter = presentationListPresenter.get();
    object.presentationListAdapter = presentationListAdapter.get();
    // Superclass fields are injected after this class's own.
    supertype.injectMembers(object);
  }

}
