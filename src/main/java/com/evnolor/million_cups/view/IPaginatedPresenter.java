/*
 * Presenter paging: load the next page, report whether a load is running, and store pagination
 * metadata.
 */
package com.evnolor.million_cups.view;

import com.evnolor.million_cups.data.model.Meta;

public interface IPaginatedPresenter {
    void getNextPage();
    boolean isLoading();
    void setPagination(Meta.Pagination pagination);
}
