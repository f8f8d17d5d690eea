/*
 * Builds MemberListAdapter for the object graph through constructor injection. attach looks up the
 * presenter and Picasso bindings, and getDependencies reports them so the graph can link and check
 * them. get then builds an adapter from their current values. The binding is registered as
 * NOT_SINGLETON, so each get returns a fresh adapter. The second key, prefixed members/, is the
 * members-injection key for the same class.
 */
package com.evnolor.million_cups.view.member.list;

import com.squareup.picasso.Picasso;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link javax.inject.Inject @Inject} binding for {@link com.evnolor.million_cups.view.member.list.MemberListAdapter}.
 *
 */
public final class MemberListAdapter$$InjectAdapter extends Binding<MemberListAdapter> implements Provider<MemberListAdapter> {
  private Binding<IMemberListPresenter> memberListPresenter;
  private Binding<Picasso> picasso;

  public MemberListAdapter$$InjectAdapter() {
    super("com.evnolor.million_cups.view.member.list.MemberListAdapter", "members/com.evnolor.million_cups.view.member.list.MemberListAdapter", NOT_SINGLETON, MemberListAdapter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    memberListPresenter = (Binding<IMemberListPresenter>) linker.requestBinding("com.evnolor.million_cups.view.member.list.IMemberListPresenter", MemberListAdapter.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", MemberListAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(memberListPresenter);
    getBindings.add(picasso);
  }

  @Override
  public MemberListAdapter get() {
    // Uses the @Inject constructor only; no fields are injected afterwards.
    MemberListAdapter result = new MemberListAdapter(memberListPresenter.get(), picasso.get());
    return result;
  }
}
