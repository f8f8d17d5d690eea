/*
 * Fixed list of industries, each pairing a stored key with a label for display. Two static lookups
 * convert between key and label by scanning the cached values array. Either lookup returns null
 * when nothing matches.
 */
package com.evnolor.million_cups.utils;

public enum Industries {
    AEROSPACE("aerospace", "Aerospace"),
    AGRICULTURE("agriculture", "Agriculture"),
    ARTS_CULTURE("arts_culture", "Arts Culture"),
    AUTOMOTIVE("automotive","Automotive"),
    CLEAN_TECH("clean_tech","Clean Tech"),
    COSMETICS("cosmetics","Cosmetics"),
    EDUCATION("education", "Education"),
    ENERGY("energy", "Energy"),
    FINANCIAL_SERVICES("financial_services", "Financial Services"),
    FOOD("food","Food"),
    /**
     * The key reads "green_products_services", with "products", while the constant and its label
     * use the singular.
     */
    GREEN_PRODUCT_SERVICES("green_products_services","Green Product Services"),
    HEALTHCARE("healthcare","Healthcare"),
    INFORMATION_COMMUNICATION_TECH("information_communication_tech","Information Communication Tech"),
    LEGAL("legal","Legal"),
    MATERIALS("materials", "Materials"),
    MEDICAL_DEVICES("medical_devices","Medical Devices"),
    MUSIC("music","Music"),
    NONPROFIT_SOCIAL("nonprofit_social","Nonprofit Social"),
    OTHER_TECHNOLOGY("other_technology", "Other Technology"),
    OTHER("other","Other"),
    RESIDENTIAL_COMMERCIAL_CONSTRUCTION("residential_commercial_construction", "Residential Commercial Construction"),
    SUPPLY_CHAIN_SERVICES("supply_chain_services", "Supply Chain Services"),
    TRAVEL("travel","Travel"),
    WATER("water", "Water"),
    WELLNESS("wellness", "Wellness");

    private String name;
    private String displayName;

    /**
     * Cached so the lookups do not copy a fresh values() array on every call.
     */
    public static final Industries [] industriesList = values();

    Industries(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Linear scan with an exact, case-sensitive match that returns the first hit. For example,
     * "Clean Tech" gives "clean_tech", while "clean tech" or null gives null.
     */
    public static String getNameFromDisplayName(String displayName) {
        for (Industries industry : industriesList) {
            if (industry.displayName.equals(displayName))
                return industry.name;
        }

        return null;
    }

    /**
     * Reverse of getNameFromDisplayName. For example, "arts_culture" gives "Arts Culture", and an
     * unknown or null key gives null.
     */
    public static String getDisplayNameFromName(String name) {
        for (Industries industry : industriesList) {
            if (industry.name.equals(name))
                return industry.displayName;
        }

        return null;
    }
}
