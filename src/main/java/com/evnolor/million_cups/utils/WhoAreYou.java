/*
 * Fixed set of roles a person can pick, each pairing a stored key with a label for display. Static
 * lookups translate between key, label and constant by a linear scan. They compare with equals and
 * return null when no entry matches, including for a null argument.
 */
package com.evnolor.million_cups.utils;

import android.support.annotation.Nullable;

public enum WhoAreYou {
    ACADEMIC("academic_researcher", "Academic Researcher"),
    ADVOCATE("community_advocate", "Community Advocate"),
    EDUCATOR("educator", "Educator"),
    ENTREPRENEUR("entrepreneur", "Entrepreneur"),
    GOVERNMENT("government_employee", "Government Employee"),
    INVESTOR("investor", "Investor"),
    MENTOR("mentor", "Mentor"),
    NONPROFIT("nonprofit_or_edo", "Nonprofit or Economic Organization"),
    OTHER("other", "Other");

    /**
     * Holds values() once, so the two string lookups reuse it instead of cloning a fresh array on
     * each call.
     */
    public static final WhoAreYou[] whoAreYouList = WhoAreYou.values();
    /**
     * Shadows Enum.name(): this field holds the stored key, such as "academic_researcher", while
     * name() still returns the constant name ACADEMIC.
     */
    private String name;
    private String displayName;

    WhoAreYou(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public static String getNameFromDisplayName(String displayName) {
        for (WhoAreYou whoAreYou : whoAreYouList) {
            if (whoAreYou.displayName.equals(displayName)) return whoAreYou.name;
        }
        return null;
    }

    public static String getDisplayNameFromName(String name) {
        for (WhoAreYou whoAreYou : whoAreYouList) {
            if (whoAreYou.name.equals(name)) return whoAreYou.displayName;
        }
        return null;
    }

    @Nullable
    public static WhoAreYou valueFromDisplayName(String displayName) {
        for (WhoAreYou whoAreYou : WhoAreYou.values()) {
            if (whoAreYou.displayName.equals(displayName)) return whoAreYou;
        }
        return null;
    }

    @Nullable
    public static WhoAreYou valueFromName(String name) {
        for (WhoAreYou whoAreYou : WhoAreYou.values()) {
            if (whoAreYou.name.equals(name)) return whoAreYou;
        }
        return null;
    }
}
