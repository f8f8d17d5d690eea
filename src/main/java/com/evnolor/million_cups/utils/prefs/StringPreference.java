/*
 * Wraps one string key of a SharedPreferences store. get yields null when the key is unset, and
 * isSet tells an unset key from one that holds a value.
 */
package com.evnolor.million_cups.utils.prefs;

import android.content.SharedPreferences;

/**
 * A string stored under one key. An unset key reads as null.
 */
public class StringPreference {
    private final SharedPreferences preferences;
    private final String key;

    public StringPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public String get() {
        return preferences.getString(key, null);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    /**
     * Written via apply. A null value removes the key, as the editor does for putString.
     */
    public void set(String value) {
        preferences.edit().putString(key, value).apply();
    }
}
