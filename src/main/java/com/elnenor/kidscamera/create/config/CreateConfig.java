/*
 * Static helpers for the create flow: page name constants, a shared action listener, the asset
 * store start source stored in BaseAppConfig, and choosing which camera preview activity to open.
 */
package com.elnenor.kidscamera.create.config;

import android.content.Context;

import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.frame.util.ScreenUtils;
import com.elnenor.kidscamera.create.activity.CameraPreviewActivity;
import com.elnenor.kidscamera.create.activity.CameraPreviewFullActivity;
import com.elnenor.kidscamera.create.listener.OnActionOccurListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CreateConfig {

    public static final String MAIN_PAGE = "main_page";
    public static final String CAMERA_PAGE = "camera_page";
    public static final String EDIT_PAGE = "edit_page";
    public static OnActionOccurListener onActionOccurListener;

    public static final String ASSET_STORE_START_FROM = "asset_store_start_from";
    public static void setStartFrom(String start){
        BaseAppConfig.getInstance().put(ASSET_STORE_START_FROM,start);
    }
    /**
     * Returns the stored value, or an empty string when nothing has been stored under the key.
     */
    public static String getStartFrom(){
        return (String) BaseAppConfig.getInstance().get(ASSET_STORE_START_FROM,"");
    }

    public static void startCameraPreview(Context context,CameraParams cameraParams){
        // Rounding to four decimals with the ROOT locale keeps a dot as the separator, so
        // parseFloat works whatever the device locale. For example, 1920 / 1080 formats to
        // "1.7778" and matches the constant, while 2160 / 1080 gives 2.0 and opens the full-screen
        // preview.
        DecimalFormat df = new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.ROOT));
        int width = ScreenUtils.getScreenWidth(context);
        int height = ScreenUtils.getScreenTotalHeight(context);
        // 16:9 screens use the regular preview, other ratios the full-screen one
        float ratio = Float.parseFloat(df.format((float) height / width));
        if (ratio == 1.7778f){
            CameraPreviewActivity.actionStart(context,cameraParams);
        }else {
            CameraPreviewFullActivity.actionStart(context,cameraParams);
        }
    }
}
