/*
 * View contract for the notifications screen; the presenter hands the loaded notification list to
 * setNotifications.
 */
package com.evnolor.million_cups.view.member.notifications;

import com.evnolor.million_cups.data.model.Notification;
import com.evnolor.million_cups.view.IBaseView;

import java.util.List;

public interface INotificationsView extends IBaseView {

    void setNotifications(List<Notification> notifications);
}
