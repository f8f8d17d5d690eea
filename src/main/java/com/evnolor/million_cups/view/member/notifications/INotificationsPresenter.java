/*
 * Presenter contract for the notifications screen: load the list, and handle a tapped
 * notification's link.
 */
package com.evnolor.million_cups.view.member.notifications;

import com.evnolor.million_cups.view.IBasePresenter;

public interface INotificationsPresenter extends IBasePresenter {

    void getNotifications();

    void notificationClick(String link);
}
