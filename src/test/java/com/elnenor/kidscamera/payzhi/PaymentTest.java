/*
 * Creates a real sticker order through the store helper, then pays it with AliPay or WeiXinPay and
 * watches the toasts and the WxPayEvent posted on the default EventBus. The AliPay result comes
 * from its static sResultStatus. The Alipay test changes that field and restores it in finally, so
 * later tests again get the unpaid answer.
 */
package com.elnenor.kidscamera.payzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elnenor.kidscamera.create.storenetwork.javabean.CreateOrderBean;
import com.elnenor.kidscamera.create.storenetwork.network.StoreNetHelper;
import com.elnenor.kidscamera.create.storenetwork.utils.CommonUtils;
import com.elnenor.kidscamera.create.storenetwork.utils.UrLManage;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.paywx.WeiXinPay;
import com.elnenor.kidscamera.paywx.WxPayEvent;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import server.Servers;

/**
 * A material order paid through Alipay or WeChat Pay comes back unpaid; only the test's own answer
 * of the Alipay side makes it paid, which the store is asked to confirm and the camera told of.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * Holds the flag of the last WxPayEvent received by onPaid. Null means no payment was
     * reported.
     */
    private String told;

    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    /**
     * EventBus calls this only while the test instance is registered, which the Alipay test does
     * around its payments.
     */
    @Subscribe
    public void onPaid(WxPayEvent event) {
        told = event.flag;
    }

    /** The signed-in user orders the paid sticker, as its detail page does. */
    private static String order(String phone) throws Exception {
        // signIn returns the new user's id. The order request carries it together with the access
        // token KidsUser holds after sign-in.
        String user = String.valueOf(Servers.signIn(phone));
        HashMap<String, String> query = new HashMap<>();
        query.put("req", CommonUtils.MakeComeFromJsonBase64(false, "3.0.0",
                CommonUtils.getCreateOrderRequestParam(user, KidsUser.ACCESSTOKEN, "302", "1", "g302"), RuntimeEnvironment.getApplication()));
        // The store answers with raw JSON text, which is parsed into CreateOrderBean to pick out
        // the order code that the payments use.
        String answer = Servers.answer(call -> StoreNetHelper.getInstance().postAssetInfo(UrLManage.getCreatOrder(), query, call));
        return new Gson().fromJson(answer, CreateOrderBean.class).getData().getRet_data().getOrder_code();
    }

    private static void awaitToast(String text) throws Exception {
        // Toasts appear asynchronously, so this polls the latest toast text. The assert makes a
        // toast that never appears fail the test.
        Servers.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAlipayPaymentIsUnpaidUnlessTheTestAnswersPaid() throws Exception {
        String order = order("13600000011");
        EventBus.getDefault().register(this);
        try {
            new AliPay(order, RuntimeEnvironment.getApplication(), "2");
            awaitToast("取消支付");
            // With the status at its unpaid value, the payment only shows 取消支付 and posts no event,
            // so told stays null.
            assertNull(told);

            // With 9000, the next AliPay shows 支付确认中, and once the store has been asked to
            // confirm, a WxPayEvent with flag cameraPage reaches onPaid.
            AliPay.sResultStatus = "9000";
            new AliPay(order, RuntimeEnvironment.getApplication(), "2");
            awaitToast("支付确认中");
            Servers.await(() -> told != null);
            assertEquals("cameraPage", told);
        } finally {
            AliPay.sResultStatus = "6001";
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void aWeChatPaymentWithoutWeChatIsNotMade() throws Exception {
        // WeiXinPay is expected to stop at the 请先安装微信 toast, because the Robolectric environment
        // has no WeChat app installed.
        new WeiXinPay(order("13600000012"), RuntimeEnvironment.getApplication(), null, null);
        awaitToast("请先安装微信");
    }
}
