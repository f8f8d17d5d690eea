/*
 * Calls a presenter makes on its view for progress, errors, notifications and analytics.
 */
package com.evnolor.million_cups.view;

public interface IBaseView {
    void showProgress();
    void hideProgress();
    void setNetworkError(String errorMessage);
    void newNotification();
    void sendAnalyticsEvent(String eventCategory, String eventAction);
}
