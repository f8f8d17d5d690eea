/*
 * Info screen view; it adds nothing to the base view's progress and error callbacks.
 */
package com.evnolor.million_cups.view.auth.info;

import com.evnolor.million_cups.view.IBaseView;

public interface IInfoView extends IBaseView {

}
