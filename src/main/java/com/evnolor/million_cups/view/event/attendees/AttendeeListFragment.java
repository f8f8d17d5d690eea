/*
 * Screen showing attendees of the current community's upcoming event, acting as the view half of a
 * view–presenter pair. Its presenter and adapter are injected through the module it returns from
 * getModules. onCreateView binds the views and wires the toolbar, RecyclerView, paging scroll
 * listener and search view to the presenter, then starts the first load only if the adapter is
 * empty. Results come back through appendAttendees and the title, progress, error and notification
 * callbacks. Resume and pause are forwarded to the presenter.
 */
package com.evnolor.million_cups.view.event.attendees;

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
import com.evnolor.million_cups.data.model.response.AttendeeListResponse;
import com.evnolor.million_cups.utils.BreadLoaf;
import com.evnolor.million_cups.view.BaseFragment;
import com.evnolor.million_cups.view.IPaginatedPresenter;
import com.evnolor.million_cups.view.custom.search.ISearchPresenter;
import com.evnolor.million_cups.view.custom.search.SearchView;
import com.evnolor.million_cups.view.utils.PaginatedScrollListener;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AttendeeListFragment extends BaseFragment implements IAttendeeListView {
    @Inject
    IAttendeeListPresenter attendeeListPresenter;

    @Inject
    AttendeeListAdapter attendeeListAdapter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.search_view)
    SearchView searchView;

    @Bind(R.id.rv_memberlist)
    RecyclerView recyclerView;

    /**
     * Back-arrow taps ask the presenter to pop the back stack.
     */
    private final View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            attendeeListPresenter.popBackStack();
        }
    };

    private final Toolbar.OnMenuItemClickListener onNotificationClickListener = new Toolbar
            .OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Only the notification item is consumed; returning false for any other item leaves it
            // to other handlers.
            boolean handled = false;

            if (item.getItemId() == R.id.action_notification) {
                attendeeListPresenter.showNotifications();
                handled = true;
            }

            return handled;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sent from onCreate so the page hit is counted once per fragment instance rather than on
        // each view re-creation.
        sendPageHit("Who's Here");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_member_list, container, false);

        // Views must be bound before setupToolbar and the RecyclerView calls below, which use the
        // bound fields.
        ButterKnife.bind(this, view);

        setupProgressDialog("Loading...");

        setupToolbar();

        // The presenter answers by calling setTitle with the community name and a decaf or
        // caffeinated subtitle.
        attendeeListPresenter.getTitle();

        recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        recyclerView.setAdapter(attendeeListAdapter);
        // The presenter must also be an IPaginatedPresenter, or this cast throws
        // ClassCastException.
        recyclerView.addOnScrollListener(new PaginatedScrollListener((IPaginatedPresenter)
                attendeeListPresenter));

        // The injected adapter belongs to the fragment instance and keeps its rows when the view
        // is rebuilt, so a filled list is not reloaded. A null page asks for the first page.
        if (attendeeListAdapter.getItemCount() == 0) {
            attendeeListPresenter.getAttendees(null);
        }

        // The same presenter must also implement ISearchPresenter for this cast to succeed.
        searchView.setup((ISearchPresenter) attendeeListPresenter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        attendeeListPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        attendeeListPresenter.onPause();
    }

    @Override
    protected final List<Object> getModules() {
        // The module receives this fragment as the IAttendeeListView, which reaches the presenter
        // through the module's provides method.
        return Arrays.<Object>asList(new AttendeeListModule(this));
    }

    @Override
    public void appendAttendees(AttendeeListResponse attendeeListResponse) {
        // Missing meta yields a null pagination, which append treats like page 1 by replacing the
        // list.
        attendeeListAdapter.append(attendeeListResponse.attendees, attendeeListResponse.meta ==
                null ? null : attendeeListResponse.meta.pagination);
    }

    @Override
    public void setTitle(String title, String subTitle) {
        toolbar.setTitle(title);
        toolbar.setSubtitle(subTitle);
    }

    @Override
    public void newNotification() {
        // Repeats the toolbar notification check done at setup each time the presenter reports a
        // new notification.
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
     * HELPER
     */

    private void setupToolbar() {
        // White title text suits the drawable background set two lines below.
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setSubtitleTextColor(Color.WHITE);
        toolbar.setBackgroundResource(R.drawable.profile_background);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setNavigationOnClickListener(onNavClickListener);
        // The menu is inflated before checkNewNotifications runs, so the notification item exists
        // on the toolbar when it is checked.
        toolbar.inflateMenu(R.menu.menu_notification);
        toolbar.setOnMenuItemClickListener(onNotificationClickListener);

        checkNewNotifications(toolbar);
    }

}
