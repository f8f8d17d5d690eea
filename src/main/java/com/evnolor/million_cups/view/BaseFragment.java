/*
 * Base for the app's fragments. On create, each fragment builds a child object graph from the
 * modules its subclass returns, injects itself and its FragmentArgs arguments, and keeps an input
 * method manager. Shared helpers send analytics to the injected tracker, hide the keyboard, mark
 * the toolbar bell when notifications are pending, and build a progress dialog once.
 */
package com.evnolor.million_cups.view;

import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.evnolor.million_cups.MillionCupsApplication;
import com.evnolor.million_cups.R;
import com.evnolor.million_cups.modules.names.NewNotifications;
import com.evnolor.million_cups.utils.TrackersUtil;
import com.evnolor.million_cups.utils.prefs.IntPreference;

import dagger.ObjectGraph;

import java.util.List;

import javax.inject.Inject;

public abstract class BaseFragment extends Fragment {

    @Inject
    protected Application app;
    @Inject
    protected TrackersUtil tracker;
    @NewNotifications
    @Inject
    protected IntPreference notificationPref;

    protected MaterialDialog progressDialog;
    private ObjectGraph objectGraph;
    private InputMethodManager imm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getModules is called here, before injection, so a subclass's getModules cannot rely on
        // its own injected fields; a new scoped graph is built on every onCreate.
        objectGraph = MillionCupsApplication.get().createScopedObjectGraph(getModules().toArray());
        objectGraph.inject(this);
        FragmentArgs.inject(this);
        // getActivity must be non-null here, which holds once the fragment has been attached.
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    protected final void checkNewNotifications(Toolbar toolBar) {
        // Only swaps in the alert icon when the count is above 0; a count of 0 leaves the icon
        // unchanged. The toolbar menu must contain R.id.action_notification.
        if (notificationPref.get() > 0) {
            toolBar.getMenu().findItem(R.id.action_notification).setIcon(R.drawable.ab_bell_alert);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        objectGraph = null;
    }

    /**
     * Left empty, so a call does nothing unless a subclass overrides it.
     */
    public void newNotification() {

    }

    public void showProgress() {

    }

    public void hideProgress() {

    }

    public final void sendAnalyticsEvent(String category, String action) {
        tracker.event(category, action);
    }

    public final void hideKeyboard(View view) {
        // The keyboard is hidden for the window that the given view belongs to.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public final void sendPageHit(String screenName) {
        tracker.screenHit(screenName);
    }

    protected abstract List<Object> getModules();

    public final void setupProgressDialog(String message) {
        // The dialog is built only once: later calls keep the first dialog and its first message.
        // progress(true, 0) makes it indeterminate.
        if (progressDialog == null) {
            progressDialog = new MaterialDialog.Builder(getActivity())
                    .content(message)
                    .progress(true, 0)
                    .widgetColorRes(R.color.mc_orange)
                    .build();
        }
    }
}
