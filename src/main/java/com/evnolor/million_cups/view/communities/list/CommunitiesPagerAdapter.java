package com.evnolor.million_cups.view.communities.list;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;

// PENDING skeleton so the tree compiles; the area developer replaces it.
public class CommunitiesPagerAdapter extends PagerAdapter {
    public CommunitiesPagerAdapter(Context context, ICommunityListPresenter presenter) {
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
