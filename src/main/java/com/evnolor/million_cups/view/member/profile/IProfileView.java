/*
 * Callback through which a presenter hands a loaded user to the profile screen.
 */
package com.evnolor.million_cups.view.member.profile;

import com.evnolor.million_cups.data.model.User;
import com.evnolor.million_cups.view.IBaseView;

public interface IProfileView extends IBaseView {

    void setupUser(User user, boolean isCurrentUser);
}
