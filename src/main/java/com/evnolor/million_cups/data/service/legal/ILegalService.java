/*
 * A single request for legal information with no return value.
 */
package com.evnolor.million_cups.data.service.legal;

public interface ILegalService {

    void getLegal();

}
