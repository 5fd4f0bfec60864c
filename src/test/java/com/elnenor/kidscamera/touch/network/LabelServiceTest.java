/*
 * Creates a person label and a goods-brand label through SocialNetHelper, against the server
 * started once for the class, and then searches for them. create and search wrap the callback
 * calls with Servers.answer and return the bean's data; create also requires code 200. Searches
 * match on part of a name. The number passed to searchLabelInfo selects the kind: 3 finds the
 * person, and 2 finds nothing for the same text.
 */
package com.elnenor.kidscamera.touch.network;

import static org.junit.Assert.assertEquals;
import static server.Servers.answer;

import com.elnenor.kidscamera.main.bean.LabelBean;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.touch.bean.CreateLabelBean;
import com.elnenor.kidscamera.touch.bean.SearchLabelBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Servers;

/**
 * Labels created as the label pages create them are found by the searches of their kind: people
 * by name, brands of goods by theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class LabelServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    private static LabelBean create(String params) throws Exception {
        CreateLabelBean created = answer(call -> SocialNetHelper.getInstance().postCreateLabel(params, call));
        assertEquals(200, created.getCode());
        return created.getData();
    }

    private static List<LabelBean> search(String params) throws Exception {
        SearchLabelBean found = answer(call -> SocialNetHelper.getInstance().postLabelInfo(params, call));
        return found.getData();
    }

    @Test
    public void createdLabelsAreFoundByTheSearchesOfTheirKind() throws Exception {
        assertEquals("小姨", create(TouchRequestParams.getPersonParams(true, "小姨")).getName());
        assertEquals("小熊", create(TouchRequestParams.getSearchGoodsParams(4, null, "小熊", null)).getBrandName());

        // The query is one character of the created name, so the server matches on part of it.
        assertEquals("小姨", search(SocialRequestParams.searchLabelInfo("姨", 3)).get(0).getName());
        // The same text with 2 returns an empty list rather than the person label.
        assertEquals(0, search(SocialRequestParams.searchLabelInfo("姨", 2)).size());
        // The brand search passes null and 0; exactly one hit, carrying the brand name, is
        // expected.
        List<LabelBean> brands = search(SocialRequestParams.searchGoodsLabelInfo(null, "熊", 0));
        assertEquals(1, brands.size());
        assertEquals("小熊", brands.get(0).getBrandName());
    }
}
