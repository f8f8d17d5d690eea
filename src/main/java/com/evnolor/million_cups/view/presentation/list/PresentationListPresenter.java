/*
 * Presenter for the community presentation list and its search. Loading is asynchronous:
 * getPresentations asks the presentation service for a page, and the answer arrives as a
 * PresentationsEvent on the main thread. There the presenter stores the pagination, hands the page
 * to the view and decides whether the last page has been reached. The query and filter fields are
 * shared by every request; search and filter each clear the other and restart from the first page.
 */
package com.evnolor.million_cups.view.presentation.list;

import android.text.TextUtils;

import com.evnolor.million_cups.data.model.Community;
import com.evnolor.million_cups.data.model.Presentation;
import com.evnolor.million_cups.data.model.event.NavDrawerEvent;
import com.evnolor.million_cups.data.model.event.NewNotificationEvent;
import com.evnolor.million_cups.data.model.event.PresentationsEvent;
import com.evnolor.million_cups.data.model.event.StartFragmentEvent;
import com.evnolor.million_cups.data.model.response.PresentationListResponse;
import com.evnolor.million_cups.data.service.presentation.IPresentationService;
import com.evnolor.million_cups.view.PaginatedPresenter;
import com.evnolor.million_cups.view.custom.search.ISearchPresenter;
import com.evnolor.million_cups.view.presentation.presentation.PresentationFragmentBuilder;

import de.greenrobot.event.EventBus;

import timber.log.Timber;

public class PresentationListPresenter extends PaginatedPresenter implements IPresentationListPresenter, ISearchPresenter {

  public PresentationListPresenter(IPresentationListView presentationListView, //
      IPresentationService presentationService, Community currentCommunity) { //
    this.presentationListView = presentationListView;
    this.presentationService = presentationService;
    this.currentCommunity = currentCommunity;
  }

  private final IPresentationListView presentationListView;
  private final IPresentationService presentationService;
  private final Community currentCommunity;

  private String query;
  private String filter;

  @Override
  public void openNavDrawer() {
    EventBus.getDefault().post(new NavDrawerEvent(true));
  }

  @Override
  public void getTitle() {
    presentationListView.setTitle(currentCommunity.getName());
  }

  @Override
  public void getPresentations(Integer page) {
    Timber.i("Get Presentation List: " + page);
    // Every first page clears onFinalPage; only one without a query shows progress. Searches and
    // later pages load without the dialog.
    if (page == null || page == 1) {
      onFinalPage = false;
      if (TextUtils.isEmpty(query)) {
        presentationListView.showProgress();
      }
    }

    // query and filter pass through as they are, null when unset.
    presentationService.getPresentations(currentCommunity.getId(), query, filter, page);
  }

  @Override
  public void presentationClicked(Presentation presentation) {
    Timber.i("Presentation Clicked: " + presentation.getId());
    EventBus.getDefault().post(
        new StartFragmentEvent(new PresentationFragmentBuilder(presentation.getId()).build()));
  }

  @Override
  public void getNextPage() {
    // The next page comes from the last stored pagination: after page 2 of 5 it asks for page 3.
    // isLoading is set before the request and cleared when its event arrives.
    if (!onFinalPage) {
      isLoading = true;
      getPresentations(pagination.currentPage + 1);
    }
  }

  @Override
  public boolean isLoading() {
    return isLoading;
  }

  @Override
  public void search(String query) {
    Timber.i("Search: " + query);
    // An empty query is stored as null, so the next first page shows the progress dialog again.
    this.query = TextUtils.isEmpty(query) ? null : query;
    filter = null;
    getPresentations(null);
  }

  @Override
  public void filter(String industry) {
    Timber.i("Filter: " + industry);
    presentationListView.sendAnalyticsEvent("Presentation", "Filtered by " + industry);
    // A filter drops any query, so its first page does show the progress dialog.
    filter = industry;
    query = null;
    getPresentations(null);
  }

  public final void onEventMainThread(PresentationsEvent event) {
    // Progress is hidden for every result, even for later pages and searches that never showed it.
    presentationListView.hideProgress();
    if (!event.isSuccess) {
      presentationListView.setNetworkError(event.errorMsg);
      // A failed page may be asked for again.
      isLoading = false;
    } else {
      PresentationListResponse presentationListResponse = event.presentationListResponse;
      // The pagination from the previous response is kept when this one has none.
      if (presentationListResponse.meta != null && presentationListResponse.meta.pagination != null) {
        pagination = presentationListResponse.meta.pagination;
      }

      presentationListView.appendPresentations(presentationListResponse);
      // The last page is reached when the current page equals the total or the page comes back
      // empty: page 5 of 5, or page 3 returning no presentations, stops further requests.
      if (pagination.currentPage.equals(pagination.totalPages) || presentationListResponse.presentations.size() == 0) {
        onFinalPage = true;
      }
      isLoading = false;
    }
  }

  public final void onEventMainThread(NewNotificationEvent event) {
    presentationListView.newNotification();
  }
}
