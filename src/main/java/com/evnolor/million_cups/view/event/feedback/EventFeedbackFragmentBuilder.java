package com.evnolor.million_cups.view.event.feedback;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Puts eventId into the fragment's arguments under the key "eventId". injectArguments reads that
 * same key back.
 */
public final class EventFeedbackFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public EventFeedbackFragmentBuilder(int eventId) {
    mArguments.putInt("eventId", eventId);
  }

  @NonNull
  public static EventFeedbackFragment newEventFeedbackFragment(int eventId) {
    return new EventFeedbackFragmentBuilder(eventId)
    .build();
  }

  @SuppressWarnings("UnnecessaryLocalVariable")
  public static final void injectArguments(@NonNull EventFeedbackFragment fragment) {
    Bundle args = fragment.getArguments();
    // Throws instead of defaulting eventId to 0 when the arguments or the key are missing.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("eventId")) {
      throw new IllegalStateException("required argument eventId is not set");
    }
    fragment.eventId = args.getInt("eventId");
  }

  @NonNull
  @SuppressWarnings("UnnecessaryLocalVariable")
  public EventFeedbackFragment build() {
    EventFeedbackFragment fragment = new EventFeedbackFragment();
    // Every build() hands over this same Bundle, so fragments built from one builder share their
    // arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * A slightly better variant of {@link #build()}: add arguments to an already constructed fragment.
   * @param fragment The constructed fragment.
   * @param <F> The type extending {@link EventFeedbackFragment}.
   * @return The fragment with arguments.
   */
  @NonNull
  public <F extends EventFeedbackFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
