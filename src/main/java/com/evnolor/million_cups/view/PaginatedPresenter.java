/*
 * Adds paging state to BasePresenter: it keeps the latest pagination metadata and clears the
 * loading flag whenever the presenter resumes, after BasePresenter's own onResume.
 */
package com.evnolor.million_cups.view;

import com.evnolor.million_cups.data.model.Meta;

public abstract class PaginatedPresenter extends BasePresenter implements IPaginatedPresenter {
    protected boolean isLoading;
    protected boolean onFinalPage;
    protected Meta.Pagination pagination;

    @Override
    public void onResume() {
        super.onResume();
        isLoading = false;
    }

    @Override
    public void setPagination(Meta.Pagination pagination) {
        this.pagination = pagination;
    }
}
