/*
 * Built from the nearest place of places.json, or marked RESULT_NOT_FOUND with a null address when
 * no place is in range.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PlaceData;
import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu search SDK's ReverseGeoCodeResult: the address of a point and its parts. */
public class ReverseGeoCodeResult extends SearchResult {
    private final String mAddress;
    private final AddressComponent mAddressDetail = new AddressComponent();

    ReverseGeoCodeResult(PlaceData.Place place) {
        if (place == null) {
            error = ERRORNO.RESULT_NOT_FOUND;
            mAddress = null;
        } else {
            mAddress = place.poi.address;
            mAddressDetail.countryName = place.country;
            mAddressDetail.province = place.province;
            mAddressDetail.city = place.city;
            mAddressDetail.district = place.district;
        }
    }

    public String getAddress() {
        return mAddress;
    }

    public AddressComponent getAddressDetail() {
        return mAddressDetail;
    }

    public static class AddressComponent {
        public String countryName;
        public String province;
        public String city;
        public String district;
    }
}
