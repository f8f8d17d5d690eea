/*
 * Holds a list of presentations mapped by Gson from the "presentations" JSON key, with a Meta
 * object alongside; both constructors are kept.
 */
package com.evnolor.million_cups.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.evnolor.million_cups.data.model.Meta;
import com.evnolor.million_cups.data.model.Presentation;

import java.util.List;

/**
 * Presentation model response
 */
public class PresentationListResponse {

    @SerializedName("presentations")
    public List<Presentation> presentations;

    /**
     * Unannotated, so Gson matches it by its field name.
     */
    public Meta meta;

    public PresentationListResponse() {
    }

    public PresentationListResponse(List<Presentation> presentations, Meta meta) {
        this.presentations = presentations;
        this.meta = meta;
    }
}
