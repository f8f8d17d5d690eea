/*
 * Fetches the legal document through AppService and hands the parsed Legal object unchanged to
 * OnLegalListener, or a fixed message on any failure.
 */
package com.evnolor.million_cups.data.domain.legal;

import com.evnolor.million_cups.data.AppService;
import com.evnolor.million_cups.data.model.Legal;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LegalDomain implements ILegalDomain {
    private final AppService appService;

    public LegalDomain(AppService appService) {
        this.appService = appService;
    }

    @Override
    public void getLegal(final OnLegalListener onLegalListener) {
        appService.getLegal(new Callback<Legal>() {
            @Override
            public void success(Legal legal, Response response) {
                onLegalListener.onLegalSuccess(legal);
            }

            @Override
            public void failure(RetrofitError error) {
                // The message names the privacy policy, so every caller of getLegal shows this
                // text on failure.
                onLegalListener.onLegalFailure("Error retrieving privacy policy.");
            }
        });
    }
}
