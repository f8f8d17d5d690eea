/*
 * Wires the About layout to an AboutFragment. bind finds the toolbar and the four tappable text
 * views in the source and routes their clicks to the fragment's handler methods, and unbind clears
 * the toolbar field again.
 */
package com.evnolor.million_cups.view.about;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnolor.million_cups.R;

public class AboutFragment$$ViewBinder<T extends com.evnolor.million_cups.view.about.AboutFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so
    // every one of these views must exist.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_watch_to_learn, "method 'watchClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.watchClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_learn_more, "method 'learnMoreClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.learnMoreClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_privacy, "method 'legalClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.legalClick();
      }
    });
    // The privacy and terms views both route to legalClick, so either tap reaches the same
    // handler.
    view = finder.findRequiredView(source, R.id.tv_terms, "method 'legalClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.legalClick();
      }
    });
  }

  /**
   * Only the toolbar field is cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
