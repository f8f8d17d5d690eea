/*
 * A frame layout holding one RecyclerView list of communities, used once per tab. Every
 * constructor runs init, which injects Picasso, inflates the layout into this view and binds the
 * RecyclerView, so both are ready before setup. setup must be called before setCommunities,
 * removeCommunity or dataChanged, because those forward to the adapter that setup creates.
 */
package com.evnolor.million_cups.view.communities.list.listview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnolor.million_cups.MillionCupsApplication;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.view.communities.list.ICommunityListPresenter;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class CommunitiesView extends FrameLayout {
    @Inject
    Picasso picasso;

    @Bind(R.id.rv_communities) RecyclerView recyclerView;
    private CommunitiesAdapter adapter;
    private ICommunityListPresenter communityListPresenter;

    public CommunitiesView(Context context) {
        super(context);
        init();
    }

    public CommunitiesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommunitiesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        MillionCupsApplication.get().inject(this);
        this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout's views become children of this frame, so binding
        // against the result finds them.
        View view = inflater.inflate(R.layout.communities_view, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Each call stores the presenter and builds a new adapter from a copy of the given list, shown
     * in a vertical linear layout.
     */
    public final void setup(ICommunityListPresenter communityListPresenter, List<Community> communities) {
        this.communityListPresenter = communityListPresenter;
        adapter = new CommunitiesAdapter(communityListPresenter, communities, picasso);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public final void setCommunities(List<Community> communities) {
        adapter.setCommunities(communities);
    }

    public final void removeCommunity(Community community) {
        adapter.removeCommunity(community);
    }

    /**
     * Redraws the rows without changing the list, for when an item's state, such as its followed
     * flag, has changed.
     */
    public final void dataChanged() {
        adapter.notifyDataSetChanged();
    }

    private void redraw() {
        invalidate();
        requestLayout();
    }
}
