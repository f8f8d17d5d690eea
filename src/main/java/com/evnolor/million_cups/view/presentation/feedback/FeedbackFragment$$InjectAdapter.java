/*
 * Dagger 1 binding that creates FeedbackFragment instances and injects them. attach resolves the
 * presenter, Picasso and the BaseFragment members binding through the Linker. Those must be in
 * place before get or injectMembers is called. injectMembers fills the two fields, then hands off
 * to BaseFragment's injection.
 */
package com.evnolor.million_cups.view.presentation.feedback;

import com.evnolor.million_cups.view.BaseFragment;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Inject}-annotated constructors and fields.
 */
public final class FeedbackFragment$$InjectAdapter extends Binding<FeedbackFragment>
    implements Provider<FeedbackFragment>, MembersInjector<FeedbackFragment> {
  private Binding<IFeedbackPresenter> feedbackPresenter;
  private Binding<Picasso> picasso;
  private Binding<BaseFragment> supertype;

  public FeedbackFragment$$InjectAdapter() {
    // The members key is the one FeedbackModule$$ModuleAdapter lists in its INJECTS, which ties
    // this adapter to that module's graph.
    super("com.evnolor.million_cups.view.presentation.feedback.FeedbackFragment", "members/com.evnolor.million_cups.view.presentation.feedback.FeedbackFragment", false, FeedbackFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // This key is served by FeedbackModule's IFeedbackPresenter binding, so the presenter comes
    // from the fragment's own module.
    feedbackPresenter = (Binding<IFeedbackPresenter>) linker.requestBinding("com.evnolor.million_cups.view.presentation.feedback.IFeedbackPresenter", FeedbackFragment.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", FeedbackFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.evnolor.million_cups.view.BaseFragment", FeedbackFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for an object graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency here is a field, so all three go into the members set.
    injectMembersBindings.add(feedbackPresenter);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FeedbackFragment get() {
    FeedbackFragment result = new FeedbackFragment();
    // The fragment gets no arguments bundle on this path; the @Arg fields are set only from
    // arguments.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FeedbackFragment object) {
    object.feedbackPresenter = feedbackPresenter.get();
    object.picasso = picasso.get();
    // BaseFragment's fields are filled after this class's own.
    supertype.injectMembers(object);
  }

}
