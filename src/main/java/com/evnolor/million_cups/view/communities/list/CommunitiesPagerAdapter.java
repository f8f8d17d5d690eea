/*
 * Builds each page on demand as a fresh CommunitiesView, adds it to the pager and hands it to the
 * presenter by position. The view itself serves as the page key, and destroying a page only
 * removes it from the container.
 */
package com.evnolor.million_cups.view.communities.list;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.evnolor.million_cups.view.communities.list.listview.CommunitiesView;

/**
 * The two pages of the community list: all communities at 0 and followed ones at 1. Each page is a
 * CommunitiesView handed to the presenter, which fills it.
 */
public class CommunitiesPagerAdapter extends PagerAdapter {
    private static final String[] TITLES = {"All", "Followed"};

    private final Context context;
    private final ICommunityListPresenter presenter;

    public CommunitiesPagerAdapter(Context context, ICommunityListPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        // The page count follows the titles array, so adding a title adds a page.
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CommunitiesView view = new CommunitiesView(context);
        container.addView(view);
        // Any position other than 0 counts as followed. A page that is built again after being
        // destroyed is handed to the presenter anew.
        if(position == 0)
            presenter.setAllView(view);
        else
            presenter.setFollowedView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
