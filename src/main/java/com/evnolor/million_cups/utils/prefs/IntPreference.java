/*
 * Wraps one int key of a SharedPreferences store, defaulting to 0 unless given. get returns the
 * default while the key is unset; set and delete write asynchronously through apply.
 */
package com.evnolor.million_cups.utils.prefs;

import android.content.SharedPreferences;

/**
 * An int stored under one key. An unset key reads as the default value.
 */
public class IntPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final int defaultValue;

    public IntPreference(SharedPreferences preferences, String key) {
        this(preferences, key, 0);
    }

    public IntPreference(SharedPreferences preferences, String key, int defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public int get() {
        return preferences.getInt(key, defaultValue);
    }

    public void set(int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * After removal, get falls back to the default value.
     */
    public void delete() {
        preferences.edit().remove(key).apply();
    }
}
