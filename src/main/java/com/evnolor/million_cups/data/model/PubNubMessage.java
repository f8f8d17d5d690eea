/*
 * Maps a push payload: its pn_gcm object becomes an ApsResponse, whose data object becomes an Aps
 * holding the alert, link and content_category strings.
 */
package com.evnolor.million_cups.data.model;

import com.google.gson.annotations.SerializedName;

public class PubNubMessage {
    @SerializedName("pn_gcm")
    public ApsResponse apsResponse;

    public static class Aps {
        public String alert;
        public String link;
        @SerializedName("content_category")
        public String contentCategory;
    }

    public static class ApsResponse {
        @SerializedName("data")
        public Aps aps;
    }
}
