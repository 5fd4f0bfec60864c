package com.elnenor.kidscamera.touch.network;

import static org.junit.Assert.assertEquals;
import static server.Servers.fields;
import static server.Servers.signedJson;

import android.app.Application;

import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.main.bean.LabelBean;
import com.elnenor.kidscamera.touch.bean.CreateLabelBean;
import com.elnenor.kidscamera.touch.bean.SearchLabelBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import server.Servers;

/**
 * Labels created through the touch helper are found by the searches of their kind: people by name,
 * brands of goods, and the goods of a brand.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LabelServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    private static LabelBean create(String params) throws Exception {
        final CreateLabelBean[] answer = new CreateLabelBean[1];
        TouchNetHelper.getInstance().postCreateLabel(params, new NetWorkCallBack<CreateLabelBean>() {
            @Override
            public void onSuccess(Call<CreateLabelBean> call, Response<CreateLabelBean> response) {
                answer[0] = response.body();
            }

            @Override
            public void onError(Call<CreateLabelBean> call, Throwable t) {
                answer[0] = new CreateLabelBean();
            }
        });
        Servers.await(() -> answer[0] != null);
        assertEquals(200, answer[0].getCode());
        return answer[0].getData();
    }

    private static List<LabelBean> search(Object... fields) throws Exception {
        final SearchLabelBean[] answer = new SearchLabelBean[1];
        TouchNetHelper.getInstance().postLabelInfo(signedJson(fields(fields)), new NetWorkCallBack<SearchLabelBean>() {
            @Override
            public void onSuccess(Call<SearchLabelBean> call, Response<SearchLabelBean> response) {
                answer[0] = response.body();
            }

            @Override
            public void onError(Call<SearchLabelBean> call, Throwable t) {
                answer[0] = new SearchLabelBean();
            }
        });
        Servers.await(() -> answer[0] != null);
        return answer[0].getData();
    }

    @Test
    public void createdLabelsAreFoundByTheSearchesOfTheirKind() throws Exception {
        assertEquals("小姨", create(TouchRequestParams.getPersonParams(true, "小姨")).getName());
        LabelBean brand = create(TouchRequestParams.getSearchGoodsParams(4, null, "小熊", null));
        assertEquals("小熊", brand.getBrandName());
        create(TouchRequestParams.getGoodsParams(4, brand, null, "奶瓶"));

        assertEquals("小姨", search("userId", 1, "firstLevelId", 3, "taglibName", "姨").get(0).getName());
        assertEquals(0, search("userId", 1, "firstLevelId", 2, "taglibName", "姨").size());
        List<LabelBean> brands = search("userId", 1, "firstLevelId", 4, "searchModel", 0, "taglibName", "熊");
        assertEquals(1, brands.size());
        assertEquals("小熊", brands.get(0).getBrandName());
        List<LabelBean> goods = search("userId", 1, "firstLevelId", 4, "searchModel", 1, "brandName", "小熊", "taglibName", "奶");
        assertEquals(1, goods.size());
        assertEquals("奶瓶", goods.get(0).getItemName());
    }
}
