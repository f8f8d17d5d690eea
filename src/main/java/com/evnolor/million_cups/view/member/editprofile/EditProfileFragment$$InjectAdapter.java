/*
 * Builds EditProfileFragment instances for Dagger and fills their @Inject fields. The Linker first
 * calls attach, which looks up a binding for the presenter, Picasso and IntentFactory by their
 * type-name keys, plus a members injector for BaseFragment. getDependencies then reports those
 * four bindings to the graph. get and injectMembers read the resolved bindings, so attach must run
 * before either; until then the binding fields are null.
 */
package com.evnolor.million_cups.view.member.editprofile;

import com.evnolor.million_cups.utils.IntentFactory;
import com.evnolor.million_cups.view.BaseFragment;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A per-class injector for {@link EditProfileFragment}s.
 */
public final class EditProfileFragment$$InjectAdapter extends Binding<EditProfileFragment> implements Provider<EditProfileFragment>, MembersInjector<EditProfileFragment> {
  private Binding<IEditProfilePresenter> editProfilePresenter;
  private Binding<Picasso> picasso;
  private Binding<IntentFactory> intentFactory;
  private Binding<BaseFragment> supertype;

  public EditProfileFragment$$InjectAdapter() {
    // The first key lets the graph provide the fragment, the "members/" key lets it inject an
    // existing instance, and false marks it non-singleton, so each get() returns a new fragment.
    super("com.evnolor.million_cups.view.member.editprofile.EditProfileFragment", "members/com.evnolor.million_cups.view.member.editprofile.EditProfileFragment", false, EditProfileFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    editProfilePresenter = (Binding<IEditProfilePresenter>) linker.requestBinding("com.evnolor.million_cups.view.member.editprofile.IEditProfilePresenter", EditProfileFragment.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", EditProfileFragment.class, getClass().getClassLoader());
    intentFactory = (Binding<IntentFactory>) linker.requestBinding("com.evnolor.million_cups.utils.IntentFactory", EditProfileFragment.class, getClass().getClassLoader());
    // The "members/" prefix asks for BaseFragment's members injector, not a provider, so the
    // superclass's own fields get filled without creating a second object.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.evnolor.million_cups.view.BaseFragment", EditProfileFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for bindings/providers.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members set and none into getBindings, because the fragment is
    // built with its no-argument constructor and needs nothing at construction.
    injectMembersBindings.add(editProfilePresenter);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(intentFactory);
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates a new {@link EditProfileFragment} and injects its members.
   */
  @Override
  public EditProfileFragment get() {
    EditProfileFragment result = new EditProfileFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying their dependencies.
   */
  @Override
  public void injectMembers(EditProfileFragment object) {
    object.editProfilePresenter = editProfilePresenter.get();
    object.picasso = picasso.get();
    object.intentFactory = intentFactory.get();
    // The superclass injector runs after this class's three fields are set, so both levels are
    // filled on the same instance.
    supertype.injectMembers(object);
  }
}
