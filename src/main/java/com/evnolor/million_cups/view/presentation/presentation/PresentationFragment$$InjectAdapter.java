package com.evnolor.million_cups.view.presentation.presentation;

import com.evnolor.million_cups.view.BaseFragment;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Inject}-annotated constructors, fields and methods.
 *
 * @see java.lang.reflect.Member
 * @see java.lang.reflect.Type
 */
public final class PresentationFragment$$InjectAdapter extends Binding<PresentationFragment>
    implements Provider<PresentationFragment>, MembersInjector<PresentationFragment> {

  /**
   * Fills the presenter and Picasso fields, then hands the rest to BaseFragment's member bindings.
   */
  private Binding<IPresentationPresenter> presentationPresenter;

  private Binding<Picasso> picasso;

  private Binding<BaseFragment> supertype;

  /**
   * Creates a new {@code InjectAdapter}, specifying
   * {@code true} for {@code singleton} if the injected type
   * is annotated with {@link javax.inject.Singleton @Singleton}.
   */
  public PresentationFragment$$InjectAdapter() {
    // The "members/" key is used for field injection only. false means not a singleton, so each
    // get() builds a new fragment.
    super("com.evnolor.million_cups.view.presentation.presentation.PresentationFragment", "members/com.evnolor.million_cups.view.presentation.presentation.PresentationFragment", false, com.evnolor.million_cups.view.presentation.presentation.PresentationFragment.class);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method is invoked by the injector framework and should not be
   * invoked by application code.
   *
   */
  @Override
  public void attach(Linker linker) {
    presentationPresenter = (Binding<IPresentationPresenter>) linker.requestBinding("com.evnolor.million_cups.view.presentation.presentation.IPresentationPresenter", com.evnolor.million_cups.view.presentation.presentation.PresentationFragment.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", com.evnolor.million_cups.view.presentation.presentation.PresentationFragment.class, getClass().getClassLoader());
    // The members key lets BaseFragment's own @Inject fields be filled for this subclass.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.evnolor.million_cups.view.BaseFragment", com.evnolor.million_cups.view.presentation.presentation.PresentationFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method is invoked by the injector framework and should not be
   * invoked by application code.
   *
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are needed only for member injection. The no-argument constructor needs nothing.
    injectMembersBindings.add(presentationPresenter);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(supertype);
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method is invoked by the injector framework and should not be
   * invoked by application code.
   *
   */
  @Override
  public PresentationFragment get() {
    PresentationFragment result = new PresentationFragment();
    injectMembers(result);
    return result;
  }

  /**
   * {@inheritDoc}
   *
   * <p>This method is invoked by the injector framework and should not be
   * invoked by application code.
   *
   */
  @Override
  public void injectMembers(PresentationFragment object) {
    // This class's fields are assigned before BaseFragment's members are injected.
    object.presentationPresenter = presentationPresenter.get();
    object.picasso = picasso.get();
    supertype.injectMembers(object);
  }

}
