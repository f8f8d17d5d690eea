/*
 * Adds nothing to IBaseView; it serves as the About view's injection key.
 */
package com.evnolor.million_cups.view.about;

import com.evnolor.million_cups.view.IBaseView;

public interface IAboutView extends IBaseView {

}
