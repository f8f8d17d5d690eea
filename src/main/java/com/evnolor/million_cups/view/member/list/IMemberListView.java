package com.evnolor.million_cups.view.member.list;

import com.evnolor.million_cups.data.model.response.MemberListResponse;
import com.evnolor.million_cups.view.IBaseView;

/**
 * Member list screen, filled by its presenter through setTitle and appendMembers.
 */
public interface IMemberListView extends IBaseView {
    /**
     * To get the title, use {@link IMemberListPresenter#getTitle()}
     * The result will be given in this method
     *
     * @param title the title to show
     */
    void setTitle(String title);

    void appendMembers(MemberListResponse memberListResponse);
}
