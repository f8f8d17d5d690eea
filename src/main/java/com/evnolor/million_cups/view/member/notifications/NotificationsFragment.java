/*
 * Shows the notifications in a RecyclerView backed by the injected adapter. onCreateView binds the
 * views and prepares the progress dialog and toolbar. It then attaches the adapter and only after
 * that asks the presenter to load, so callbacks that arrive at once find everything ready. The
 * presenter replies through showProgress, hideProgress, setNotifications and setNetworkError, and
 * resume and pause are forwarded to it. getModules supplies a NotificationsModule built around
 * this fragment.
 */
package com.evnolor.million_cups.view.member.notifications;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnolor.million_cups.R;
import com.evnolor.million_cups.data.model.Notification;
import com.evnolor.million_cups.utils.BreadLoaf;
import com.evnolor.million_cups.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The signed-in user's notifications. Opened from the bell of every screen and from a tapped push.
 */
public class NotificationsFragment extends BaseFragment implements INotificationsView {

    @Inject INotificationsPresenter notificationsPresenter;
    @Inject NotificationAdapter notificationAdapter;

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.rv_notifications) RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment, not each time the view is rebuilt.
        sendPageHit("Notifications");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        ButterKnife.bind(this, view);
        // Set up before getNotifications, which may call showProgress.
        setupProgressDialog("Loading...");

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("Notifications");
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation goes through the presenter.
                notificationsPresenter.popBackStack();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        // This is the injected adapter, the same instance that setNotifications fills.
        recyclerView.setAdapter(notificationAdapter);

        notificationsPresenter.getNotifications();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        notificationsPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        notificationsPresenter.onPause();
    }

    @Override
    protected final List<Object> getModules() {
        return Arrays.<Object>asList(new NotificationsModule(this));
    }

    @Override
    public void setNotifications(List<Notification> notifications) {
        // Hands the whole list to the adapter, which is already attached to the RecyclerView.
        notificationAdapter.setup(notifications);
    }

    @Override
    public final void showProgress() {
        // progressDialog comes from setupProgressDialog in onCreateView, so these two calls need
        // the view to exist first.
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
}
