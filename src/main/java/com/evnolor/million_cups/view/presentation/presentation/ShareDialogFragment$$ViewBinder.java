/*
 * Connects six views in the share dialog layout to the matching ShareDialogFragment methods
 * through click listeners. findRequiredView fails binding, naming the method in its message, if
 * the layout lacks any of these ids. DebouncingOnClickListener swallows quick repeat taps, so one
 * burst of clicks triggers a single share or close. The listeners capture the target directly, and
 * no fields are stored on it.
 */
package com.evnolor.million_cups.view.presentation.presentation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnolor.million_cups.R;

/**
 * Binds the click handlers of {@link ShareDialogFragment}.
 */
@SuppressWarnings("ConstantConditions")
public class ShareDialogFragment$$ViewBinder<T extends ShareDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view variable is reused for each id in turn, because only the listener needs to outlive
    // this method.
    view = finder.findRequiredView(source, R.id.iv_share_close, "method 'closeDialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.closeDialog();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_facebook, "method 'facebookShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.facebookShare();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_twitter, "method 'twitterShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.twitterShare();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_linked_in, "method 'linkedInShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.linkedInShare();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_email, "method 'emailShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.emailShare();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_copy_link, "method 'copyLinkShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.copyLinkShare();
      }
    });
  }

  /**
   * Left empty because bind assigns no fields on the target that would need clearing.
   */
  @Override public void unbind(T target) {
  }
}
