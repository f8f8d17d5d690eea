/*
 * Finds the continue button in the bound view and routes its clicks to the fragment's
 * onContinueClick; unbind has nothing to clear because no field is bound.
 */
package com.evnolor.million_cups.view.auth.info;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnolor.million_cups.R;

/**
 * Wires the continue button of the info layout.
 */
public class InfoFragment$$ViewBinder<T extends com.evnolor.million_cups.view.auth.info.InfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout lacks btn_continue; the description names the method in that message.
    view = finder.findRequiredView(source, R.id.btn_continue, "method 'onContinueClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onContinueClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
