/*
 * Request type with no fields, so it holds no data.
 */
package com.evnolor.million_cups.data.model.request;

public class RequestCheckIn {
}
