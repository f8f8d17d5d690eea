/*
 * Lifecycle and navigation calls that a view forwards to its presenter.
 */
package com.evnolor.million_cups.view;

public interface IBasePresenter {
    void onResume();
    void onPause();
    void showNotifications();
    void popBackStack();
}
