/*
 * Lists what the edit-profile screen asks of its presenter: loading and saving the user, changing
 * the password, writing a bitmap to a file and opening the communities.
 */
package com.evnolor.million_cups.view.member.editprofile;

import android.graphics.Bitmap;

import com.evnolor.million_cups.view.IBasePresenter;

import java.io.File;

public interface IEditProfilePresenter extends IBasePresenter {
    void getUser();
    void saveImageToFile(Bitmap bitmap, File file);
    void communitiesClicked();
    void changePassword(String password, String confirm);
    void saveUser(String firstName, String lastName, String email,
                  String zip, String bio,
                  String fbLink, String twitterLink, String linkedInLink,
                  String career, int communityId);
}
