/*
 * Finds the RecyclerView with id rv_communities in the source view, casts it and stores it in the
 * target's recyclerView field. unbind clears that field.
 */
package com.evnolor.million_cups.view.communities.list.listview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.evnolor.million_cups.R;

@SuppressWarnings("unchecked")
public class CommunitiesView$$ViewBinder<T extends CommunitiesView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_communities, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.rv_communities, "field 'recyclerView'");
    }

    @Override public void unbind(T target) {
        target.recyclerView = null;
    }
}
