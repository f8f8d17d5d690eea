package com.evnolor.million_cups.view.member.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evnolor.million_cups.R;

/**
 * Fills MemberListAdapter.ViewHolder's two view fields by finding R.id.iv_member_pic and
 * R.id.tv_member_name in the row and casting them to the field types. unbind nulls the same
 * fields.
 */
public class MemberListAdapter$ViewHolder$$ViewBinder<T extends MemberListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the row layout lacks this id.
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
