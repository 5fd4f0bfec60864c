package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PlaceData;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu search SDK's PoiSearch: a nearby search answers, on the main thread, the
 * places of places.json within the radius whose name or address holds the keyword, nearest first
 * when so sorted, at most a page of them.
 */
public class PoiSearch {
    private OnGetPoiSearchResultListener mListener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    public void searchNearby(PoiNearbySearchOption option) {
        List<PlaceData.Place> places = option.sortType == PoiSortType.distance_from_near_to_far
                ? PlaceData.near(option.location, option.radius) : PlaceData.all();
        List<PoiInfo> found = new ArrayList<>();
        for (PlaceData.Place place : places) {
            if (found.size() < option.pageCapacity && place.matches(option.keyword)
                    && PlaceData.distance(option.location, place.poi.location) <= option.radius) {
                found.add(place.poi);
            }
        }
        final PoiResult result = new PoiResult(found);
        PlaceData.answer(() -> mListener.onGetPoiResult(result));
    }
}
