/*
 * Shared read view of Community and Presentation: id, name, industry and two photo URLs.
 */
package com.evnolor.million_cups.data.model;

public interface ISearchable {

    int getId();

    String getIndustry();

    String getName();

    String getLargePhoto();

    String getSmallPhoto();

}
