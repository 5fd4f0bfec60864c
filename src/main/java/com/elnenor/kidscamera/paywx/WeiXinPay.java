/*
 * Starts a WeChat payment as soon as it is constructed. It registers the app with the WeChat SDK,
 * then asks the pay server for the signed order through PayNetHelper, using the same request body
 * builder as AliPay. It copies the returned signed fields into a PayReq and hands that to WeChat.
 * The order code and the caller's download label are kept in static fields, so the code that
 * receives WeChat's result can read order_code and update the label through changUI. Each new
 * payment overwrites both fields.
 */
package com.elnenor.kidscamera.paywx;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.payzhi.AliPay;
import com.elnenor.kidscamera.payzhi.javabeen.ZhiPayInfoBeen;
import com.elnenor.kidscamera.payzhi.utils.PayNetHelper;
import com.elnenor.kidscamera.utils.AppToast;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * WeChat Pay of a material order: the pay server signs the order, the WeChat app (through its
 * SDK) takes the payment, and WXPayEntryActivity gets the result. Where WeChat is not installed
 * the request goes nowhere and the order stays unpaid.
 */
public class WeiXinPay {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /** The order being paid, which WXPayEntryActivity confirms. */
    public static String order_code;
    private static TextView sDownloadText;

    public WeiXinPay(String orderCode, Context context, TextView downloadText, ImageView styleImage) {
        order_code = orderCode;
        sDownloadText = downloadText;
        // api is final so the later network callback can use it, and the app is registered before
        // any sendReq.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        api.registerApp(APP_ID);
        new PayNetHelper(RetrofitHelper.Status.PAY).getPayInfo(AliPay.getPayParam(orderCode, "WEICHATPAY"), new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A missing body makes fromJson return null, which the next check handles together
                // with any code other than 200 and missing data.
                ZhiPayInfoBeen payInfo = new Gson().fromJson(response.body(), ZhiPayInfoBeen.class);
                if (payInfo == null || payInfo.getCode() != 200 || payInfo.getData() == null) {
                    AppToast.getInstance().show("支付失败");
                    return;
                }
                try {
                    // signedParam is itself a JSON string. If any key read below is missing,
                    // getString throws and the failure toast is shown instead.
                    JSONObject signed = new JSONObject(payInfo.getData().getSignedParam());
                    PayReq req = new PayReq();
                    req.appId = signed.getString("appid");
                    req.partnerId = signed.getString("partnerid");
                    req.prepayId = signed.getString("prepayid");
                    req.nonceStr = signed.getString("noncestr");
                    req.timeStamp = signed.getString("timestamp");
                    req.packageValue = signed.getString("package");
                    req.sign = signed.getString("sign");
                    // false means the request did not reach WeChat. true only means it was handed
                    // over, not that the payment succeeded.
                    if (!api.sendReq(req)) {
                        AppToast.getInstance().show("请先安装微信");
                    }
                } catch (JSONException e) {
                    AppToast.getInstance().show("支付失败");
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                AppToast.getInstance().show("网络开小差了,稍后再试试吧");
            }
        });
    }

    /**
     * Shows the order's state on the download button of the page that started the payment.
     */
    public static void changUI(String text) {
        // The label is null until the first WeiXinPay has been built, and later calls do nothing
        // until then.
        if (sDownloadText != null) {
            sDownloadText.setText(text);
        }
    }
}
