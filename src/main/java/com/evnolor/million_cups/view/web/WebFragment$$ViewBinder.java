/*
 * Assigns the two views to the fragment's fields by id, with castView checking each against its
 * field's type, and clears both in unbind so no view outlives the layout.
 */
package com.evnolor.million_cups.view.web;

import android.view.View;

import butterknife.ButterKnife;

import com.evnolor.million_cups.R;

/**
 * Wires the toolbar and the web view of the web page layout.
 */
public class WebFragment$$ViewBinder<T extends com.evnolor.million_cups.view.web.WebFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.webView = null;
  }
}
