/*
 * Shows a community's members in a scrolling list with a search box and a toolbar, and hands every
 * user action to the presenter. The presenter and adapter are injected fields that must be set
 * before onCreateView uses them; onCreateView then binds the views, styles the toolbar, wires the
 * list and search, and loads the first page only when the adapter has nothing in it. The presenter
 * calls back through the view methods to set the title, append pages, toggle progress and report
 * errors, and onResume and onPause are passed on to it.
 */
package com.evnolor.million_cups.view.member.list;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.event.NavDrawerSelectEvent;
import com.evnolor.million_cups.data.model.response.MemberListResponse;
import com.evnolor.million_cups.utils.BreadLoaf;
import com.evnolor.million_cups.view.BaseFragment;
import com.evnolor.million_cups.view.IPaginatedPresenter;
import com.evnolor.million_cups.view.custom.search.ISearchPresenter;
import com.evnolor.million_cups.view.custom.search.SearchView;
import com.evnolor.million_cups.view.utils.PaginatedScrollListener;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MemberListFragment extends BaseFragment implements IMemberListView {

    @Inject IMemberListPresenter memberListPresenter;
    @Inject MemberListAdapter memberListAdapter;

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.search_view) SearchView searchView;
    @Bind(R.id.rv_memberlist) RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, so it happens once per fragment instance rather than each time the
        // view is rebuilt.
        sendPageHit("Community Members");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_list, container, false);

        // Binding has to come before setupToolbar and the list setup below, which all use the
        // bound fields.
        ButterKnife.bind(this, view);
        setupProgressDialog("Loading...");
        setupToolbar();

        // The presenter answers by calling setTitle, so the toolbar must already be bound at this
        // point.
        memberListPresenter.getTitle();

        recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        recyclerView.setAdapter(memberListAdapter);
        // The injected presenter must also implement IPaginatedPresenter and ISearchPresenter, as
        // MemberListPresenter does, for this cast and the one for the search view to succeed.
        recyclerView.addOnScrollListener(new PaginatedScrollListener((IPaginatedPresenter) memberListPresenter));

        // only go to the backend if the adapter is empty
        if (memberListAdapter.getItemCount() == 0) {
            // A null page is handled by the presenter the same way as page 1.
            memberListPresenter.getCommunityMembers(null);
        }

        searchView.setup((ISearchPresenter) memberListPresenter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        memberListPresenter.onResume();
        // Posted on every resume, so coming back to this screen announces its drawer selection
        // again.
        EventBus.getDefault().post(new NavDrawerSelectEvent(5));
    }

    @Override
    public void onPause() {
        super.onPause();
        memberListPresenter.onPause();
    }

    @Override
    protected final List<Object> getModules() {
        // The module is built around this fragment, which is how the graph can provide it wherever
        // an IMemberListView is needed.
        return Arrays.<Object>asList(
                new MemberListModule(this)
        );
    }

    @Override
    public void appendMembers(MemberListResponse memberListResponse) {
        // A response without meta passes null pagination to the adapter instead of failing on the
        // missing field.
        memberListAdapter.append(
                memberListResponse.communityMembers,
                memberListResponse.meta == null ? null : memberListResponse.meta.pagination
        );
    }

    @Override
    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void newNotification() {
        checkNewNotifications(toolbar);
    }

    @Override
    public final void showProgress() {
        progressDialog.show();
    }

    @Override
    public final void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public final void setNetworkError(String message) {
        BreadLoaf.makeSlice(app, message).show();
    }

    /**
     * Styles the toolbar, ties the navigation icon and the notification menu to the presenter, and
     * checks for new notifications once at setup; newNotification repeats that check later.
     */
    private void setupToolbar() {
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setBackgroundResource(R.drawable.profile_background);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_menu);
        toolbar.setNavigationOnClickListener(onNavClickListener);
        toolbar.inflateMenu(R.menu.menu_notification);
        toolbar.setOnMenuItemClickListener(onNotificationClickListener);
        checkNewNotifications(toolbar);
    }

    /**
     * Created as fields with the fragment, so the same listener objects are reused each time the
     * view is rebuilt.
     */
    private final View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            memberListPresenter.openNavDrawer();
        }
    };

    private final Toolbar.OnMenuItemClickListener onNotificationClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Returns true only for the notification item, leaving any other item unhandled.
            boolean result = false;

            if (item.getItemId() == R.id.action_notification) {
                memberListPresenter.showNotifications();
                result = true;
            }

            return result;
        }
    };

}
