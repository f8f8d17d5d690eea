/*
 * The single action the info screen forwards; its presenter routes to events or communities.
 */
package com.evnolor.million_cups.view.auth.info;

import com.evnolor.million_cups.view.IBasePresenter;

public interface IInfoPresenter extends IBasePresenter {

    void proceed();
}
