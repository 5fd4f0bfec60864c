package com.elnenor.kidscamera.personal_center.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.Servers.api;
import static server.Servers.call;
import static server.Servers.fields;
import static server.Servers.signed;

import android.app.Application;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.personal_center.bean.StrategyBean;
import com.elnenor.kidscamera.utils.UrlEncryption;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import server.Servers;

/**
 * The parenting strategies of the replacement server, through the app's requests and beans: listed
 * page by page, each with its share content and its page; and a suggestion is taken.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StrategyServiceTest {
    private final PersonalApiService business = api(RetrofitHelper.Status.BUSINESS, PersonalApiService.class);

    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    private StrategyBean.DataBean.ListBean page(int page) throws Exception {
        StrategyBean list = call(business.getStrategyList(signed(fields("appName", "beauty_camera", "system", "ANDROID", "version", "1.0.1",
                "page", page, "count", 1))));
        assertEquals(1, list.getData().getList().size());
        return list.getData().getList().get(0);
    }

    @Test
    public void strategiesAreListedWithTheirShareContentAndPage() throws Exception {
        StrategyBean.DataBean.ListBean first = page(1);
        StrategyBean.DataBean.ListBean second = page(2);
        assertTrue(first.getId() != second.getId());

        assertEquals(second.getStrategyTitle(), call(business.getShareContent(signed(fields("strategyId", second.getId())))).getData().getStrategyTitle());
        String time = String.valueOf(System.currentTimeMillis());
        HashMap<String, String> signedFields = new HashMap<>();
        signedFields.put("ctime", time);
        signedFields.put("strategyId", String.valueOf(second.getId()));
        String html = call(business.getStrategyDetail(second.getId(), UrlEncryption.getUrl(signedFields), time));
        assertTrue(html.contains(second.getStrategyTitle()));
        assertEquals(200, call(business.commitSuggestion(signed(fields("userId", 1, "content", "很好用", "contactWay", "", "type", 1,
                "appSystem", "android", "version", "1.0.1")))).getCode());
    }
}
