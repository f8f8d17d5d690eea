/*
 * Shows notifications in a RecyclerView list. setup replaces the adapter's own list and triggers a
 * full redraw. Each bound row takes its icon level from the notification's category, its text from
 * the content, and a relative time from the creation date. A tap on a row goes to the presenter's
 * notificationClick with that row's link.
 */
package com.evnolor.million_cups.view.member.notifications;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Notification;
import com.evnolor.million_cups.utils.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private final INotificationsPresenter presenter;
    /**
     * Owned by the adapter: setup copies elements into it rather than keeping the caller's list,
     * so later changes to the caller's list do not reach the rows until setup runs again.
     */
    private List<Notification> notifications;

    @Inject
    public NotificationAdapter(INotificationsPresenter presenter) {
        this.presenter = presenter;
        notifications = new ArrayList<>();
    }

    public final void setup(List<Notification> notifications) {
        // The list is cleared first, so a null argument would throw at addAll and leave the list
        // empty.
        this.notifications.clear();
        this.notifications.addAll(notifications);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // parseType maps null and unrecognised categories to UNKNOWN, so type is never null here.
        final NotificationType type = NotificationType.parseType(notifications.get(position).getContentCategory());
        final Notification notification = notifications.get(position);
        holder.setNotificationType(type);
        holder.tvNotification.setText(notification.getContent());
        // The listener captures this row's notification, so each bind gives a recycled holder a
        // new listener for its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.notificationClick(notification.getLink());
            }
        });
        // If formatting throws, the bind still completes and the time text is left empty.
        try {
            holder.tvTime.setText(DateFormatUtil.relativeTimeSpan(notification.getCreatedAt()));
        } catch (Exception e) {
            // A recycled holder must not keep the previous row's time.
            holder.tvTime.setText(null);
        }
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_notification_image)
        ImageView ivNotification;
        @Bind(R.id.tv_notification)
        TextView tvNotification;
        @Bind(R.id.tv_notification_time)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setNotificationType(NotificationType type) {
            if (type != null) {
                // The row image is switched by level: the type names an integer resource, and that
                // integer is used as the level.
                ivNotification.setImageLevel(itemView.getResources().getInteger(type.getLevelResourceId()));
            } else {
                // Only reached if null is passed; the row falls back to the UNKNOWN level.
                ivNotification.setImageLevel(itemView.getResources().getInteger(NotificationType.UNKNOWN.getLevelResourceId()));
            }
        }
    }
}
