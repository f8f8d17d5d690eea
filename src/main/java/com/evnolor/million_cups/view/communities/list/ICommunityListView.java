/*
 * Screen callbacks the community list presenter needs beyond the base view.
 */
package com.evnolor.million_cups.view.communities.list;

import com.evnolor.million_cups.view.IBaseView;

public interface ICommunityListView extends IBaseView {
    void addCommunities();
    void clearSearch();
    void showProgress(String message);
}
