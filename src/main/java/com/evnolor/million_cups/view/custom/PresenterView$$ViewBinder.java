/*
 * Connects PresenterView's logo, name, tag and feedback button fields to views found in a source,
 * and clears all four on unbind.
 */
package com.evnolor.million_cups.view.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.evnolor.million_cups.R;

public class PresenterView$$ViewBinder<T extends com.evnolor.million_cups.view.custom.PresenterView> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the layout must contain all four ids. A missing id, or a view of
   * the wrong type, fails here with the quoted field name in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.presenter_image, "field 'ivPresenterLogo'");
    target.ivPresenterLogo = finder.castView(view, R.id.presenter_image, "field 'ivPresenterLogo'");
    view = finder.findRequiredView(source, R.id.presenter_name, "field 'tvPresenterName'");
    target.tvPresenterName = finder.castView(view, R.id.presenter_name, "field 'tvPresenterName'");
    view = finder.findRequiredView(source, R.id.presenter_tag, "field 'tvPresenterTag'");
    target.tvPresenterTag = finder.castView(view, R.id.presenter_tag, "field 'tvPresenterTag'");
    view = finder.findRequiredView(source, R.id.btn_give_feedback, "field 'btnFeedback'");
    target.btnFeedback = finder.castView(view, R.id.btn_give_feedback, "field 'btnFeedback'");
  }

  /**
   * Only the four view fields are reset; the presenter, id, name and image URL kept by the view
   * stay as they are.
   */
  @Override public void unbind(T target) {
    target.ivPresenterLogo = null;
    target.tvPresenterName = null;
    target.tvPresenterTag = null;
    target.btnFeedback = null;
  }
}
