/*
 * Receives the outcome of a legal-text request: the Legal object or an error message.
 */
package com.evnolor.million_cups.data.domain.legal;

import com.evnolor.million_cups.data.model.Legal;

public interface OnLegalListener {
    void onLegalSuccess(Legal legal);

    void onLegalFailure(String error);
}
