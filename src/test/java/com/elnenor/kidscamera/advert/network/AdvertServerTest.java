package com.elnenor.kidscamera.advert.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.frame.util.CommonUtils;
import com.elnenor.kidscamera.advert.task.RequestParamTask;
import com.elnenor.kidscamera.http.NetWorkCallBack;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;
import server.Servers;

/**
 * The advert request of each position, as the advert services build it, is answered with the
 * adverts of that position, whose pictures the server hands out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdvertServerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    private JSONArray ads(String pos) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String msg = CommonUtils.MakeProtocolJson(false, "1.0.1", RequestParamTask.genRequestParam(app, pos), app);
        HashMap<String, String> maps = new HashMap<>();
        maps.put("req", Base64.encodeToString(msg.getBytes(), Base64.NO_WRAP));
        final String[] body = new String[1];
        AdvertNetHelper.getInstance().postAdvertInfo(BaseAppConfig.getServerUrl() + "advert/list", maps, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                body[0] = response.body();
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                body[0] = "{}";
            }
        });
        Servers.await(() -> body[0] != null);
        return new JSONObject(new JSONObject(body[0]).getString("data")).getJSONObject("ret_data").getJSONArray("ads");
    }

    @Test
    public void eachPositionGetsItsAdvertsAndTheirPictures() throws Exception {
        JSONArray boot = ads("boot");
        assertEquals(1, boot.length());
        assertEquals("boot", boot.getJSONObject(0).getString("pos"));
        String picture = boot.getJSONObject(0).getJSONObject("data").getJSONArray("adm").getString(0);
        assertTrue(picture.startsWith(BaseAppConfig.getServerUrl()));
        try (InputStream in = new URL(picture).openStream()) {
            assertEquals(64, BitmapFactory.decodeStream(in).getWidth());
        }

        JSONArray text = ads("sidebar_txt");
        assertEquals(1, text.length());
        assertEquals("sidebar_txt", text.getJSONObject(0).getString("pos"));
        assertEquals(0, ads("nowhere").length());
    }
}
