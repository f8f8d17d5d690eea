package com.evnolor.million_cups.view.presentation.presentation;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Stores presentationId under the key "presentationId", the same key injectArguments reads.
 */
public final class PresentationFragmentBuilder {
  private final Bundle mArguments;

  /**
   * Creates a new builder for {@link PresentationFragment} and sets the required
   * {@link PresentationFragment#presentationId presentationId} argument.
   *
   * @param presentationId The field with the same name in the {@link PresentationFragment} class
   */
  public PresentationFragmentBuilder(int presentationId) {
    mArguments = new Bundle();
    mArguments.putInt("presentationId", presentationId);
  }

  /**
   * Creates a new instance of {@link PresentationFragment} with all required fields set as arguments.
   *
   * @param presentationId The field with the same name in the {@link PresentationFragment} class
   * @return a new instance of PresentationFragment with its arguments set.
   */
  @NonNull
  public static PresentationFragment newPresentationFragment(int presentationId) {
    return new PresentationFragmentBuilder(presentationId).build();
  }

  /**
   * Injects the required fields of this fragment which are annotated with {@link com.hannesdorfmann.fragmentargs.annotation.Arg} and set via the corresponding Builder.
   *
   * @param fragment The fragment with the required fields
   */
  public static final void injectArguments(@NonNull PresentationFragment fragment) {
    // Missing arguments and a missing key both throw IllegalStateException. Only the key's
    // presence is checked, so an id of 0 passes.
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("presentationId")) {
      throw new IllegalStateException("required argument presentationId is not set");
    }
    fragment.presentationId = args.getInt("presentationId");
  }

  /**
   * Creates a new instance of the {@link PresentationFragment} with the arguments set by this builder.
   */
  @NonNull
  public PresentationFragment build() {
    PresentationFragment fragment = new PresentationFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Sets the arguments of this builder on the given fragment.
   *
   * @param fragment The fragment to receive the arguments
   * @return the given fragment
   */
  @NonNull
  public <F extends PresentationFragment> F build(@NonNull F fragment) {
    // Every fragment built from one builder shares the same Bundle instance.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
