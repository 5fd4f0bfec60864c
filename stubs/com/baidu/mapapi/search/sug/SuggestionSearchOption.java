package com.baidu.mapapi.search.sug;

/** Stand-in for the Baidu search SDK's SuggestionSearchOption: a keyword within a city, or "全国" for the whole country. */
public class SuggestionSearchOption {
    String keyword = "";
    String city = "全国";

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }
}
