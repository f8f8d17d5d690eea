package com.evnolor.million_cups.view.event.feedback;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.view.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code com.evnolor.million_cups.view.event.feedback.EventFeedbackFragment}.
 */
public final class EventFeedbackFragment$$InjectAdapter extends Binding<EventFeedbackFragment> implements Provider<EventFeedbackFragment>, MembersInjector<EventFeedbackFragment> {
  /**
   * Bindings for the two injected fields plus BaseFragment's own members.
   */
  private Binding<IEventFeedbackPresenter> eventFeedbackPresenter;
  private Binding<Community> currentCommunity;
  private Binding<BaseFragment> supertype;

  public EventFeedbackFragment$$InjectAdapter() {
    // The keys are the fully qualified class names. The false flag marks this binding as not a
    // singleton, so each get() builds a new fragment.
    super("com.evnolor.million_cups.view.event.feedback.EventFeedbackFragment", "members/com.evnolor.million_cups.view.event.feedback.EventFeedbackFragment", false, EventFeedbackFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // These key strings must match the fully qualified names of the bound types. Renaming or
    // moving a class requires updating them.
    eventFeedbackPresenter = (Binding<IEventFeedbackPresenter>) linker.requestBinding("com.evnolor.million_cups.view.event.feedback.IEventFeedbackPresenter", EventFeedbackFragment.class, getClass().getClassLoader());
    currentCommunity = (Binding<Community>) linker.requestBinding("com.evnolor.million_cups.data.model.Community", EventFeedbackFragment.class, getClass().getClassLoader());
    // Links BaseFragment's members so that inherited fields are injected as well.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.evnolor.million_cups.view.BaseFragment", EventFeedbackFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies of member bindings to this binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(eventFeedbackPresenter);
    injectMembersBindings.add(currentCommunity);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a newly-created {@link EventFeedbackFragment} with its bindings injected.
   */
  @Override
  public EventFeedbackFragment get() {
    // The fragment created here carries no arguments, so eventId is not set from a Bundle.
    EventFeedbackFragment result = new EventFeedbackFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance, as
   * well as any inherited fields, which have not already been injected.
   */
  @Override
  public void injectMembers(EventFeedbackFragment object) {
    object.eventFeedbackPresenter = eventFeedbackPresenter.get();
    object.currentCommunity = currentCommunity.get();
    // This class's fields are set before the superclass's members are injected.
    supertype.injectMembers(object);
  }
}
