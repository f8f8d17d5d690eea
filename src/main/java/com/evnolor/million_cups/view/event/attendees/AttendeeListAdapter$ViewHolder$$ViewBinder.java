/*
 * ButterKnife binder for one attendee row. It finds the avatar image and name text views by id and
 * stores them in the ViewHolder's fields, and unbind clears both fields.
 */
package com.evnolor.million_cups.view.event.attendees;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evnolor.million_cups.R;

public class AttendeeListAdapter$ViewHolder$$ViewBinder<T extends AttendeeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is not in the row layout,
    // so list_member must contain both views.
    view = finder.findRequiredView(source, R.id.iv_member_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_member_pic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tv_member_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_member_name, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.ivPic = null;
    target.tvName = null;
  }
}
