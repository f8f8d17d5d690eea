/*
 * Backs the member RecyclerView with a growing list of CommunityMember rows. Each row shows a name
 * and a circular avatar loaded through Picasso. append either replaces the list for the first page
 * or adds to its end for later pages, notifying the RecyclerView to match. Row taps are passed to
 * the presenter along with the tapped member.
 */
package com.evnolor.million_cups.view.member.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.CommunityMember;
import com.evnolor.million_cups.data.model.Meta;
import com.evnolor.million_cups.view.utils.AccentCircleTransformation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.ViewHolder> {
    private final IMemberListPresenter memberListPresenter;
    private List<CommunityMember> communityMembers;

    private final Picasso picasso;

    @Inject
    public MemberListAdapter(IMemberListPresenter memberListPresenter,
                             Picasso picasso) {
        this.memberListPresenter = memberListPresenter;
        this.picasso = picasso;
        this.communityMembers = new ArrayList<>();
    }

    /**
     * A null pagination or currentPage 1 counts as a fresh load. For example, with 20 rows held,
     * page 2 with 10 members notifies an insert of 10 rows at position 20, while page 1 clears the
     * 20 rows and redraws everything.
     */
    public final void append(List<CommunityMember> communityMembers, Meta.Pagination pagination){
        // Read before adding, so it marks the position where the new rows start.
        int offset = getItemCount();

        if(pagination == null || pagination.currentPage == 1){
            this.communityMembers.clear();
            this.communityMembers.addAll(communityMembers);
            notifyDataSetChanged();
        }
        else {
            this.communityMembers.addAll(communityMembers);
            notifyItemRangeInserted(offset, communityMembers.size());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_member, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CommunityMember communityMember = communityMembers.get(position);
        holder.tvName.setText(communityMember.getName());

        // The same placeholder shows while the photo loads and when loading fails.
        picasso.load(communityMember.getSmallPhoto())
                .placeholder(R.drawable.ic_avatar_placeholder)
                .error(R.drawable.ic_avatar_placeholder)
                .transform(new AccentCircleTransformation())
                .into(holder.ivPic);

        // The listener is set on every bind, so a recycled row reports the member now bound to it
        // rather than an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                memberListPresenter.memberClicked(communityMember);
            }
        });
    }

    @Override
    public int getItemCount() {
        return communityMembers.size();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind (R.id.iv_member_pic)
        ImageView ivPic;

        @Bind (R.id.tv_member_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills ivPic and tvName through the matching ViewBinder; the layout must contain both
            // ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
