package com.allelor.http_logging.view;

import android.content.Context;
import android.widget.FrameLayout;
import com.allelor.http_logging.model.LogEntity;

// PENDING skeleton so the tree compiles; the area developer replaces it.
public class LogPagerView extends FrameLayout {
    public LogPagerView(Context context) { super(context); }
    public void setEntity(LogEntity entity) { }
}
