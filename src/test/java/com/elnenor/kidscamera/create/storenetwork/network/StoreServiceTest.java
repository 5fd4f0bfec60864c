/*
 * Calls the store and billing endpoints of the server started by Servers.start through
 * StoreNetHelper and PayNetHelper, building each request with CommonUtils. ask wraps a JSON param
 * into the single req query value, passes the helper's callback to answer and parses the returned
 * body with Gson into the given bean. The test reads the catalogue, orders goods g302 for material
 * 302, gets a signed pay parameter and then compares pay status and the bought list before and
 * after server.markPaid.
 */
package com.elnenor.kidscamera.create.storenetwork.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static server.Servers.answer;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.create.storenetwork.javabean.CreateOrderBean;
import com.elnenor.kidscamera.create.storenetwork.javabean.IsPayBean;
import com.elnenor.kidscamera.create.storenetwork.javabean.OrderDetailBean;
import com.elnenor.kidscamera.create.storenetwork.javabean.StickerClassList;
import com.elnenor.kidscamera.create.storenetwork.utils.CommonUtils;
import com.elnenor.kidscamera.create.storenetwork.utils.UrLManage;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.payzhi.AliPay;
import com.elnenor.kidscamera.payzhi.javabeen.ZhiPayInfoBeen;
import com.elnenor.kidscamera.payzhi.utils.PayNetHelper;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

import server.ReplacementServer;
import server.Servers;

/**
 * The material store and billing of the replacement server, through the store and pay helpers as
 * the store pages call them: the catalogue by unlock kind; an order made and handed to billing
 * stays unpaid until the test marks it paid, and only then is it among the user's bought materials.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreServiceTest {
    /**
     * The server is kept so the test can mark an order paid; nothing else on the client side can
     * do that.
     */
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Servers.start();
    }

    private static <T> T ask(String url, JSONObject param, Class<T> bean) throws Exception {
        HashMap<String, String> query = new HashMap<>();
        // The whole parameter object travels encoded in the single req entry of the query map.
        query.put("req", CommonUtils.MakeComeFromJsonBase64(false, "3.0.0", param, RuntimeEnvironment.getApplication()));
        // answer turns the helper's callback-style post into the body string it receives.
        String body = answer(call -> StoreNetHelper.getInstance().postAssetInfo(url, query, call));
        return new Gson().fromJson(body, bean);
    }

    private static String payStatus(String user, String order) throws Exception {
        // The pay status is taken from the order info of the checkout answer: "1" before markPaid
        // and "2" after, as the test expects.
        return ask(UrLManage.getOrder(), CommonUtils.getCheckOutParam(user, KidsUser.ACCESSTOKEN, order), OrderDetailBean.class)
                .getData().getRet_data().getOrder_info().getPay_status();
    }

    private static List<IsPayBean.DataBean.RetDataBean.UserPaidListBean.ListBean> bought(String user) throws Exception {
        // Only the first group of the paid list is read. With a single purchase it holds that one
        // material.
        return ask(UrLManage.getUserPayList(), CommonUtils.getUserPayedParam(false, "3", user), IsPayBean.class)
                .getData().getRet_data().getUser_paid_list().get(0).getList();
    }

    @Test
    public void anOrderOfTheCatalogueStaysUnpaidUntilTheTestMarksItPaid() throws Exception {
        // Unlock filter "-1" yields one group, while "-2,-1" yields more, and the second of those
        // is the paid one with goods g302.
        StickerClassList free = ask(UrLManage.getAssert(), CommonUtils.getGroupRequestParam(false, "3", "-1"), StickerClassList.class);
        assertEquals(1, free.getData().getRet_data().getList().size());
        StickerClassList store = ask(UrLManage.getAssert(), CommonUtils.getGroupRequestParam(false, "3", "-2,-1"), StickerClassList.class);
        assertEquals("pay", store.getData().getRet_data().getList().get(1).getUnlock_type());
        assertEquals("g302", store.getData().getRet_data().getList().get(1).getGoods_info().getGoods_id());

        // signIn's numeric id is turned into a string because the order and checkout params take
        // the user as a string.
        String user = String.valueOf(Servers.signIn("13600000001"));
        String order = ask(UrLManage.getCreatOrder(), CommonUtils.getCreateOrderRequestParam(user, KidsUser.ACCESSTOKEN, "302", "1", "g302"),
                CreateOrderBean.class).getData().getRet_data().getOrder_code();
        // Billing with ALIPAY must answer 200 with a signed parameter, yet this alone does not pay
        // the order, as the status checks show.
        String signed = answer(call -> new PayNetHelper(RetrofitHelper.Status.PAY).getPayInfo(AliPay.getPayParam(order, "ALIPAY"), call));
        ZhiPayInfoBeen payInfo = new Gson().fromJson(signed, ZhiPayInfoBeen.class);
        assertEquals(200, payInfo.getCode());
        assertNotNull(payInfo.getData().getSignedParam());

        assertEquals("1", payStatus(user, order));
        // Nothing is bought before markPaid. Afterwards material 302 is the first bought entry.
        assertEquals(0, bought(user).size());
        server.markPaid(order);
        assertEquals("2", payStatus(user, order));
        assertEquals("302", bought(user).get(0).getId());
    }
}
