package com.evnolor.million_cups.view.presentation.feedback;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * A set of generated methods for easy use of {@link FeedbackFragment} that allow
 * an implementor to easily create a new instance with all the required and optional
 * arguments set.
 * <p/>
 * This class is Generated.
 *
 * <pre class="code"><code class="java">
 *
 * public class MyActivity extends Activity {
 *
 *     protected void onCreate(Bundle _savedInstanceState) {
 *         super.onCreate(_savedInstanceState);
 *         ...
 *         getFragmentManager().beginTransaction().add(R.id.container, new FeedbackFragmentBuilder(name, presentationId).imageUrl(imageUrl).build()).commit();
 *     }
 * }
 * </code></pre>
 *
 * @see com.evnolor.million_cups.view.presentation.feedback.FeedbackFragment
 */
public final class FeedbackFragmentBuilder {
  /**
   * Shared by every fragment built from this builder: two build() calls hand out the same Bundle
   * instance.
   */
  private final Bundle mArguments;

  public FeedbackFragmentBuilder(
      @NonNull String name, int presentationId) {
    mArguments = new Bundle();
    mArguments.putString("name", name);
    mArguments.putInt("presentationId", presentationId);
  }

  @NonNull
  public static FeedbackFragment newFeedbackFragment(
      @NonNull String name, int presentationId) {
     return new FeedbackFragmentBuilder(name, presentationId).build();
  }

  public FeedbackFragmentBuilder imageUrl(@NonNull String imageUrl) {
    mArguments.putString("imageUrl", imageUrl);
    return this;
  }

  public static final void injectArguments(@NonNull FeedbackFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("presentationId")) {
      throw new IllegalStateException("required argument presentationId is not set");
    }
    // Assigned before name is checked, so a bundle without name still leaves presentationId set
    // when the throw happens.
    fragment.presentationId = args.getInt("presentationId");

    // An absent imageUrl leaves the field untouched, normally null.
    if (args.containsKey("imageUrl")) {
      fragment.imageUrl = args.getString("imageUrl");
    }

    if (!args.containsKey("name")) {
      throw new IllegalStateException("required argument name is not set");
    }
    fragment.name = args.getString("name");
  }

  @NonNull
  public FeedbackFragment build() {
    FeedbackFragment fragment = new FeedbackFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets an instance of a subclass receive the same arguments.
   */
  @NonNull
  public  <F extends FeedbackFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
