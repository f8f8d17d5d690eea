/*
 * Connects a SearchView's inflated layout to its fields and click handlers. bind looks up each
 * view by id, casts it into the matching field on the target, and for the four clickable views
 * attaches a DebouncingOnClickListener that forwards the click to the target's handler method.
 * unbind clears the seven fields again.
 */
package com.evnolor.million_cups.view.custom.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evnolor.million_cups.R;

public class SearchView$$ViewBinder<T extends SearchView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the source. The description string names
    // what needed the view and is used in that error.
    view = finder.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'filterClick'");
    target.btnFilter = finder.castView(view, R.id.btn_filter, "field 'btnFilter'");
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a quick
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.filterClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_bar_container, "field 'vgSearchBar'");
    target.vgSearchBar = finder.castView(view, R.id.search_bar_container, "field 'vgSearchBar'");
    view = finder.findRequiredView(source, R.id.filter_bar_container, "field 'vgFilterBar'");
    target.vgFilterBar = finder.castView(view, R.id.filter_bar_container, "field 'vgFilterBar'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'cancelClick'");
    target.ivCancel = finder.castView(view, R.id.iv_cancel, "field 'ivCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_industry_selected, "field 'tvIndustry' and method 'onIndustryClick'");
    target.tvIndustry = finder.castView(view, R.id.tv_industry_selected, "field 'tvIndustry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onIndustryClick(p0);
      }
    });
    // This view has a click handler but no field, so it is looked up only to attach the listener
    // and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_filter_cancel, "method 'filterCancelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.filterCancelClick(p0);
      }
    });
  }

  /**
   * Only the field references are nulled; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.btnFilter = null;
    target.vgSearchBar = null;
    target.vgFilterBar = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.ivCancel = null;
    target.tvIndustry = null;
  }
}
