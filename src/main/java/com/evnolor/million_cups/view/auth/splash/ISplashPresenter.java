package com.evnolor.million_cups.view.auth.splash;

import com.evnolor.million_cups.view.IBasePresenter;

/**
 * Dependent on telling {@link SplashFragment} when to show views
 */
public interface ISplashPresenter extends IBasePresenter {
    /**
     * Either shows the auth views or checks the stored session.
     */
    void checkUser();
    void onSignInClick();
    void onRegisterClick();
}
