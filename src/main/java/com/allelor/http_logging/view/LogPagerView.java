/*
 * Shows one LogEntity as two swipeable pages, a LogRequestView and then a LogResponseView; nothing
 * is paged until setEntity sets an adapter.
 */
package com.allelor.http_logging.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.allelor.http_logging.model.LogEntity;

/**
 * The detail of one entity in two pages: its request, then its response. It is opaque, so it
 * covers the list it is laid over.
 */
public class LogPagerView extends ViewPager {

    public LogPagerView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Builds both pages anew and replaces the adapter on every call, so earlier pages are dropped.
     */
    public void setEntity(LogEntity entity) {
        LogRequestView request = new LogRequestView(getContext());
        request.setup(entity);
        LogResponseView response = new LogResponseView(getContext());
        response.setup(entity);
        // The pages live in this array for the adapter's life, so a page removed by destroyItem
        // and created again is the same view with its state kept.
        final View[] pages = {request, response};

        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page view is its own key, because instantiateItem returns it, so identity
                // is the match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
