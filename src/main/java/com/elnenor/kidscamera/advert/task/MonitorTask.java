/*
 * Sends ad-tracking pings. doMonitor splits a string of monitor URLs and fills each valid URL's
 * __NAME__ macros with device and request values through urlMosaic. It then issues one GET per URL
 * through HttpHelper.getSync, and only logs whether it succeeded or failed. Callers share one
 * instance from getInstance. urlMosaic caches the PhoneTools lookup in that instance on first use,
 * so device fields are read once, while the IP and timestamp are read again on every call.
 */
package com.elnenor.kidscamera.advert.task;

import com.elnenor.frame.net.HttpHelper;
import com.elnenor.frame.util.EscapeUnescape;
import com.elnenor.frame.util.HttpUtil;
import com.elnenor.frame.util.PLog;
import com.elnenor.frame.util.PhoneTools;
import com.elnenor.frame.util.StringUtils;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.utils.GetIpUtil;

import java.util.Arrays;

import okhttp3.Request;
import okhttp3.Response;

public class MonitorTask {

    private static MonitorTask instance;
    private PhoneTools phoneTools;

    /**
     * Creates the one instance lazily; the second null check inside the lock stops two threads
     * that both saw null from each creating an instance.
     */
    public static MonitorTask getInstance() {
        if (instance == null) {
            synchronized (MonitorTask.class) {
                if (instance == null) {
                    instance = new MonitorTask();
                }
            }
        }
        return instance;
    }

    private MonitorTask() {
    }

    /**
     * @param advertId app中与广告有关的id;
     */
    public void doMonitor(String urlStr, String advertId) {

        // StringUtils.getArraysByStr splits the combined string into separate URLs; a null or
        // empty result ends the call before any request is made.
        String[] urls = StringUtils.getArraysByStr(urlStr);
        PLog.d("MonitorTask", "doMonitor: url = " + Arrays.toString(urls));
        if (urls == null || urls.length == 0) {
            return;
        }
        for (String url : urls) {
            // URLs that fail HttpUtil.isUrlValid are skipped without logging. The rest are
            // requested in array order, each with its own macros filled and its own timestamp.
            if (HttpUtil.isUrlValid(url)) {
                String newUrl = urlMosaic(url, advertId);
                // The callback only logs, so neither outcome reaches the caller and doMonitor
                // returns nothing about delivery.
                HttpHelper.getSync(null, newUrl, new HttpHelper.OkhttpCallBack() {
                    @Override
                    public void onFailure(Request request, Exception e) {
                        PLog.e("MonitorTask", "onUpdateFailure: e = " + e);
                    }

                    @Override
                    public void onResponse(Response response) {
                        PLog.d("MonitorTask", "onResponse: response.body = " + response.body());
                    }
                });
            }
        }

    }

    /**
     * Replaces each __NAME__ macro with the bare value, so "__TS__" becomes "1700000000000".
     */
    private String urlMosaic(String url, String advertId) {
        // The PhoneTools lookup happens only on the first call and is reused for every later URL
        // and call.
        if (phoneTools == null) {
            phoneTools = PhoneTools.getPhoneInfo(KidsApplication.mApplication);
        }
        String OS = "0";
        String IMEI = phoneTools.mIMEI;
        String MAC = phoneTools.mMac;
        // Colon-free form of the MAC for the __MAC1__ macro, e.g. "aa:bb:cc:dd:ee:ff" becomes
        // "aabbccddeeff".
        String MAC1 = MAC.replace(":", "");
        String AAID = advertId;
        String AndroidID = phoneTools.mAndroidId;
        String IP = GetIpUtil.getNetIp();
        String UA = EscapeUnescape.escape(phoneTools.mUA);
        String TS = String.valueOf(System.currentTimeMillis());

        // Each replace swaps every occurrence of its macro. "__MAC__" does not match inside
        // "__MAC1__", so each macro gets its own form. String.valueOf turns a null IMEI, advertId
        // or Android ID into the text "null".
        return url
                .replace("__OS__", OS)
                .replace("__IMEI__", String.valueOf(IMEI))
                .replace("__MAC__", MAC)
                .replace("__MAC1__", MAC1)
                .replace("__AAID__", String.valueOf(AAID))
                .replace("__AndroidID__", String.valueOf(AndroidID))
                .replace("__IP__", IP)
                .replace("__UA__", UA)
                .replace("__TS__", TS);
    }
}
