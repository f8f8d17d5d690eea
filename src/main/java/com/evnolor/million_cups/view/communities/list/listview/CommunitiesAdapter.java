/*
 * Renders communities as RecyclerView rows from its own copy of the list. setCommunities replaces
 * that copy and removeCommunity shrinks it, and each change triggers a full refresh. Each row
 * shows the name, a large photo loaded by Picasso, and a follow icon chosen by whether getFollowed
 * is non-null. Tapping the icon flips it at once and asks the presenter to follow or unfollow.
 * Tapping the row asks the presenter to select that community.
 */
package com.evnolor.million_cups.view.communities.list.listview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.view.communities.list.ICommunityListPresenter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CommunitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ICommunityListPresenter presenter;
    /**
     * Entries are copied into this list, so clear and remove here leave the presenter's lists
     * unchanged. The Community objects themselves are shared.
     */
    private final List<Community> filteredCommunities;
    private final Picasso picasso;

    public CommunitiesAdapter(ICommunityListPresenter presenter, List<Community> communities, Picasso picasso) {
        this.presenter = presenter;
        this.filteredCommunities = new ArrayList<>();
        this.filteredCommunities.addAll(communities);
        this.picasso = picasso;
    }

    public final void setCommunities(List<Community> communities) {
        this.filteredCommunities.clear();
        this.filteredCommunities.addAll(communities);
        notifyDataSetChanged();
    }

    public final void removeCommunity(Community community) {
        this.filteredCommunities.remove(community);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.communities_item_view, parent, false);
        return new CommunityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof CommunityViewHolder) {
            final CommunityViewHolder communityViewHolder = (CommunityViewHolder) holder;
            // Holders are reused, so both click listeners are set again on every bind and capture
            // the community now shown at this position.
            final Community com = filteredCommunities.get(position);

            communityViewHolder.tvName.setText(com.getName());
            picasso.load(com.getLargePhoto())
                .into(communityViewHolder.ivBackground);

            // A non-null followed value means the user follows the community, so the icon offers
            // to unfollow.
            if(com.getFollowed() != null)
                communityViewHolder.ivFollow.setImageResource(R.drawable.comm_unfollow);
            else
                communityViewHolder.ivFollow.setImageResource(R.drawable.comm_follow);
            communityViewHolder.ivFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onFollowClick(view, com);
                }
            });

            communityViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.selectCommunity(com);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return filteredCommunities.size();
    }

    protected class CommunityViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_community_name)
        TextView tvName;
        @Bind(R.id.iv_community)
        ImageView ivBackground;
        @Bind(R.id.iv_follow)
        ImageView ivFollow;

        public CommunityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The icon changes before any reply. The Community's followed flag is changed only by the
     * presenter's FollowEvent handler, and that handler also refreshes the lists.
     */
    private void onFollowClick(View v, Community com) {
        ImageView view = (ImageView) v;
        if(com.getFollowed() == null) {
            view.setImageResource(R.drawable.comm_unfollow);
            this.presenter.follow(com);
        } else {
            view.setImageResource(R.drawable.comm_follow);
            this.presenter.unFollow(com);
        }
    }
}
