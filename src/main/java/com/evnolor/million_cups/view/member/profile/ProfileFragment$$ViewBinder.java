/*
 * Connects the layout's views to ProfileFragment's fields and clears them again. bind must run
 * before the fragment touches any of these fields, and unbind drops the references when they are
 * no longer needed.
 */
package com.evnolor.million_cups.view.member.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.evnolor.million_cups.R;

public class ProfileFragment$$ViewBinder<T extends com.evnolor.million_cups.view.member.profile.ProfileFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each id in source and casts the view to the field's type. The string names the field
   * for the error message: a layout lacking any of the seven ids fails here instead of leaving a
   * null field for later code to trip on.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.header_profile, "field 'profileImageView'");
    target.profileImageView = finder.castView(view, R.id.header_profile, "field 'profileImageView'");
    view = finder.findRequiredView(source, R.id.social_buttons, "field 'socialButtonsView'");
    target.socialButtonsView = finder.castView(view, R.id.social_buttons, "field 'socialButtonsView'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.user_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.user_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.user_description, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.user_description, "field 'tvDescription'");
  }

  /**
   * Sets all seven fields back to null so the target no longer holds the views; they must not be
   * used again until bind runs.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ivHeader = null;
    target.profileImageView = null;
    target.socialButtonsView = null;
    target.tvUserName = null;
    target.tvCity = null;
    target.tvDescription = null;
  }
}
