/*
 * Profile screen actions the view forwards: loading a user, following a social link, and editing.
 */
package com.evnolor.million_cups.view.member.profile;

import com.evnolor.million_cups.view.IBasePresenter;

public interface IProfilePresenter extends IBasePresenter {
    void getUser(int userId);

    void socialClicked(String socialLink);

    void editClicked();
}
