/*
 * Fetches legal information through an ILegalDomain and republishes the outcome on the default
 * EventBus. getLegal passes this object to the domain as the listener. The domain reports back
 * through onLegalSuccess or onLegalFailure, and both post a LegalEvent carrying either the Legal
 * object or the failure message.
 */
package com.evnolor.million_cups.data.service.legal;

import com.evnolor.million_cups.data.domain.legal.ILegalDomain;
import com.evnolor.million_cups.data.domain.legal.OnLegalListener;
import com.evnolor.million_cups.data.model.Legal;
import com.evnolor.million_cups.data.model.event.LegalEvent;

import de.greenrobot.event.EventBus;

import timber.log.Timber;

public class LegalService implements ILegalService, OnLegalListener {

    private final ILegalDomain legalDomain;

    public LegalService(ILegalDomain legalDomain) {
        this.legalDomain = legalDomain;
    }

    @Override
    public void getLegal() {
        Timber.i("Get legal info");
        legalDomain.getLegal(this);
    }

    @Override
    public void onLegalSuccess(Legal legal) {
        Timber.i("Legal success");
        EventBus.getDefault().post(new LegalEvent(legal));
    }

    @Override
    public void onLegalFailure(String message) {
        Timber.e("Legal failure");
        EventBus.getDefault().post(new LegalEvent(message));
    }

}
