/*
 * Builds the JSON parameter object for an ad request. genRequestParam reads device facts from
 * PhoneTools and the public IP from GetIpUtil, adds fixed values, and maps the network operator
 * name to a numeric carrier code through transCarrier.
 */
package com.elnenor.kidscamera.advert.task;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.elnenor.frame.util.PhoneTools;
import com.elnenor.kidscamera.utils.GetIpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParamTask {
    /**
     * advertType goes in as "pos". A JSONException is only printed, so the caller gets whatever
     * keys were set before the failure. With org.json, putting a null value leaves that key out of
     * the object.
     */
    public static JSONObject genRequestParam(Context context, String advertType) {
        String ip = GetIpUtil.getNetIp();
        PhoneTools phoneTools = PhoneTools.getPhoneInfo(context);
        Log.d("RequestParamTask", "genRequestParam: phoneTools = " + phoneTools);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pos",advertType);
            // These values are fixed rather than read from the device: every request carries this
            // resolution, OS code "0" and device type "phone".
            jsonObject.put("resolution","720x1048");
            jsonObject.put("ua", phoneTools.mUA);
            jsonObject.put("conn", phoneTools.mNetType);
            // The operator's display name is sent as a code from "0" to "3" rather than as text.
            jsonObject.put("carrier", transCarrier(phoneTools.mNetWorkOperatorName));
            jsonObject.put("os", "0");
            jsonObject.put("osv", phoneTools.mOsVersion);
            jsonObject.put("ip", ip);
            jsonObject.put("mac", phoneTools.mMac);
            jsonObject.put("device_type","phone");
            jsonObject.put("imeio", phoneTools.mIMEI);
            jsonObject.put("aid",phoneTools.mAndroidId);
            jsonObject.put("device", phoneTools.mManufacturerName);
            jsonObject.put("modern", phoneTools.mModelName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 中国移动的运营商名称为“中国移动”，
     * 中国联通的运营商名称为“中国联通”，
     * 中国电信的运营商名称为“中国电信”。
     * 0: 未知；
     * 1:中国移动；
     * 2:中国联通；
     * 3:中国电信；
     */
    private static String transCarrier(String carrier) {
        // Returns "0" for a null or empty name and for a name that matches none of the three. The
        // checks run in order and the first match wins, e.g. "中国联通" gives "2".
        String nowCarrier = "0";
        if (!TextUtils.isEmpty(carrier)) {
            if (carrier.contains("移动")) {
                // 中国移动
                nowCarrier = "1";
            } else if (carrier.contains("联通")) {
                // 中国联通
                nowCarrier = "2";
            } else if (carrier.contains("电信")) {
                // 中国电信
                nowCarrier = "3";
            }
        }
        return nowCarrier;
    }
}
