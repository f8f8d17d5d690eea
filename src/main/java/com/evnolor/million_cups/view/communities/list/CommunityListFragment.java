/*
 * Shows communities as tabs with a search box, passing each user action to an injected presenter
 * that answers through this class's ICommunityListView methods. onCreateView inflates and binds
 * the layout, configures the toolbar, tab strip and search field, then asks the presenter for
 * communities. addCommunities later builds the pager adapter and hooks the tab strip to the pager.
 * getModules builds a CommunityListModule around this fragment, so the injected presenter talks
 * back to this same instance. onResume and onPause are forwarded to the presenter, and onResume
 * also posts a drawer-selection event for index 1.
 */
package com.evnolor.million_cups.view.communities.list;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.event.NavDrawerSelectEvent;
import com.evnolor.million_cups.utils.BreadLoaf;
import com.evnolor.million_cups.view.BaseFragment;
import com.evnolor.million_cups.view.utils.PagerSlidingTabStrip;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CommunityListFragment extends BaseFragment implements ICommunityListView {
  @Inject ICommunityListPresenter communityListPresenter;
  @Bind(R.id.toolbar) Toolbar toolbar;
  @Bind(R.id.pager) ViewPager viewPager;
  @Bind(R.id.tabs) PagerSlidingTabStrip tabStrip;
  @Bind(R.id.et_community_search) EditText etSearch;
  @Bind(R.id.iv_cancel) ImageView ivCancel;

  private CommunitiesPagerAdapter communitiesPagerAdapter;

  @Override public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    sendPageHit("Select Community");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_communities, container, false);
    // Binding must come before the setup calls below, because each of them uses the bound fields.
    ButterKnife.bind(this, view);
    setupProgressDialog("Loading...");
    setupToolbar();
    setupTabStrip();
    setupSearch();
    // The presenter is asked for data last, once every view it may update through this fragment is
    // bound and configured.
    communityListPresenter.getCommunities();
    return view;
  }

  @Override public void onResume() {
    super.onResume();
    communityListPresenter.onResume();
    EventBus.getDefault().post(new NavDrawerSelectEvent(1));
  }

  @Override public void onPause() { super.onPause();
    communityListPresenter.onPause();
  }

  @Override protected final List<Object> getModules()
  { return Arrays.<Object>asList(new CommunityListModule(this)); }

  @Override public void addCommunities() {
    // Each call builds a fresh adapter and replaces the previous one; the tab strip is given the
    // pager only after the adapter is set, so its tabs reflect the new pages.
    communitiesPagerAdapter = new CommunitiesPagerAdapter(getActivity(), communityListPresenter);
    viewPager.setAdapter(communitiesPagerAdapter);
    tabStrip.setViewPager(viewPager);
    tabStrip.setOnPageChangeListener(onPageChangeListener);
  }

  @Override public void clearSearch() {
    etSearch.setText("");
  }

  @Override public void newNotification() {
    checkNewNotifications(toolbar);
  }

  @Override public final void showProgress(){ progressDialog.show(); }

  @Override public void showProgress(String description) {
    progressDialog.setContent(description);
    progressDialog.show();
  }

  /**
   * The text is reset to the default so that a later showProgress() without a description does not
   * show text left over from showProgress(String).
   */
  @Override public final void hideProgress() {
    progressDialog.dismiss();
    progressDialog.setContent("Loading...");
  }

  @Override public final void setNetworkError(String error) {
    BreadLoaf.makeSlice(app, error).show();
  }

  @OnClick(R.id.iv_cancel)
  public final void onCancelClick(View view) {
    hideKeyboard(view);
    communityListPresenter.searchCancel();
  }

  private void setupToolbar() {
    toolbar.setNavigationIcon(R.drawable.ic_action_navigation_menu);
    toolbar.setNavigationOnClickListener(onNavClickListener);
    toolbar.inflateMenu(R.menu.menu_notification);
    toolbar.setOnMenuItemClickListener(onNotificationClickListener);
    checkNewNotifications(toolbar);
  }

  private void setupTabStrip() {
    tabStrip.setShouldExpand(true);
    tabStrip.setBackgroundColor(Color.WHITE);
    tabStrip.setTextColorResource(R.color.dark_text);
    tabStrip.setIndicatorColorResource(R.color.mc_orange);
    tabStrip.setIndicatorHeight(8);
  }

  private void setupSearch() {
    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        // The cancel icon is visible only while the field has text, and every edit, including one
        // that empties the field, is sent to the presenter as a search.
        if(s.length() == 0) ivCancel.setVisibility(View.GONE);
        else ivCancel.setVisibility(View.VISIBLE);
        communityListPresenter.search(s.toString());
      }
    });
  }

  private final View.OnClickListener onNavClickListener = new View.OnClickListener() {
    @Override public void onClick(View view) {
      hideKeyboard(view);
      communityListPresenter.openNavDrawer();
    }
  };

  private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    // On a tab switch the presenter learns the new position before the field is cleared, so the
    // clearing edit reaches afterTextChanged as an empty search for the new tab and hides the
    // cancel icon.
    @Override public void onPageSelected(int position) {
      hideKeyboard(etSearch);
      communityListPresenter.setCurrentPosition(position);
      etSearch.setText(null);
    }

    @Override public void onPageScrollStateChanged(int state) {}
  };

  private final Toolbar.OnMenuItemClickListener onNotificationClickListener =
      new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
          // Only the notification item counts as handled; any other item returns false.
          boolean clicked = false;
          if(menuItem.getItemId() == R.id.action_notification) {
            communityListPresenter.showNotifications();
            clicked = true;
          }
          return clicked;
        }
  };
}
