/*
 * Interface a search widget calls to pass on a text query or a chosen industry filter.
 */
package com.evnolor.million_cups.view.custom.search;

public interface ISearchPresenter {
    void search(String query);
    void filter(String industry);
}
