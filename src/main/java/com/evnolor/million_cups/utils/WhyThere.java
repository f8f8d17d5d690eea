/*
 * Fixed set of reasons for attending, each pairing a stored key with a display label. The static
 * methods convert one string form into the other by scanning all constants, and return null when
 * none matches.
 */
package com.evnolor.million_cups.utils;

public enum WhyThere {
    MEET_PEOPLE("meet_people", "To meet people"),
    EDUCATION("education", "Entrepreneurship education"),
    SUPPORT_PRESENTER("support_presenter", "Presenter support"),
    INTERESTED_PRESENTING("interested_presenting", "Interested in presenting"),
    INTERESTED_ORGANIZING("interested_organizing", "Interested in becoming an organizer"),
    COMMUNITY_SUPPORT("community_support", "Community support"),
    FREE_COFFEE("free_coffee", "Free coffee"),
    OTHER("other", "Other");

    public static final WhyThere[] whyThereList = WhyThere.values();
    /**
     * Stored key, distinct from Enum.name(): for FREE_COFFEE this holds "free_coffee", and
     * getDisplayNameFromName("free_coffee") returns "Free coffee".
     */
    private String name;
    private String displayName;

    WhyThere(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public static String getNameFromDisplayName(String displayName) {
        for (WhyThere whyThere : whyThereList) {
            if (whyThere.displayName.equals(displayName)) return whyThere.name;
        }
        return null;
    }

    public static String getDisplayNameFromName(String name) {
        for (WhyThere whyThere : whyThereList) {
            if (whyThere.name.equals(name)) return whyThere.displayName;
        }
        return null;
    }
}
