package com.evnolor.million_cups.view.member.list;

import com.evnolor.million_cups.view.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a type injected with {@link Inject}
 * annotated members. The {@link #get} method will be invoked first,
 * followed by a call to {@link #injectMembers} for this binding.
 */
public final class MemberListFragment$$InjectAdapter extends Binding<MemberListFragment> implements Provider<MemberListFragment>, MembersInjector<MemberListFragment> {
  /**
   * Filled in attach. supertype injects BaseFragment's own fields.
   */
  private Binding<IMemberListPresenter> memberListPresenter;
  private Binding<MemberListAdapter> memberListAdapter;
  private Binding<BaseFragment> supertype;

  public MemberListFragment$$InjectAdapter() {
    super("com.evnolor.million_cups.view.member.list.MemberListFragment", "members/com.evnolor.million_cups.view.member.list.MemberListFragment", false, MemberListFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    memberListPresenter = (Binding<IMemberListPresenter>) linker.requestBinding("com.evnolor.million_cups.view.member.list.IMemberListPresenter", MemberListFragment.class, getClass().getClassLoader());
    memberListAdapter = (Binding<MemberListAdapter>) linker.requestBinding("com.evnolor.million_cups.view.member.list.MemberListAdapter", MemberListFragment.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection into an existing BaseFragment, not for a
    // new instance.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.evnolor.million_cups.view.BaseFragment", MemberListFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for bindings/providers.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are field-injection dependencies. getBindings stays empty because get() uses only
    // the no-arg constructor.
    injectMembersBindings.add(memberListPresenter);
    injectMembersBindings.add(memberListAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MemberListFragment get() {
    MemberListFragment result = new MemberListFragment();
    // Fields are set before the fragment is returned, so callers never see null presenter or
    // adapter.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@link Inject} annotated fields in the given instance,
   * as well as any supertypes.
   */
  @Override
  public void injectMembers(MemberListFragment object) {
    object.memberListPresenter = memberListPresenter.get();
    object.memberListAdapter = memberListAdapter.get();
    // This class's fields are set first, then BaseFragment's.
    supertype.injectMembers(object);
  }

}
