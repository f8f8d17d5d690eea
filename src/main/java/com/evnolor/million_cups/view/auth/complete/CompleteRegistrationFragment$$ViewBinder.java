/*
 * Connects the fragment's annotated fields and click handlers to views in its inflated layout.
 * bind looks up each id in the source view and casts the result into the matching field. It then
 * installs debouncing click listeners that forward to onCommunityClick, onCareerClick and
 * onCompleteClicked. unbind clears the field references again.
 */
package com.evnolor.million_cups.view.auth.complete;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnolor.million_cups.R;

public class CompleteRegistrationFragment$$ViewBinder<T extends CompleteRegistrationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field or method in that error message.
    view = finder.findRequiredView(source, R.id.community_title, "field 'tvCommunityTitle'");
    // castView converts the found View to the field's declared type, here a TextView.
    target.tvCommunityTitle = finder.castView(view, R.id.community_title, "field 'tvCommunityTitle'");
    view = finder.findRequiredView(source, R.id.career_title, "field 'tvCareerTitle'");
    target.tvCareerTitle = finder.castView(view, R.id.career_title, "field 'tvCareerTitle'");
    view = finder.findRequiredView(source, R.id.et_bio, "field 'etBio'");
    target.etBio = finder.castView(view, R.id.et_bio, "field 'etBio'");
    view = finder.findRequiredView(source, R.id.facebook_username, "field 'etFacebook'");
    target.etFacebook = finder.castView(view, R.id.facebook_username, "field 'etFacebook'");
    view = finder.findRequiredView(source, R.id.twitter_username, "field 'etTwitter'");
    target.etTwitter = finder.castView(view, R.id.twitter_username, "field 'etTwitter'");
    view = finder.findRequiredView(source, R.id.linkedin_username, "field 'etLinkedin'");
    target.etLinkedin = finder.castView(view, R.id.linkedin_username, "field 'etLinkedin'");
    view = finder.findRequiredView(source, R.id.community, "method 'onCommunityClick'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished
    // its turn on the main thread, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCommunityClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.career, "method 'onCareerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCareerClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_complete, "method 'onCompleteClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCompleteClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the fields are nulled; the click listeners stay attached to the views and still
    // reference the target.
    target.tvCommunityTitle = null;
    target.tvCareerTitle = null;
    target.etBio = null;
    target.etFacebook = null;
    target.etTwitter = null;
    target.etLinkedin = null;
  }
}
