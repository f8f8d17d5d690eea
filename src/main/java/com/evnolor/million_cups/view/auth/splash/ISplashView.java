/*
 * Lets the splash presenter reveal the sign-in and registration views.
 */
package com.evnolor.million_cups.view.auth.splash;

import com.evnolor.million_cups.view.IBaseView;

public interface ISplashView extends IBaseView {
    void showAuthViews();
}
