/*
 * Wires the three views of a notification row into a ViewHolder's fields by resource id, and
 * clears those fields again on unbind.
 */
package com.evnolor.million_cups.view.member.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evnolor.million_cups.R;

public class NotificationAdapter$ViewHolder$$ViewBinder<T extends NotificationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the row layout, so item_notification
    // must keep all three ids; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.iv_notification_image, "field 'ivNotification'");
    target.ivNotification = finder.castView(view, R.id.iv_notification_image, "field 'ivNotification'");
    view = finder.findRequiredView(source, R.id.tv_notification, "field 'tvNotification'");
    target.tvNotification = finder.castView(view, R.id.tv_notification, "field 'tvNotification'");
    view = finder.findRequiredView(source, R.id.tv_notification_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_notification_time, "field 'tvTime'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.ivNotification = null;
    target.tvNotification = null;
    target.tvTime = null;
  }
}
