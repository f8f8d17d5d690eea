/*
 * Presenter actions for the presentation list: open the drawer, request the title, load a page,
 * and handle a tapped presentation.
 */
package com.evnolor.million_cups.view.presentation.list;

import com.evnolor.million_cups.data.model.Presentation;
import com.evnolor.million_cups.view.IBasePresenter;

public interface IPresentationListPresenter extends IBasePresenter {

  void openNavDrawer();

  void getTitle();

  void getPresentations(Integer page);

  void presentationClicked(Presentation presentation);
}
