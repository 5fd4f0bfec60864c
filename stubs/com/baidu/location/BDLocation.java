package com.baidu.location;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PlaceData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's BDLocation: a GPS fix at the position, with the address
 * of the nearest place of places.json, a description and the places within 1 km, as the option
 * asks for them.
 */
public class BDLocation {
    private static final int GPS_FIX = 61;
    private static final double POI_RANGE = 1000;
    private final LatLng mPosition;
    private final String mCoorType;
    private PlaceData.Place mAddress;
    private String mLocationDescribe;
    private List<Poi> mPoiList;

    BDLocation(LatLng position, LocationClientOption option) {
        mPosition = position;
        mCoorType = option.coorType;
        PlaceData.Place nearest = PlaceData.addressOf(position);
        if (option.needAddress) {
            mAddress = nearest;
        }
        if (option.needLocationDescribe && nearest != null) {
            mLocationDescribe = "在" + nearest.poi.name + "附近";
        }
        if (option.needPoiList) {
            mPoiList = new ArrayList<>();
            for (PlaceData.Place place : PlaceData.near(position, POI_RANGE)) {
                mPoiList.add(new Poi(place.poi.name, 1 - PlaceData.distance(position, place.poi.location) / POI_RANGE));
            }
        }
    }

    public double getLatitude() {
        return mPosition.latitude;
    }

    public double getLongitude() {
        return mPosition.longitude;
    }

    /** The position is taken as exact. */
    public float getRadius() {
        return 0;
    }

    /**
     * Always a GPS fix here, while the SDK also reports network fixes and failure codes.
     */
    public int getLocType() {
        return GPS_FIX;
    }

    public String getCoorType() {
        return mCoorType;
    }

    public String getAddrStr() {
        return mAddress == null ? null : mAddress.country + mAddress.poi.address;
    }

    public String getCountry() {
        return mAddress == null ? null : mAddress.country;
    }

    public String getProvince() {
        return mAddress == null ? null : mAddress.province;
    }

    public String getCity() {
        return mAddress == null ? null : mAddress.city;
    }

    public String getDistrict() {
        return mAddress == null ? null : mAddress.district;
    }

    public String getStreet() {
        return mAddress == null ? null : mAddress.street;
    }

    public String getLocationDescribe() {
        return mLocationDescribe;
    }

    public List<Poi> getPoiList() {
        return mPoiList;
    }
}
