package com.evnolor.million_cups.data.model;

/**
 * Carried by HeartEvent; no member of it is read.
 */
public class Heart {
}
