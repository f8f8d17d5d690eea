/*
 * Binds each log entry to a row of item_logging and forwards row taps to a LogItemClick. The list
 * reference is stored as given, and its order is the row order; the activity passes LogHouse's
 * newest-first snapshot.
 */
package com.allelor.http_logging.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allelor.http_logging.R;
import com.allelor.http_logging.model.LogEntity;

import java.util.List;

public class LoggingAdapter extends RecyclerView.Adapter<LoggingAdapter.ViewHolder>{

    private List<LogEntity> entities;
    private LogItemClick clickHandler;

    public LoggingAdapter(List<LogEntity> entities, LogItemClick clickHandler){
        this.entities = entities;
        this.clickHandler = clickHandler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logging, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind sets a new listener, so a recycled row always reports the entity now at its
        // position.
        final LogEntity entity = entities.get(position);
        holder.setup(entity);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickHandler.onClick(entity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so binding only has to set values.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        View statusBar;
        TextView tvTime;
        TextView tvUrl;
        TextView tvMethod;
        TextView tvDuration;

        public ViewHolder(View itemView) {
            super(itemView);

            statusBar = itemView.findViewById(R.id.v_status_bar);
            tvTime = (TextView)itemView.findViewById(R.id.tv_time);
            tvUrl = (TextView)itemView.findViewById(R.id.tv_url);
            tvMethod = (TextView)itemView.findViewById(R.id.tv_method);
            tvDuration = (TextView)itemView.findViewById(R.id.tv_duration);
        }

        public void setup(LogEntity entity){
            // Codes below 400 get the green bar and 400 or above get the red one; for example, 302
            // is green and 404 is red.
            statusBar.setBackgroundResource(entity.getResponseCode() < 400 ? R.color.log_green : R.color.log_red);
            tvUrl.setText(entity.getUrl());
            tvTime.setText(entity.getTime());
            tvMethod.setText(entity.getRequestMethod());
            // The response time is shown with a ms suffix, so 250 becomes 250ms.
            tvDuration.setText(entity.getResponseTime() + "ms");
        }
    }
}
