/*
 * Fragment that shows a community's presentations in a grid whose column count follows the screen
 * width. It builds its own Dagger module around itself, so the presenter it receives is wired back
 * to it as the view. onCreateView binds views, sets up the toolbar and search view, and attaches
 * the adapter plus a scroll listener that asks the presenter for further pages. It requests the
 * first page only when the adapter is empty. Results come back through appendPresentations and
 * setTitle, and onResume and onPause are passed on to the presenter.
 */
package com.evnolor.million_cups.view.presentation.list;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.event.NavDrawerSelectEvent;
import com.evnolor.million_cups.data.model.response.PresentationListResponse;
import com.evnolor.million_cups.utils.BreadLoaf;
import com.evnolor.million_cups.utils.DisplayUtils;
import com.evnolor.million_cups.view.BaseFragment;
import com.evnolor.million_cups.view.IPaginatedPresenter;
import com.evnolor.million_cups.view.custom.search.ISearchPresenter;
import com.evnolor.million_cups.view.custom.search.SearchView;
import com.evnolor.million_cups.view.utils.PaginatedScrollListener;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class PresentationListFragment extends BaseFragment implements IPresentationListView {

  @Inject IPresentationListPresenter presentationListPresenter;
  @Inject PresentationListAdapter presentationListAdapter;

  @Bind(R.id.toolbar) Toolbar toolbar;
  @Bind(R.id.search_view) SearchView searchView;
  @Bind(R.id.rv_presentationlist) RecyclerView recyclerView;

  @BindDimen(R.dimen.list_archive_width) int archiveWidth;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    sendPageHit("Community Archives");
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_presentation_list, container, false);
    // ButterKnife.bind must run before setupToolbar and the RecyclerView setup, which use the
    // bound fields and archiveWidth.
    ButterKnife.bind(this, view);

    setupProgressDialog("Loading...");
    setupToolbar();

    // The presenter answers by calling setTitle, which needs the toolbar bound above.
    presentationListPresenter.getTitle();

    recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), getSpanCount()));
    recyclerView.setAdapter(presentationListAdapter);
    // This cast, and the ISearchPresenter cast below, throw ClassCastException unless the injected
    // presenter also implements those interfaces.
    recyclerView.addOnScrollListener(new PaginatedScrollListener((IPaginatedPresenter) presentationListPresenter));

    // Reloading is skipped when the adapter already holds items, as when this fragment's view is
    // built again; null asks for the first page.
    if (presentationListAdapter.getItemCount() == 0) {
      presentationListPresenter.getPresentations(null);
    }

    searchView.setup((ISearchPresenter) presentationListPresenter, true);

    EventBus.getDefault().post(new NavDrawerSelectEvent(6));

    return view;
  }

  @Override public void onResume() {
    super.onResume();
    presentationListPresenter.onResume();
  }

  @Override public void onPause() {
    super.onPause();
    presentationListPresenter.onPause();
  }

  @Override protected final List<Object> getModules() {
    // Passing this fragment makes it the IPresentationListView that PresentationListModule
    // provides to the presenter.
    return Arrays.<Object>asList(new PresentationListModule(this));
  }

  @Override
  public void appendPresentations(PresentationListResponse presentationListResponse) {
    // A response without meta is passed on as a null pagination, which the adapter treats as a
    // first page.
    presentationListAdapter.append(presentationListResponse.presentations,
        (presentationListResponse.meta == null) ? null : presentationListResponse.meta.pagination);
  }

  @Override
  public void setTitle(String title) {
    toolbar.setTitle(title);
  }

  @Override
  public void newNotification() {
    checkNewNotifications(toolbar);
  }

  @Override public final void showProgress() {
    progressDialog.show();
  }

  @Override public final void hideProgress() {
    progressDialog.dismiss();
  }

  @Override public final void setNetworkError(String message) {
    BreadLoaf.makeSlice(app, message).show();
  }

  private void setupToolbar() {
    toolbar.setTitleTextColor(Color.WHITE);
    toolbar.setBackgroundResource(R.drawable.profile_background);
    toolbar.setNavigationIcon(R.drawable.ic_action_navigation_menu);
    toolbar.setNavigationOnClickListener(onNavClickListener);
    toolbar.inflateMenu(R.menu.menu_notification);
    toolbar.setOnMenuItemClickListener(onNotificationClickListener);

    checkNewNotifications(toolbar);
  }

  private final View.OnClickListener onNavClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      presentationListPresenter.openNavDrawer();
    }
  };

  private final Toolbar.OnMenuItemClickListener onNotificationClickListener = new Toolbar.OnMenuItemClickListener() {
    @Override public boolean onMenuItemClick(MenuItem item) {
      // Only the notification item is handled; returning false leaves other items to other
      // handlers.
      boolean isHandled = false;
      if (item.getItemId() == R.id.action_notification) {
        presentationListPresenter.showNotifications();
        isHandled = true;
      }
      return isHandled;
    }
  };

  /**
   * The column count is the screen width divided by the tile width, rounded down: a 1080-pixel
   * screen with 320-pixel tiles gives 3 columns.
   */
  private int getSpanCount() {
    int screenWidth = DisplayUtils.getScreenWidthInPixels(app);

    return screenWidth / archiveWidth;
  }
}
