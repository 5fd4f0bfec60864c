/*
 * Calls the strategy endpoints of PersonalNetHelper against the server that Servers.start brings
 * up once for the class. Each call is wrapped by Servers.answer so the test can read the parsed
 * bean. Single-item pages are fetched to get two distinct strategies. The second strategy's id
 * then feeds the share-content request and the HTML detail request, whose titles must match it,
 * and a suggestion is committed last. The detail request takes a ctime and a URL built by
 * UrlEncryption from that same ctime and id, so both must come from one timestamp.
 */
package com.elnenor.kidscamera.personal_center.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static server.Servers.answer;
import static server.Servers.signed;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.personal_center.bean.StrategyBean;
import com.elnenor.kidscamera.personal_center.bean.StrategyDetailBean;
import com.elnenor.kidscamera.personal_center.bean.SuggestionBean;
import com.elnenor.kidscamera.utils.UrlEncryption;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import server.Servers;

/**
 * The parenting strategies of the replacement server, asked for as the strategy pages ask: listed
 * page by page, each with its share content and its page; and a suggestion is taken.
 */
@RunWith(RobolectricTestRunner.class)
public class StrategyServiceTest {
    private final PersonalNetHelper helper = new PersonalNetHelper(RetrofitHelper.Status.BUSINESS);

    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    /**
     * Asks for one page with count 1, so page n holds exactly the n-th strategy; the size check
     * guards that index 0 is that single item.
     */
    private StrategyBean.DataBean.ListBean page(int page) throws Exception {
        StrategyBean list = answer(call -> helper.postStrategyList(signed("appName", "beauty_camera", "system", "ANDROID", "version", "1.0.1",
                "page", page, "count", 1), call));
        assertEquals(1, list.getData().getList().size());
        return list.getData().getList().get(0);
    }

    @Test
    public void strategiesAreListedWithTheirShareContentAndPage() throws Exception {
        StrategyBean.DataBean.ListBean second = page(2);
        // Different ids on pages 1 and 2 show that the server honours the page field rather than
        // returning the same first item each time.
        assertNotEquals(page(1).getId(), second.getId());

        StrategyDetailBean share = answer(call -> helper.postGetShareContent(signed("strategyId", second.getId()), call));
        assertEquals(second.getStrategyTitle(), share.getData().getStrategyTitle());
        // The clock is read once and the value is used both inside the encrypted URL fields and as
        // the separate time argument, so the two agree.
        String time = String.valueOf(System.currentTimeMillis());
        HashMap<String, String> fields = new HashMap<>();
        fields.put("ctime", time);
        fields.put("strategyId", String.valueOf(second.getId()));
        String html = answer(call -> helper.getStrategyDetail(second.getId(), UrlEncryption.getUrl(fields), time, call));
        assertTrue(html.contains(second.getStrategyTitle()));

        SuggestionBean taken = answer(call -> helper.postCommitSuggestion(signed("userId", 1, "content", "很好用", "contactWay", "", "type", 1,
                "appSystem", "android", "version", "1.0.1"), call));
        // The suggestion carries an empty contact way, and code 200 shows the server accepts it
        // anyway.
        assertEquals(200, taken.getCode());
    }
}
