/*
 * Calls a presenter can make on the register screen: show the chosen avatar file, clear all field
 * errors, or mark one field with a message.
 */
package com.evnolor.million_cups.view.auth.register;

import com.evnolor.million_cups.view.IBaseView;

import java.io.File;

public interface IRegisterView extends IBaseView {
    void setProfileImage(File image);
    void clearErrors();
    void setFirstNameError(String msg);
    void setLastNameError(String msg);
    void setEmailError(String msg);
    void setZipError(String msg);
    void setPasswordError(String msg);
    void setTermsError(String msg);
}
