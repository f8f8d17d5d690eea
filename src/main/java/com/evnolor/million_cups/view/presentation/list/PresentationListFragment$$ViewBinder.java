/*
 * Butter Knife binder for PresentationListFragment: it binds the toolbar, search view and grid
 * from the inflated view and reads the tile width dimension in pixels.
 */
package com.evnolor.million_cups.view.presentation.list;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evnolor.million_cups.R;

public class PresentationListFragment$$ViewBinder<T extends com.evnolor.million_cups.view.presentation.list.PresentationListFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.search_view, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.search_view, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.rv_presentationlist, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_presentationlist, "field 'recyclerView'");
    // archiveWidth is a plain int read from resources, so unbind leaves it as it is and clears
    // only the view fields.
    target.archiveWidth = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.list_archive_width);
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.searchView = null;
    target.recyclerView = null;
  }
}
