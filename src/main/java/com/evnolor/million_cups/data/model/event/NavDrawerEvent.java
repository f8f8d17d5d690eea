/*
 * Carries a single boolean, open, giving the requested navigation drawer state.
 */
package com.evnolor.million_cups.data.model.event;

public class NavDrawerEvent {

    public boolean open;

    public NavDrawerEvent(boolean open){
        this.open = open;
    }
}
