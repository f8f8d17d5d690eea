/*
 * Binds and clears the three views of a community row holder. It finds the name text, the
 * background image and the follow icon by id in the source view, casts each one to its field type,
 * and stores it on the holder. unbind sets all three back to null.
 */
package com.evnolor.million_cups.view.communities.list.listview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evnolor.million_cups.R;

@SuppressWarnings("unchecked")
public class CommunitiesAdapter$CommunityViewHolder$$ViewBinder<T extends CommunitiesAdapter.CommunityViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The required lookup fails if the id is missing from the row layout. The last argument
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.tv_community_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_community_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.iv_community, "field 'ivBackground'");
        target.ivBackground = finder.castView(view, R.id.iv_community, "field 'ivBackground'");
        view = finder.findRequiredView(source, R.id.iv_follow, "field 'ivFollow'");
        target.ivFollow = finder.castView(view, R.id.iv_follow, "field 'ivFollow'");
    }

    @Override public void unbind(T target) {
        target.tvName = null;
        target.ivBackground = null;
        target.ivFollow = null;
    }
}
