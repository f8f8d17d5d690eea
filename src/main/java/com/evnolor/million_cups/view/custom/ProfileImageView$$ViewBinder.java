/*
 * Connects ProfileImageView's frame, image, badge, tap-to-edit text and empty-state fields to
 * views found in a source, and clears all five on unbind.
 */
package com.evnolor.million_cups.view.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.evnolor.million_cups.R;

public class ProfileImageView$$ViewBinder<T extends com.evnolor.million_cups.view.custom.ProfileImageView> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required, and a missing view fails with the quoted field name. For the four typed
   * fields, a view of another type also fails at the cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profile_frame, "field 'flProfileFrame'");
    target.flProfileFrame = finder.castView(view, R.id.profile_frame, "field 'flProfileFrame'");
    view = finder.findRequiredView(source, R.id.profile_image, "field 'ivProfileImage'");
    target.ivProfileImage = finder.castView(view, R.id.profile_image, "field 'ivProfileImage'");
    view = finder.findRequiredView(source, R.id.profile_badge, "field 'ivProfileBadge'");
    target.ivProfileBadge = finder.castView(view, R.id.profile_badge, "field 'ivProfileBadge'");
    view = finder.findRequiredView(source, R.id.tv_tap_to_edit, "field 'tvTapToEdit'");
    target.tvTapToEdit = finder.castView(view, R.id.tv_tap_to_edit, "field 'tvTapToEdit'");
    view = finder.findRequiredView(source, R.id.profile_empty, "field 'ivProfileEmpty'");
    // The empty-state field is declared as a plain View, so the found view is assigned without a
    // cast.
    target.ivProfileEmpty = view;
  }

  @Override public void unbind(T target) {
    target.flProfileFrame = null;
    target.ivProfileImage = null;
    target.ivProfileBadge = null;
    target.tvTapToEdit = null;
    target.ivProfileEmpty = null;
  }
}
