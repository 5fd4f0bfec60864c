package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.PlaceData;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Baidu search SDK's SuggestionSearch: the places of places.json in the city whose name or address holds the keyword, answered on the main thread. */
public class SuggestionSearch {
    private OnGetSuggestionResultListener mListener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        mListener = listener;
    }

    public void requestSuggestion(SuggestionSearchOption option) {
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        for (PlaceData.Place place : PlaceData.all()) {
            boolean inCity = "全国".equals(option.city) || place.city.contains(option.city) || place.province.contains(option.city);
            if (inCity && place.matches(option.keyword)) {
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                info.pt = place.poi.location;
                found.add(info);
            }
        }
        final SuggestionResult result = new SuggestionResult(found);
        PlaceData.answer(() -> mListener.onGetSuggestionResult(result));
    }
}
