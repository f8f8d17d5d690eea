/*
 * Actions a login screen forwards to its presenter: sign-in and password-reset requests.
 */
package com.evnolor.million_cups.view.auth.login;

import com.evnolor.million_cups.view.IBasePresenter;

public interface ILoginPresenter extends IBasePresenter {

    void signInClick(String email, String password);
    void forgotPassword(String email);

}
