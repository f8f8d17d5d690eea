package com.evnolor.million_cups.data.model;

/**
 * The legal (privacy policy) response; only its arrival is reported, no member of it is read.
 */
public class Legal {
}
