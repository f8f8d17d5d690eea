/*
 * Actions the member list forwards to its presenter: loading a page of members, handling a tapped
 * member, opening the drawer and asking for the title.
 */
package com.evnolor.million_cups.view.member.list;

import com.evnolor.million_cups.data.model.CommunityMember;
import com.evnolor.million_cups.view.IBasePresenter;

public interface IMemberListPresenter extends IBasePresenter{

    void getCommunityMembers(Integer page);

    void memberClicked(CommunityMember communityMember);

    /**
     * Opens the navigation drawer.
     */
    void openNavDrawer();

    void getTitle();
}
