/*
 * Dispatches on the exact runtime class name of the target. Each of the five known fragments goes
 * to its own builder's injectArguments, which fills its @Arg fields, and the method returns on the
 * first match. A class that is not listed, including a subclass of a listed fragment, matches
 * nothing and is left untouched.
 */
package com.hannesdorfmann.fragmentargs;

import com.evnolor.million_cups.view.event.feedback.EventFeedbackFragment;
import com.evnolor.million_cups.view.event.feedback.EventFeedbackFragmentBuilder;
import com.evnolor.million_cups.view.member.profile.ProfileFragment;
import com.evnolor.million_cups.view.member.profile.ProfileFragmentBuilder;
import com.evnolor.million_cups.view.presentation.feedback.FeedbackFragment;
import com.evnolor.million_cups.view.presentation.feedback.FeedbackFragmentBuilder;
import com.evnolor.million_cups.view.presentation.presentation.PresentationFragment;
import com.evnolor.million_cups.view.presentation.presentation.PresentationFragmentBuilder;
import com.evnolor.million_cups.view.web.WebFragment;
import com.evnolor.million_cups.view.web.WebFragmentBuilder;

/**
 * Hands each fragment with arguments to its builder. FragmentArgs.inject loads this class by name.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

  @Override public void inject(Object target) {
    String targetName = target.getClass().getName();
    // The cast after a name match cannot fail, since the class names are equal.
    if (EventFeedbackFragment.class.getName().equals(targetName)) {
      EventFeedbackFragmentBuilder.injectArguments((EventFeedbackFragment) target);
      return;
    }
    if (ProfileFragment.class.getName().equals(targetName)) {
      ProfileFragmentBuilder.injectArguments((ProfileFragment) target);
      return;
    }
    if (FeedbackFragment.class.getName().equals(targetName)) {
      FeedbackFragmentBuilder.injectArguments((FeedbackFragment) target);
      return;
    }
    if (PresentationFragment.class.getName().equals(targetName)) {
      PresentationFragmentBuilder.injectArguments((PresentationFragment) target);
      return;
    }
    if (WebFragment.class.getName().equals(targetName)) {
      // This is where WebFragment's url gets filled.
      WebFragmentBuilder.injectArguments((WebFragment) target);
    }
  }
}
