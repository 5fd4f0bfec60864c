/*
 * Thin wrappers over the analytics SDK's shared instance. Clicks go out as a "click" event
 * carrying an "id" property, and page views as screen-view events. The login, logout and profile
 * calls attach later events to a user id or set that user's properties.
 */
package com.elnenor.kidscamera.utils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Sends the app's statistics through the SensorsData SDK: clicks and page views by their ids
 * (such as "P420_B01_M01_P01_L1_F03"), and the signed-in user.
 */
public class SensorStatisticsUtils {

    public static void postSensorClickStatics(String id) {
        try {
            SensorsDataAPI.sharedInstance().track("click", new JSONObject().put("id", id));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void postSensorViewScreenStatics(String id) {
        // No extra properties are sent with the screen view.
        SensorsDataAPI.sharedInstance().trackViewScreen(id, null);
    }

    public static void postSensorProfile(Map<String, Object> profile) {
        // The map is wrapped by org.json's JSONObject(Map) constructor, so its values must be
        // types that JSONObject can hold.
        SensorsDataAPI.sharedInstance().profileSet(new JSONObject(profile));
    }

    public static void postSensorLogin(String userId) {
        SensorsDataAPI.sharedInstance().login(userId);
    }

    public static void postSensorLogout() {
        SensorsDataAPI.sharedInstance().logout();
    }
}
