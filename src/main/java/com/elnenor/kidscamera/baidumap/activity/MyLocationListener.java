/*
 * Receives Baidu location results and records the latitude and longitude. It logs the address, the
 * location description, and each POI's name and rank. It then forwards the fix, with its
 * country-to-street fields, to a NowPosotionListener if one has been set. DingWeiActivity
 * registers an instance with its LocationClient and sets itself as that listener, so each SDK
 * callback reaches the map screen through onReceiveLocation.
 */
package com.elnenor.kidscamera.baidumap.activity;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.Poi;

import java.util.List;

public class MyLocationListener implements BDLocationListener {
    private static final String TAG = "MyLocationListener";
    private double mLatitude;
    private double mLongitude;

    //用于地图重新定位
    public MyLocationListener.NowPosotionListener nowPosotionListener;

    /**
     * Without this call onReceiveLocation still logs but forwards nothing; a later call replaces
     * the earlier listener.
     */
    public void setNowPosotionListener(MyLocationListener.NowPosotionListener nowPosotionListener) {
        this.nowPosotionListener = nowPosotionListener;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // The coordinates are kept in fields but only read within this method.
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
        float radius = location.getRadius();
        String coorType = location.getCoorType();
        int errorCode = location.getLocType();
        Log.i("kids", "latitude: " + mLatitude + "\n" +
                "longitude:" + mLongitude);
        String addr = location.getAddrStr();
        String country = location.getCountry();
        String province = location.getProvince();
        String city = location.getCity();
        String district = location.getDistrict();
        String street = location.getStreet();
        Log.i("kids", "addr: " + addr);
        Log.i("kids", "street: " + street);
        String locationDescribe = location.getLocationDescribe();
        Log.i("kids", "locationDescribe: " + locationDescribe);

        List<Poi> poiList = location.getPoiList();
        // The null check in the loop condition means a missing POI list logs nothing instead of
        // failing.
        for (int i = 0; poiList != null && i < poiList.size(); i++) {
            Poi poi = poiList.get(i);

            Log.i("kids", "getName: " + poi.getName());
            Log.i("kids", "getRank: " + poi.getRank());
        }
        // The fix is forwarded for every received result while a listener is set, using the
        // coordinates just stored.
        if (nowPosotionListener != null){
            nowPosotionListener.nowPosotion(mLatitude,mLongitude, location.getCountry(), location.getProvince(),location.getCity(),location.getDistrict(),location.getStreet());

        }

    }


    /**
     * Callback that DingWeiActivity implements to recentre its map and add a marker for each new
     * fix.
     */
    public interface NowPosotionListener {
        public void nowPosotion(double latitude, double longitude, String country, String province, String city, String district, String street);
    }

}
