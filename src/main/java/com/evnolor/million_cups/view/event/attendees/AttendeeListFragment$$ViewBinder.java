/*
 * ButterKnife binder for the attendee list screen. It finds the toolbar, search view and
 * RecyclerView by id in the inflated layout and assigns them to the fragment's fields, and unbind
 * nulls all three. Any missing id makes bind fail with the named field, so fragment_member_list
 * must contain all three views.
 */
package com.evnolor.million_cups.view.event.attendees;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.view.custom.search.SearchView;

public class AttendeeListFragment$$ViewBinder<T extends AttendeeListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.search_view, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.search_view, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.rv_memberlist, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_memberlist, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.searchView = null;
    target.recyclerView = null;
  }
}
