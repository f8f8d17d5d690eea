/*
 * Scrollable detail view for the request half of one log entry. Each constructor inflates
 * request_view into this view, and init caches its children. After that, setup stores the entity
 * and fills those children in. The body section is shown only when the entity reports a request
 * body, and the header section only when it has at least one header, with each header becoming its
 * own TextView.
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

public class LogRequestView extends ScrollView {
    TextView tvUrl;
    TextView tvProtocol;
    TextView tvMethod;
    ViewGroup vgHeader;
    ViewGroup vgBody;
    TextView tvBodyLength;
    TextView tvContentType;
    TextView tvContentLength;
    TextView tvBody;
    TextView tvBodyHidden;

    private LogEntity entity;

    public LogRequestView(Context context) {
        super(context);
        init();
    }

    public LogRequestView(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    public LogRequestView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Asks to fill the parent in both directions.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(params);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, this ScrollView becomes the parent and is what inflate
        // returns, so the lookups below search the inflated tree.
        View view = inflater.inflate(R.layout.request_view, this, true);

        tvUrl = (TextView)view.findViewById(R.id.tv_url);
        tvProtocol = (TextView)view.findViewById(R.id.tv_protocol);
        tvMethod = (TextView)view.findViewById(R.id.tv_method);
        vgHeader = (ViewGroup)view.findViewById(R.id.header_container);
        vgBody = (ViewGroup)view.findViewById(R.id.body_container);
        tvBodyLength = (TextView)view.findViewById(R.id.tv_body_length);
        tvContentType = (TextView)view.findViewById(R.id.tv_body_content_type);
        tvContentLength = (TextView)view.findViewById(R.id.tv_body_content_length);
        tvBody = (TextView)view.findViewById(R.id.tv_body);
        tvBodyHidden = (TextView)view.findViewById(R.id.tv_body_hidden);
    }

    /**
     * Call this after construction: redraw uses every cached view, and init has already set them.
     */
    public final void setup(LogEntity entity){
        this.entity = entity;
        redraw();
    }

    private void redraw(){
        tvUrl.setText(entity.getUrl());
        tvProtocol.setText(entity.getProtocol());
        tvMethod.setText(entity.getRequestMethod());

        // Without a body, the length, type and body fields are left untouched and the whole group
        // is hidden.
        if(entity.hasRequestBody()){
            tvBodyLength.setText(entity.getRequestBodyLength());
            tvContentType.setText(entity.getRequestBodyContentType());
            tvContentLength.setText(entity.getRequestBodyContentLength());
            tvBody.setText(entity.getRequestBody());
            vgBody.setVisibility(VISIBLE);
        }else {
            vgBody.setVisibility(GONE);
        }

        if(entity.getRequestHeaders().size() > 0) {
            // Appends one TextView per header to vgHeader, in the order the entity lists them.
            for (String header : entity.getRequestHeaders()) {
                vgHeader.addView(createHeaderView(header));
            }
            vgHeader.setVisibility(VISIBLE);
        }else {
            vgHeader.setVisibility(GONE);
        }
    }

    /**
     * WRAP_CONTENT makes each header line only as wide as its text, and the text is shown as
     * given.
     */
    private View createHeaderView(String header){
        TextView tv = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(params);
        tv.setText(header);
        return tv;
    }
}
