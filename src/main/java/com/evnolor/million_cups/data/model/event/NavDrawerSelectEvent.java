/*
 * Carries the integer id of a selected navigation drawer item.
 */
package com.evnolor.million_cups.data.model.event;

public class NavDrawerSelectEvent {

    public int navItemId;

    public NavDrawerSelectEvent(int navItemId){
        this.navItemId = navItemId;
    }
}
