/*
 * Receives payment results from the WeChat SDK and, after a payment succeeds, brings the server
 * order and local data up to date. Results arrive through handleIntent, which calls onResp. On
 * success, checkOut asks the server to change the order state, then getOrderDetail polls the order
 * until its pay status is "2". After that, the bought article id is stored with Utils and a
 * WxPayEvent is posted on EventBus. Both requests read the shared static WeiXinPay.order_code and
 * the KidsUser credentials, and they share the loading dialog.
 */
package com.elnenor.kidscamera.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.elnenor.frame.load.LoadingDialog;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.create.stickerfilterpopu.utils.Utils;
import com.elnenor.kidscamera.create.storenetwork.javabean.OrderDetailBean;
import com.elnenor.kidscamera.create.storenetwork.network.StoreNetHelper;
import com.elnenor.kidscamera.create.storenetwork.utils.CommonUtils;
import com.elnenor.kidscamera.create.storenetwork.utils.UrLManage;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.paywx.WeiXinPay;
import com.elnenor.kidscamera.paywx.WxPayEvent;
import com.elnenor.kidscamera.payzhi.javabeen.CheckOutBean;
import com.elnenor.kidscamera.utils.AppToast;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    private String APPID = "YOUR_WECHAT_APP_ID";
    private LoadingDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new LoadingDialog(this);
        api = WXAPIFactory.createWXAPI(this, APPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest result before the SDK reads it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored, and the activity stays open.
        if (resp.getType() == 5) {
            // Code 0 starts server confirmation, -2 shows the cancel message, and any other code
            // counts as failure.
            if (resp.errCode == 0) {
                WeiXinPay.changUI("已支付待确认");
                AppToast.getInstance().show("支付确认中");
                dialog.show();
                //改变订单状态
                checkOut();
            } else if (resp.errCode == -2) {
                AppToast.getInstance().show("取消支付");
            } else {
                AppToast.getInstance().show("支付失败");
            }
            // Each handled result finishes the activity at once, while the network callbacks
            // started by checkOut still run afterwards.
            finish();
        }
    }

    /**
     * 支付成功后 改变订单状态
     */
    private void checkOut() {
        String versionName = "3.0.0";
        // The request body is the user id, token and order code, encoded by MakeComeFromJsonBase64
        // and sent as the single form field "req".
        JSONObject obj = CommonUtils.getCheckOutParam(String.valueOf(KidsUser.USER_USERID), KidsUser.ACCESSTOKEN, WeiXinPay.order_code);
        String result = CommonUtils.MakeComeFromJsonBase64(false, versionName, obj, KidsApplication.mApplication);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("req", result);
        StoreNetHelper.getInstance().postAssetInfo(UrLManage.getChangeOrder(), maps, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                PLog.i("jxx", "response=" + response.body());
                Gson gson = new Gson();
                try {
                    CheckOutBean checkOutBean = gson.fromJson(response.body().toString(), CheckOutBean.class);
                    boolean isPay = checkOutBean.getData().getRet_data().isUpdate_result();
                    // Both outcomes go on to query the order. A parse error or a null field is
                    // caught below, and then no query is made.
                    if (isPay) {
                        getOrderDetail();
                    } else {
                        getOrderDetail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Counts polling runs for this activity instance and is never reset.
     */
    private int requestTime = 0; //轮询次数
    /**
     * The Handler is bound to the thread that builds the activity. It is only used to post
     * runnables, so handleMessage adds nothing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * 支付成功后 查询订单状态
     */
    private void getOrderDetail() {
        String versionName = "3.0.0";
        JSONObject obj = CommonUtils.getCheckOutParam(String.valueOf(KidsUser.USER_USERID), KidsUser.ACCESSTOKEN, WeiXinPay.order_code);
        String result = CommonUtils.MakeComeFromJsonBase64(false, versionName, obj, KidsApplication.mApplication);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("req", result);
        StoreNetHelper.getInstance().postAssetInfo(UrLManage.getOrder(), maps, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Gson gson = new Gson();
                // Only HTTP 200 responses are parsed. Any other code falls through to the dismiss
                // below.
                if (response.code() == 200) {
                    try {
                        OrderDetailBean orderDetailBean = gson.fromJson(response.body().toString(), OrderDetailBean.class);
                        // Every step of the nested chain must be non-null, or the response is
                        // ignored apart from the dismiss below.
                        if (orderDetailBean.getData() != null &&
                                orderDetailBean.getData().getRet_data() != null &&
                                orderDetailBean.getData().getRet_data().getOrder_info() != null &&
                                orderDetailBean.getData().getRet_data().getOrder_info().getPay_status() != null &&
                                orderDetailBean.getData().getRet_data().getOrder_info().getArticle_id() != null) {
                            // Pay status "2" is treated as paid. The article id is inserted into
                            // the local database, and the "cameraPage" event tells subscribers to
                            // refresh.
                            if (orderDetailBean.getData().getRet_data().getOrder_info().getPay_status().equals("2")) {
                                AppToast.getInstance().show("购买成功，使用素材");
                                WeiXinPay.changUI("付费素材 下载体验");
                                //插入数据库
                                Utils utils = new Utils();
                                utils.Insert(orderDetailBean.getData().getRet_data().getOrder_info().getArticle_id());
                                WxPayEvent wxEvent = new WxPayEvent();
                                wxEvent.flag = "cameraPage";
                                EventBus.getDefault().post(wxEvent);
                                dialog.dismiss();
                            } else {  //没有支付成功
                                // Each unpaid response posts a runnable that queries again and
                                // reschedules itself every 2000 ms, and all of them share
                                // requestTime. For example, runs 1 to 5 poll, and the sixth run
                                // finds requestTime at 6 and gives up with a toast. Any later run
                                // stops the same way.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        requestTime++;
                                        if (requestTime > 5) {
                                            dialog.dismiss();
                                            AppToast.getInstance().show("付款结果确认中，稍后进行更新");
                                        } else {
                                            getOrderDetail();
                                            mHandler.postDelayed(this, 2000);
                                        }
                                    }
                                });

                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
                // This runs after every response, whatever the code or result, so the loading
                // dialog is hidden even while polling goes on.
                dialog.dismiss();
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }
}
