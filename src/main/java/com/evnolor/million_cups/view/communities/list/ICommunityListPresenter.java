/*
 * Operations the community list screen and its row views call on the presenter: loading and
 * choosing communities, tab tracking and search, follow toggling, attaching the two list views and
 * opening the navigation drawer.
 */
package com.evnolor.million_cups.view.communities.list;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.view.IBasePresenter;
import com.evnolor.million_cups.view.communities.list.listview.CommunitiesView;

public interface ICommunityListPresenter extends IBasePresenter {
    void getCommunities();
    void selectCommunity(Community com);
    void setCurrentPosition(int position);
    void search(String text);
    void searchCancel();
    void follow(Community community);
    void unFollow(Community community);
    void setAllView(CommunitiesView communitiesView);
    void setFollowedView(CommunitiesView communitiesView);
    void openNavDrawer();
}
