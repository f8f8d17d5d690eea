/*
 * Connects OrganizerView's image and name fields to the views inside a given source, and clears
 * them again on unbind.
 */
package com.evnolor.million_cups.view.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.evnolor.million_cups.R;

public class OrganizerView$$ViewBinder<T extends com.evnolor.million_cups.view.custom.OrganizerView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required and cast to the field's type. The quoted field text appears
   * in the error raised when the id is absent or the view has another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.organizer_image, "field 'ivOrganizerImage'");
    target.ivOrganizerImage = finder.castView(view, R.id.organizer_image, "field 'ivOrganizerImage'");
    view = finder.findRequiredView(source, R.id.organizer_text, "field 'tvOrganizerName'");
    target.tvOrganizerName = finder.castView(view, R.id.organizer_text, "field 'tvOrganizerName'");
  }

  @Override public void unbind(T target) {
    target.ivOrganizerImage = null;
    target.tvOrganizerName = null;
  }
}
