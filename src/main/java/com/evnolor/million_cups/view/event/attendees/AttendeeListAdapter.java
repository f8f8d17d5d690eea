/*
 * RecyclerView adapter that shows attendees as rows of a round avatar and a full name, and
 * forwards row taps to the presenter. The fragment feeds it each page of results through append.
 * append either replaces the adapter's own list or adds to its end, based on the page number in
 * the reply. RecyclerView then pulls rows through onCreateViewHolder and onBindViewHolder.
 */
package com.evnolor.million_cups.view.event.attendees;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Meta;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.view.utils.AccentCircleTransformation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AttendeeListAdapter extends RecyclerView.Adapter<AttendeeListAdapter.ViewHolder> {
    private final IAttendeeListPresenter attendeeListPresenter;
    private final Picasso picasso;
    private List<User> attendees;

    @Inject
    public AttendeeListAdapter(final IAttendeeListPresenter attendeeListPresenter, Picasso picasso) {
        this.attendeeListPresenter = attendeeListPresenter;
        this.picasso = picasso;
        attendees = new ArrayList<>();
    }

    public final void append(List<User> attendees, Meta.Pagination pagination) {
        // The count is taken before adding. For example, with 20 rows shown and a 20-row second
        // page, the insert is reported at positions 20 to 39.
        final int startRange = getItemCount();

        // A null pagination or page 1 means a fresh result, such as a first load or a new search.
        // In that case the old rows are dropped and the whole list is refreshed; any later page is
        // appended and only its range is announced.
        if ((pagination == null) || (pagination.currentPage == 1)) {
            this.attendees.clear();
            this.attendees.addAll(attendees);
            notifyDataSetChanged();
        } else {
            this.attendees.addAll(attendees);
            notifyItemRangeInserted(startRange, attendees.size());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_member, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final User attendee = attendees.get(position);

        holder.tvName.setText(attendee.getFullName());

        // Picasso loads the small photo asynchronously, showing the placeholder while loading and
        // on failure, and shapes it with the accent circle transformation.
        picasso.load(attendee.getSmallPhoto())
                .placeholder(R.drawable.ic_avatar_placeholder)
                .error(R.drawable.ic_avatar_placeholder)
                .transform(new AccentCircleTransformation())
                .into(holder.ivPic);

        // The listener captures this position's attendee. Rebinding a recycled holder replaces the
        // listener, so a tap always opens the row currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attendeeListPresenter.attendeeClicked(attendee);
            }
        });
    }

    @Override
    public int getItemCount() {
        return attendees.size();
    }

    /**
     * Holds one row's views, filled by ButterKnife's binder when the holder is constructed.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_member_pic)
        ImageView ivPic;

        @Bind(R.id.tv_member_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
