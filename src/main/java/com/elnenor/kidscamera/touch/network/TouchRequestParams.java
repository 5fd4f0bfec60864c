/*
 * Builds the JSON bodies for the label requests that TouchNetHelper sends. Every method works in
 * two passes. It takes the current time in milliseconds as the string ctime. It puts the request
 * fields and ctime into a HashMap and passes that map to UrlEncryptionNew.getUrl to get sign. It
 * then writes the same fields, ctime and sign into a JSONObject and returns that object's text.
 * sign is never in the signed map, and a key written only to the JSON pass is left out of the
 * signature.
 */
package com.elnenor.kidscamera.touch.network;

import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.main.bean.LabelBean;
import com.elnenor.kidscamera.touch.bean.ListByParentIdBean;
import com.elnenor.kidscamera.utils.UrlEncryptionNew;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TouchRequestParams {

    public static String getLabelType(int parentId) {
        // ctime is read once and reused in both passes; a second currentTimeMillis call for the
        // JSON could differ from the value that was signed.
        String ctime = String.valueOf(System.currentTimeMillis());
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ctime", ctime);
        hashMap.put("parentId", parentId);
        String sign = UrlEncryptionNew.getUrl(hashMap);

        JSONObject jsonObject = new JSONObject();

        // If put throws, the stack trace is printed and the partly filled object is still returned
        // as the body.
        try {
            jsonObject.put("ctime", ctime);
            jsonObject.put("parentId", parentId);
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(jsonObject);
    }

    /**
     * Builds a location label with firstLevelId fixed at 2 and the current user's id and name.
     * When labelBean is null, the place is taken from poiInfo and mAddressResult, so both must
     * then be non-null. Otherwise every location field is copied from labelBean and those two
     * arguments are not read.
     */
    public static String getLocationLabelParams(LabelBean labelBean, PoiInfo poiInfo, ReverseGeoCodeResult mAddressResult, ListByParentIdBean.DataBean locationTypeData) {
        String ctime = String.valueOf(System.currentTimeMillis());
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("firstLevelId", 2);
        hashMap.put("userId", KidsUser.USER_USERID);
        hashMap.put("userName", KidsUser.USER_NAME);
        if (labelBean == null) {
            hashMap.put("city", mAddressResult.getAddressDetail().city);
            hashMap.put("country", mAddressResult.getAddressDetail().countryName);
            hashMap.put("district", mAddressResult.getAddressDetail().district);
            hashMap.put("lat", poiInfo.location.latitude);
            hashMap.put("lng", poiInfo.location.longitude);
            hashMap.put("locationAlias", poiInfo.name);
            // Country name and full address are joined with no separator, e.g. "Abc" and "Road 1"
            // give "AbcRoad 1".
            hashMap.put("locationDetail", mAddressResult.getAddressDetail().countryName + mAddressResult.getAddress());
            hashMap.put("province", mAddressResult.getAddressDetail().province);
            // The category keys are added only when a location type is given; without one, both
            // keys are absent from the map and the JSON.
            if (locationTypeData != null) {
                hashMap.put("categoryId", locationTypeData.getId());hashMap.put("categoryName",locationTypeData.getName());
            }
        } else {
            hashMap.put("city", labelBean.getCity());
            hashMap.put("country", labelBean.getCountry());
            hashMap.put("district", labelBean.getDistrict());
            hashMap.put("lat", labelBean.getLat());
            hashMap.put("lng", labelBean.getLng());
            hashMap.put("locationAlias", labelBean.getLocationAlias());
            hashMap.put("locationDetail", labelBean.getLocationDetail());
            hashMap.put("province", labelBean.getProvince());
            if (locationTypeData != null) {
                hashMap.put("categoryId", locationTypeData.getId());hashMap.put("categoryName",locationTypeData.getName());
            }
        }
        hashMap.put("ctime", ctime);
        String sign = UrlEncryptionNew.getUrl(hashMap);

        JSONObject jsonObject = new JSONObject();

        // This pass repeats the map pass branch for branch. Any change to which fields a branch
        // sends must be made in both passes.
        try {
            jsonObject.put("firstLevelId", 2);
            jsonObject.put("userId", KidsUser.USER_USERID);
            jsonObject.put("userName", KidsUser.USER_NAME);
            if (labelBean == null) {
                jsonObject.put("city", mAddressResult.getAddressDetail().city);
                jsonObject.put("country", mAddressResult.getAddressDetail().countryName);
                jsonObject.put("district", mAddressResult.getAddressDetail().district);
                // put with a double throws JSONException for NaN or infinite coordinates, and that
                // lands in the catch below.
                jsonObject.put("lat", poiInfo.location.latitude);
                jsonObject.put("lng", poiInfo.location.longitude);
                jsonObject.put("locationAlias", poiInfo.name);
                jsonObject.put("locationDetail", mAddressResult.getAddressDetail().countryName + mAddressResult.getAddress());
                jsonObject.put("province", mAddressResult.getAddressDetail().province);
                if (locationTypeData != null) {
                    jsonObject.put("categoryId", locationTypeData.getId());jsonObject.put("categoryName",locationTypeData.getName());
                }
            } else {
                jsonObject.put("city", labelBean.getCity());
                jsonObject.put("country", labelBean.getCountry());
                jsonObject.put("district", labelBean.getDistrict());
                jsonObject.put("lat", labelBean.getLat());
                jsonObject.put("lng", labelBean.getLng());
                jsonObject.put("locationAlias", labelBean.getLocationAlias());
                jsonObject.put("locationDetail", labelBean.getLocationDetail());
                jsonObject.put("province", labelBean.getProvince());
                if (locationTypeData != null) {
                    jsonObject.put("categoryId", locationTypeData.getId());jsonObject.put("categoryName",locationTypeData.getName());
                }
            }
            // This is the same ctime string that was signed. sign is added last and covers every
            // field above.
            jsonObject.put("ctime", ctime);
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(jsonObject);
    }

    /**
     * Builds a goods label whose firstLevelId is picLabelMode. An existing brand in mGoodsData
     * takes precedence. mGoodsBrand is read only when mGoodsData is null, and it must then be
     * non-null. taglibName is the brand followed directly by the item name, e.g. "Abc" and "Def"
     * give "AbcDef".
     */
    public static String getGoodsParams(int picLabelMode, LabelBean mGoodsData, LabelBean mGoodsBrand, String mGoodsName) {
        String ctime = String.valueOf(System.currentTimeMillis());
        HashMap<String, Object> hashMap = new HashMap<>();
        // The user fields and ctime are signed up front here, while the JSON pass writes them
        // after the branch; key order does not matter in either the map or the JSON object.
        hashMap.put("firstLevelId", picLabelMode);
        hashMap.put("userId", KidsUser.USER_USERID);
        hashMap.put("userName", KidsUser.USER_NAME);
        hashMap.put("ctime", ctime);
        if (mGoodsData != null) {
            hashMap.put("brandName", mGoodsData.getBrandName());
            if (mGoodsName != null) {
                hashMap.put("itemName", mGoodsName);
            }
            // If mGoodsName is null here, taglibName is the brand alone.
            hashMap.put("taglibName", mGoodsName == null ? mGoodsData.getBrandName() : mGoodsData.getBrandName() + mGoodsName);
        } else {
            if (mGoodsName == null) {
                hashMap.put("brandName", mGoodsBrand.getBrandName());
                hashMap.put("taglibName", mGoodsBrand.getBrandName());
            } else {
                hashMap.put("brandName", mGoodsBrand.getBrandName());
                hashMap.put("itemName", mGoodsName);

                hashMap.put("taglibName", mGoodsBrand.getBrandName() + mGoodsName);
            }
        }
        String sign = UrlEncryptionNew.getUrl(hashMap);
        JSONObject jsonObject = new JSONObject();
        try {
            if (mGoodsData != null) {
                jsonObject.put("brandName", mGoodsData.getBrandName());
                // This puts itemName even when mGoodsName is null. org.json's put removes the key
                // for a null value instead of storing one, so the JSON still matches the map,
                // which skips itemName in that case.
                jsonObject.put("itemName", mGoodsName);
                jsonObject.put("taglibName", mGoodsName == null ? mGoodsData.getBrandName() : mGoodsData.getBrandName() + mGoodsName);
            } else {
                if (mGoodsName == null) {
                    jsonObject.put("brandName", mGoodsBrand.getBrandName());
                    jsonObject.put("taglibName", mGoodsBrand.getBrandName());
                } else {
                    jsonObject.put("brandName", mGoodsBrand.getBrandName());
                    jsonObject.put("itemName", mGoodsName);
                    jsonObject.put("taglibName", mGoodsBrand.getBrandName() + mGoodsName);
                }
            }
            jsonObject.put("firstLevelId", picLabelMode);
            jsonObject.put("userId", KidsUser.USER_USERID);
            jsonObject.put("userName", KidsUser.USER_NAME);
            jsonObject.put("ctime", ctime);
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(jsonObject);
    }

    /**
     * Builds a goods search body where the mGoodsBrand string fills both taglibName and brandName,
     * and firstLevelId comes from picLabelMode.
     */
    public static String getSearchGoodsParams(int picLabelMode, LabelBean mBrandData, String mGoodsBrand, String mGoodsName) {
        String ctime = String.valueOf(System.currentTimeMillis());
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("firstLevelId", picLabelMode);
        hashMap.put("userId", KidsUser.USER_USERID);
        hashMap.put("userName", KidsUser.USER_NAME);
        hashMap.put("taglibName", mGoodsBrand);
        hashMap.put("brandName", mGoodsBrand);
        hashMap.put("ctime", ctime);

        String sign = UrlEncryptionNew.getUrl(hashMap);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("firstLevelId", picLabelMode);
            jsonObject.put("taglibName", mGoodsBrand);
            jsonObject.put("brandName", mGoodsBrand);
            jsonObject.put("userId", KidsUser.USER_USERID);
            jsonObject.put("userName", KidsUser.USER_NAME);
            jsonObject.put("ctime", ctime);
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(jsonObject);
    }

    /**
     * Builds a person label with firstLevelId fixed at 3 and figureName set to checkText.
     */
    public static String getPersonParams(boolean isLabel, String checkText) {
        String ctime = String.valueOf(System.currentTimeMillis());
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("firstLevelId", 3);
        hashMap.put("userId", KidsUser.USER_USERID);
        hashMap.put("userName", KidsUser.USER_NAME);
        // A null checkText is stored in the map as null, but org.json's put drops the key, so
        // figureName then appears in the signed map and not in the JSON.
        hashMap.put("figureName", checkText);
        hashMap.put("ctime", ctime);

        String sign = UrlEncryptionNew.getUrl(hashMap);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("firstLevelId", 3);
            jsonObject.put("userId", KidsUser.USER_USERID);
            jsonObject.put("userName", KidsUser.USER_NAME);
            jsonObject.put("figureName", checkText);
            jsonObject.put("ctime", ctime);
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return String.valueOf(jsonObject);
    }
}
