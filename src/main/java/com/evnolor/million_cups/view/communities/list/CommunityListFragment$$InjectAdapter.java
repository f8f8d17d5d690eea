package com.evnolor.million_cups.view.communities.list;

import com.evnolor.million_cups.view.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<InjectableType>} implementation which satisfies
 * <ol>
 * <li>Constructing instances of {@code com.evnolor.million_cups.view.communities.list.CommunityListFragment}.
 * <li>Injecting the {@code @Inject} fields of {@code com.evnolor.million_cups.view.communities.list.CommunityListFragment}.
 * <li>Injecting the {@code @Inject} fields of {@code com.evnolor.million_cups.view.communities.list.CommunityListFragment}'s supertypes.
 * </ol>
 */
public final class CommunityListFragment$$InjectAdapter extends Binding<CommunityListFragment>
    implements Provider<CommunityListFragment>, MembersInjector<CommunityListFragment> {
  private Binding<ICommunityListPresenter> communityListPresenter;
  private Binding<BaseFragment> supertype;

  public CommunityListFragment$$InjectAdapter() {
    super("com.evnolor.million_cups.view.communities.list.CommunityListFragment", "members/com.evnolor.million_cups.view.communities.list.CommunityListFragment", false, CommunityListFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at runtime
   * according to the dependencies of the injected fields.
   */
  @Override public void attach(Linker linker) {
    communityListPresenter = (Binding<ICommunityListPresenter>) linker.requestBinding("com.evnolor.million_cups.view.communities.list.ICommunityListPresenter", CommunityListFragment.class, getClass().getClassLoader());
    // The BaseFragment members binding uses mustHaveInjections false and library true. Linking
    // works even when the base class has no @Inject fields.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.evnolor.million_cups.view.BaseFragment", CommunityListFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Copies the binding's dependencies into the supplied sets.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both dependencies are members bindings. The fragment is created with its no-argument
    // constructor, so nothing goes into getBindings.
    injectMembersBindings.add(communityListPresenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new, fully injected instance.
   */
  @Override public CommunityListFragment get() {
    CommunityListFragment result = new CommunityListFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * including those of its supertypes.
   */
  @Override public void injectMembers(CommunityListFragment object) {
    // The presenter is a @Singleton in CommunityListModule. Repeated injection from the same graph
    // therefore returns the same presenter.
    object.communityListPresenter = communityListPresenter.get();
    supertype.injectMembers(object);
  }
}
