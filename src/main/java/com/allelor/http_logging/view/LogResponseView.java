/*
 * Scrollable detail view for the response half of one log entry, built the same way as the request
 * view. The constructors inflate response_view into this view, init caches the children, and setup
 * stores the entity and fills them. Unlike the request view, the body fields are always filled.
 * The header group is hidden when the entity has no response headers.
 */
package com.allelor.http_logging.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.allelor.http_logging.R;
import com.allelor.http_logging.model.LogEntity;

public class LogResponseView extends ScrollView {
    TextView tvUrl;
    TextView tvTime;
    TextView tvCode;
    ViewGroup vgHeader;
    TextView tvBodySize;
    TextView tvBody;
    TextView tvBodyHidden;

    private LogEntity entity;

    public LogResponseView(Context context) {
        super(context);
        init();
    }

    public LogResponseView(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    public LogResponseView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(params);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this ScrollView, so the ids below are found within the
        // inflated layout.
        View view = inflater.inflate(R.layout.response_view, this, true);

        tvUrl = (TextView)view.findViewById(R.id.tv_url);
        tvTime = (TextView)view.findViewById(R.id.tv_time);
        tvCode = (TextView)view.findViewById(R.id.tv_code);
        vgHeader = (ViewGroup)view.findViewById(R.id.header_container);
        tvBodySize = (TextView)view.findViewById(R.id.tv_body_size);
        tvBody = (TextView)view.findViewById(R.id.tv_body);
        tvBodyHidden = (TextView)view.findViewById(R.id.tv_body_hidden);
    }

    public final void setup(LogEntity entity){
        this.entity = entity;
        redraw();
    }

    private void redraw(){
        tvUrl.setText(entity.getUrl());
        tvTime.setText(entity.getResponseTime());
        // The code is an int. Concatenating it with an empty string turns it into text, because
        // setText with an int would look it up as a string resource id.
        tvCode.setText(entity.getResponseCode() + "");
        tvBodySize.setText(entity.getResponseBodySize());
        tvBody.setText(entity.getResponseBody());

        if(entity.getResponseHeaders().size() > 0) {
            // Each response header becomes its own wrap-content TextView, appended in list order.
            for (String header : entity.getResponseHeaders()) {
                vgHeader.addView(createHeaderView(header));
            }
            vgHeader.setVisibility(VISIBLE);
        }else {
            vgHeader.setVisibility(GONE);
        }
    }

    private View createHeaderView(String header){
        TextView tv = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(params);
        tv.setText(header);
        return tv;
    }
}
