/*
 * View callbacks the list presenter drives: add a loaded page of presentations and show the
 * community's title in the toolbar.
 */
package com.evnolor.million_cups.view.presentation.list;

import com.evnolor.million_cups.data.model.response.PresentationListResponse;
import com.evnolor.million_cups.view.IBaseView;

public interface IPresentationListView extends IBaseView {

  void appendPresentations(PresentationListResponse presentationListResponse);

  void setTitle(String title);

}
