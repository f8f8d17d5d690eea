/*
 * Asks a paging presenter for the next page as a RecyclerView is scrolled near the end of its
 * items. onScrolled skips scrolls toward the start and scrolls while a page is loading. It caches
 * the layout manager once and scales the threshold by span count, then compares the last visible
 * position with item count minus threshold.
 */
package com.evnolor.million_cups.view.utils;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.evnolor.million_cups.view.IPaginatedPresenter;

public class PaginatedScrollListener extends RecyclerView.OnScrollListener {
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Set to -1 for reversed layouts, so direction * dy is positive whenever the scroll moves
     * toward the end.
     */
    private int direction = 1;
    /**
     * Items from the end at which loading starts; scaled by span count once, on the first forward
     * scroll.
     */
    private int threshold = 4;
    private int [] staggeredArray;
    private final IPaginatedPresenter presenter;

    public PaginatedScrollListener(IPaginatedPresenter presenter) {
        this.presenter = presenter;
    }

    public PaginatedScrollListener(IPaginatedPresenter presenter, boolean reverseLayout) {
        this.presenter = presenter;
        if(reverseLayout){
            this.direction = -1;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        // If we are scrolling back towards the start of the list we dont mind.
        if (direction * dy < 0) {
            return;
        }
        // Don't do anything while a page is already loading.
        if (presenter.isLoading()) {
            return;
        }

        // The scaling runs only while the cache is empty, so the threshold is multiplied a single
        // time.
        if (layoutManager == null) {
            layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                threshold *= ((GridLayoutManager) layoutManager).getSpanCount();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                threshold *= ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
                staggeredArray = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
            }
        }
        // GridLayoutManager also takes this branch. Example: 20 items in 3 spans gives threshold
        // 12, so a page loads once the last visible position exceeds 8.
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.getItemCount() - threshold <
                    ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition()) {
                presenter.getNextPage();
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(staggeredArray);
            // Only the first span's last visible position is compared.
            if (layoutManager.getItemCount() - threshold < staggeredArray[0]) {
                presenter.getNextPage();
            }
        }
    }
}
