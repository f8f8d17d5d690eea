/*
 * Single operation that requests the legal text and reports it to OnLegalListener.
 */
package com.evnolor.million_cups.data.domain.legal;

public interface ILegalDomain {
    void getLegal(OnLegalListener onLegalListener);
}
