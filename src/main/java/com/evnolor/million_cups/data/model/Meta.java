package com.evnolor.million_cups.data.model;

import com.google.gson.annotations.SerializedName;

public class Meta {
    public Pagination pagination;

    /**
     * Every field is Integer, so any of them may be null when the server leaves it out.
     */
    public static class Pagination {
        @SerializedName("per_page")
        public Integer perPage;
        @SerializedName("current_page")
        public Integer currentPage;
        @SerializedName("total_count")
        public Integer totalCount;
        @SerializedName("total_pages")
        public Integer totalPages;

        public Pagination(){}

        public Pagination(Integer perPage, Integer currentPage, Integer totalCount, Integer totalPages){
            this.perPage = perPage;
            this.currentPage = currentPage;
            this.totalCount = totalCount;
            this.totalPages = totalPages;
        }
    }
}
