/*
 * Butter Knife binder that fills a ViewHolder's two view fields from its item layout and clears
 * them again on unbind.
 */
package com.evnolor.million_cups.view.presentation.list;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evnolor.million_cups.R;

public class PresentationListAdapter$ViewHolder$$ViewBinder<T extends com.evnolor.million_cups.view.presentation.list.PresentationListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the id is absent from the inflated
    // layout; castView then casts to the field's type.
    view = finder.findRequiredView(source, R.id.frame_presentation, "field 'framePresentation'");
    target.framePresentation = finder.castView(view, R.id.frame_presentation, "field 'framePresentation'");
    view = finder.findRequiredView(source, R.id.iv_archive_company, "field 'ivCompany'");
    target.ivCompany = finder.castView(view, R.id.iv_archive_company, "field 'ivCompany'");
  }

  @Override public void unbind(T target) {
    target.framePresentation = null;
    target.ivCompany = null;
  }
}
