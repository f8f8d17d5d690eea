/*
 * Holds the success flag and optional error message that each result-style event sets through one
 * of two constructors.
 */
package com.evnolor.million_cups.data.model.event;

public class BaseEvent {

    public String errorMsg;
    public boolean isSuccess;

    /**
     * Leaves errorMsg null.
     */
    public BaseEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }


    public BaseEvent(boolean isSuccess, String errorMsg) {
      this.isSuccess = isSuccess;
      this.errorMsg = errorMsg;
    }
}
