/*
 * Marker type with no fields; only its type carries meaning.
 */
package com.evnolor.million_cups.data.model.event;

public class EndEvent {
}
