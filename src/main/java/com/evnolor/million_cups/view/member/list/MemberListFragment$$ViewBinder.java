/*
 * Connects the fragment's toolbar, search view and member list fields to the views in an inflated
 * layout, and clears them again. bind looks each view up by resource id as a required view and
 * casts it to the field's type; unbind nulls the same three fields so the fragment keeps no views
 * after its layout is gone.
 */
package com.evnolor.million_cups.view.member.list;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.view.custom.search.SearchView;

@SuppressWarnings("unchecked")
public class MemberListFragment$$ViewBinder<T extends MemberListFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The text argument names the field, so a missing id produces an error that says which
        // field could not be bound.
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
