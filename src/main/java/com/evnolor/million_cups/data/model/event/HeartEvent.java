/*
 * Carries a heart action result: success that may include the Heart or leave it null, or failure
 * with an error message.
 */
package com.evnolor.million_cups.data.model.event;

import com.evnolor.million_cups.data.model.Heart;

public class HeartEvent extends BaseEvent  {


    public Heart heart;

    public HeartEvent() {
        super(true);
    }

    public HeartEvent(Heart heart) {
        super(true);

        this.heart = heart;
    }

    public HeartEvent(String errorMsg) {
        super(false, errorMsg);
    }
}
