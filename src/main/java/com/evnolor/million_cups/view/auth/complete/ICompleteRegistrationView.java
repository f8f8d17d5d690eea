/*
 * Callbacks the completion presenter drives: preselecting a community name, showing the chooser
 * with the fetched list, and per-field error messages.
 */
package com.evnolor.million_cups.view.auth.complete;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.view.IBaseView;

import java.util.List;

public interface ICompleteRegistrationView extends IBaseView {

    void setPreselectedCommunity(String communityName);

    void showCommunityChooser(List<Community> communities);

    void setCommunityError(String error);

    void showCareerChooser();

    void setCareerError(String error);
}
