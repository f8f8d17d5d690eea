/*
 * Actions the About screen forwards to its presenter, beyond the shared base presenter calls.
 */
package com.evnolor.million_cups.view.about;

import com.evnolor.million_cups.view.IBasePresenter;

public interface IAboutPresenter extends IBasePresenter {
    void openNavDrawer();
    void onLegalClick();
    void onVideoClick();
    void onWebClick();
}
