/*
 * Covers two parts of the http layer. PersonalNetHelper, with no active network, reports 网络异常 to
 * onError only once the main looper runs, and never calls onSuccess.
 * NetWorkBaseCode.turnCode2Error maps body codes to their texts.
 */
package com.elnenor.kidscamera.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Without a network the caller hears of it a moment later and nothing is sent; a body code is
 * turned into its text, groups of codes sharing one, and unknown ones left to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseNetHelperTest {

    @Test
    public void withoutANetworkTheCallerHearsOfItAMomentLater() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info is how the shadow reports that there is no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // A one-element array lets the anonymous callback store the error, since a captured local
        // must be effectively final.
        final Throwable[] error = new Throwable[1];
        new PersonalNetHelper<String>(RetrofitHelper.Status.BUSINESS).postAllInfo("{}", new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                throw new AssertionError("sent without a network");
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                error[0] = t;
            }
        });
        // The error is still unset right after the call, so it is posted, not delivered on the
        // caller's stack.
        assertNull(error[0]);
        // 200 ms of main-looper time is enough for the posted error to arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("网络异常", error[0].getMessage());
    }

    @Test
    public void codesAreTurnedIntoTheirTextsGroupsShareOneAndUnknownOnesAreLeftToTheCaller() {
        NetWorkBaseCode codes = NetWorkBaseCode.getInstance();
        assertEquals("系统错误", codes.turnCode2Error(-50099));
        // Code 186 has no text of its own and gets a general message with the code appended.
        assertEquals("嘤嘤嘤，系统出错了，错误代码：186", codes.turnCode2Error(186));
        assertEquals("您的相册空间已满", codes.turnCode2Error(152001));
        // 152001 and 155001 share one text.
        assertEquals("您的相册空间已满", codes.turnCode2Error(155001));
        assertEquals("用户不存在", codes.turnCode2Error(50205));
        assertEquals("邀请失败", codes.turnCode2Error(160215));
        // 155012 maps to an empty string, while 0 and 160221 both give 自定义错误码.
        assertEquals("", codes.turnCode2Error(155012));
        assertEquals("自定义错误码", codes.turnCode2Error(0));
        assertEquals("自定义错误码", codes.turnCode2Error(160221));
    }
}
