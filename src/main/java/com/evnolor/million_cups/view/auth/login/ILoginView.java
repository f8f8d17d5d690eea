/*
 * Callbacks a presenter uses to drive the login screen: field errors, reset confirmation and
 * navigation.
 */
package com.evnolor.million_cups.view.auth.login;

import com.evnolor.million_cups.view.IBaseView;

public interface ILoginView extends IBaseView {

    void startCommunity();
    void startEvent();
    void setEmailError(String msg);
    void setPasswordError(String msg);
    void showForgotSuccess();

}
