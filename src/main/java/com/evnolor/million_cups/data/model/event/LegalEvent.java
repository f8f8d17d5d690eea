/*
 * Carries a Legal content fetch result on success, or an error message on failure, which leaves
 * legal null.
 */
package com.evnolor.million_cups.data.model.event;

import com.evnolor.million_cups.data.model.Legal;

public class LegalEvent extends BaseEvent {


    public Legal legal;

    public LegalEvent(Legal legal) {
        super(true);

        this.legal = legal;
    }

    public LegalEvent(String errorMsg) {
        super(false, errorMsg);
    }
}
