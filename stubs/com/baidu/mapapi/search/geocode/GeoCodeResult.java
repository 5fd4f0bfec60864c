package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu search SDK's GeoCodeResult (the code asks for no address-to-point search, so none is made). */
public class GeoCodeResult extends SearchResult {
    public String getAddress() {
        return null;
    }
}
