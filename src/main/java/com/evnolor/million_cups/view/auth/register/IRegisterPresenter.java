/*
 * Actions the register screen sends: a picked avatar bitmap, a tap on the terms link, and the raw
 * form values together with the terms checkbox state.
 */
package com.evnolor.million_cups.view.auth.register;

import android.graphics.Bitmap;

import com.evnolor.million_cups.view.IBasePresenter;

public interface IRegisterPresenter extends IBasePresenter {
    void createFile(Bitmap image);
    void termsClicked();
    void registerClicked(String firstName, String lastName, String email, String zip, String password,
                         String confirmPassword, boolean isTermsChecked);
}
