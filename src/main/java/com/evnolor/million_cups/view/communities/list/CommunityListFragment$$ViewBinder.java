/*
 * Connects CommunityListFragment's five view fields to views in the inflated layout by resource
 * id, and routes clicks on the cancel icon to onCancelClick; unbind clears the same five fields.
 */
package com.evnolor.million_cups.view.communities.list;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.view.utils.PagerSlidingTabStrip;

public class CommunityListFragment$$ViewBinder<T extends CommunityListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView looks the view up in source and fails with the quoted description if the
   * id is absent; castView then converts it to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabStrip'");
    target.tabStrip = finder.castView(view, R.id.tabs, "field 'tabStrip'");
    view = finder.findRequiredView(source, R.id.et_community_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_community_search, "field 'etSearch'");
    // The cancel icon serves both a field and a click method, so its description names both.
    view = finder.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onCancelClick'");
    target.ivCancel = finder.castView(view, R.id.iv_cancel, "field 'ivCancel'");
    // The debouncing listener drops rapid repeat clicks before forwarding the view to
    // onCancelClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelClick(p0);
      }
    });
  }

  /**
   * Unbinding only nulls the fields, so the fragment stops holding views after they go away; the
   * click listener set in bind is left on the view.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.viewPager = null;
    target.tabStrip = null;
    target.etSearch = null;
    target.ivCancel = null;
  }
}
