/*
 * Declares what the edit-profile presenter can ask of its screen: filling in the user, opening the
 * community and career choosers, and marking single form fields with error text.
 */
package com.evnolor.million_cups.view.member.editprofile;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.view.IBaseView;

import java.util.List;

public interface IEditProfileView extends IBaseView {
    void setupUser(User user);

    void showCommunityChooser(List<Community> communities);

    void showCareerChooser();

    void setEmailError(String errorMsg);

    void setZipError(String errorMsg);

    void setLastNameError(String errorMsg);

    void setFirstNameError(String errorMsg);
}
