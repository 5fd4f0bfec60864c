/*
 * Runs an Alipay order in two stages linked by callbacks. The constructor asks the pay server to
 * sign the order, and a valid answer passes the status held in sResultStatus to onPayResult. Only
 * status "9000" goes on to confirm the order with the store through StoreNetHelper. If that
 * confirmation succeeds and the sale came from the camera, a WxPayEvent is posted. getPayParam is
 * shared with WeiXinPay and builds the signed request body for either pay method.
 */
package com.elnenor.kidscamera.payzhi;

import android.content.Context;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.create.storenetwork.network.StoreNetHelper;
import com.elnenor.kidscamera.create.storenetwork.utils.CommonUtils;
import com.elnenor.kidscamera.create.storenetwork.utils.UrLManage;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.paywx.WxPayEvent;
import com.elnenor.kidscamera.payzhi.javabeen.ZhiPayInfoBeen;
import com.elnenor.kidscamera.payzhi.utils.PayNetHelper;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.UrlEncryption;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Alipay payment of a material order. Stand-in for the Alipay app, which is not to be had: the pay
 * server signs the order as for a real payment, and the Alipay side then answers with its result
 * code, "6001" (not paid) unless a test sets sResultStatus to "9000" (paid).
 */
public class AliPay {
    /**
     * Static and package-visible, so one value serves every AliPay; it is read when the pay server
     * answers.
     */
    static String sResultStatus = "6001";
    /**
     * Kept for the store confirmation callback, which runs after the constructor has returned.
     */
    private final String mFrom;

    /**
     * from is the page that sells the material: "1" its detail page, "2" the camera.
     */
    public AliPay(final String orderCode, Context context, String from) {
        mFrom = from;
        new PayNetHelper(RetrofitHelper.Status.PAY).getPayInfo(getPayParam(orderCode, "ALIPAY"), new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                ZhiPayInfoBeen payInfo = new Gson().fromJson(response.body(), ZhiPayInfoBeen.class);
                // A null body, a code other than 200 or missing data each end with a toast and no
                // further request.
                if (payInfo == null || payInfo.getCode() != 200 || payInfo.getData() == null) {
                    AppToast.getInstance().show("支付失败");
                } else {
                    onPayResult(orderCode, sResultStatus);
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                AppToast.getInstance().show("网络开小差了,稍后再试试吧");
            }
        });
    }

    /**
     * The body asking the pay server to sign an order for a pay method ("ALIPAY", "WEICHATPAY"),
     * signed with UrlEncryption.
     */
    public static String getPayParam(String orderCode, String paymentSystem) {
        Map<String, String> map = new HashMap<>();
        map.put("appChannel", "kids_camera");
        map.put("orderCode", orderCode);
        map.put("paymentSystem", paymentSystem);
        // USER_USERID and ACCESSTOKEN are read at call time, so the body always belongs to the
        // user who is logged in at that moment.
        map.put("userId", String.valueOf(KidsUser.USER_USERID));
        map.put("accessToken", String.valueOf(KidsUser.ACCESSTOKEN));
        // A millisecond timestamp, so requests made at different moments produce different bodies.
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        JSONObject json = new JSONObject(map);
        try {
            // The signature is computed from the map before sign is added, so sign is never an
            // input to itself.
            json.put("sign", UrlEncryption.getUrl(map));
        } catch (JSONException e) {
            // If put fails, the exception is only logged and the body is returned without sign.
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * A paid order is confirmed with the store, and the camera told when it sold it.
     */
    private void onPayResult(String orderCode, String resultStatus) {
        // "6001" and every other code except "9000" each show their own toast and stop here, so
        // the store is never contacted for them.
        if (!"9000".equals(resultStatus)) {
            AppToast.getInstance().show("6001".equals(resultStatus) ? "取消支付" : "支付失败");
            return;
        }
        AppToast.getInstance().show("支付确认中");
        // The checkout parameters are wrapped by MakeComeFromJsonBase64 and sent as the single
        // form field req.
        JSONObject param = CommonUtils.getCheckOutParam(String.valueOf(KidsUser.USER_USERID), KidsUser.ACCESSTOKEN, orderCode);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("req", CommonUtils.MakeComeFromJsonBase64(false, "3.0.0", param, KidsApplication.mApplication));
        StoreNetHelper.getInstance().postAssetInfo(UrLManage.getChangeOrder(), maps, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Any successful response counts. Only sales from the camera ("2") post the event;
                // for the detail page ("1") nothing more happens here.
                if ("2".equals(mFrom)) {
                    WxPayEvent event = new WxPayEvent();
                    event.flag = "cameraPage";
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                AppToast.getInstance().show("付款结果确认中，稍后进行更新");
            }
        });
    }
}
