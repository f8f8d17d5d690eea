package com.evnolor.million_cups.utils.prefs;

import android.content.SharedPreferences;

/**
 * A boolean stored under one key. Nothing reads or writes these keys yet.
 */
public class BooleanPreference {
    private final SharedPreferences preferences;
    private final String key;

    public BooleanPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }
}
