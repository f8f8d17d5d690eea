/*
 * Dagger 1 binding that builds PresentationListAdapter by constructor injection. attach looks up
 * the presenter and Picasso bindings by key. getDependencies reports them so the graph can check
 * and link them. get then asks each binding for an instance and passes both to the constructor, so
 * attach must run before get.
 */
package com.evnolor.million_cups.view.presentation.list;

import com.squareup.picasso.Picasso;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PresentationListAdapter$$InjectAdapter extends Binding<PresentationListAdapter> implements Provider<PresentationListAdapter> {
  private Binding<IPresentationListPresenter> presentationListPresenter;
  private Binding<Picasso> picasso;

  public PresentationListAdapter$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get builds a new adapter.
    super("com.evnolor.million_cups.view.presentation.list.PresentationListAdapter", "members/com.evnolor.million_cups.view.presentation.list.PresentationListAdapter", false, com.evnolor.million_cups.view.presentation.list.PresentationListAdapter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presentationListPresenter = (Binding<IPresentationListPresenter>) linker.requestBinding("com.evnolor.million_cups.view.presentation.list.IPresentationListPresenter", com.evnolor.million_cups.view.presentation.list.PresentationListAdapter.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", com.evnolor.million_cups.view.presentation.list.PresentationListAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into getBindings, not injectMembersBindings, because they are constructor arguments
    // rather than injected fields.
    getBindings.add(presentationListPresenter);
    getBindings.add(picasso);
  }

  @Override
  public com.evnolor.million_cups.view.presentation.list.PresentationListAdapter get() {
    com.evnolor.million_cups.view.presentation.list.PresentationListAdapter result = new com.evnolor.million_cups.view.presentation.list.PresentationListAdapter(presentationListPresenter.get(), picasso.get());
    return result;
  }

}
