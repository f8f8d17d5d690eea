/*
 * Finds the toolbar and the notification list by id and assigns them to the fragment's fields.
 * castView checks each view against its field's type, and findRequiredView throws if an id is
 * missing. unbind clears both fields so the fragment keeps no views once its layout is gone.
 */
package com.evnolor.million_cups.view.member.notifications;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.evnolor.million_cups.R;

public class NotificationsFragment$$ViewBinder<T extends NotificationsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rv_notifications, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_notifications, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.recyclerView = null;
  }
}
