package com.elnenor.kidscamera.h5_jump_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.activity.StrategyDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Servers;

@RunWith(RobolectricTestRunner.class)
public class JumpActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    @Test
    public void aBrowserLinkOpensTheGuideItNames() throws Exception {
        Servers.app();
        // As a browser sends a tapped link: VIEW, BROWSABLE, the link as data, no component.
        Intent link = Intent.parseUri("kidscamera://jump?RaidersListPageIdentify=2", Intent.URI_INTENT_SCHEME);
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        // Resolving with MATCH_DEFAULT_ONLY checks the manifest's intent filter itself, which
        // building the activity directly below would skip.
        assertEquals(JumpActivity.class.getName(), info.activityInfo.name);

        // The component is set only after resolution, so the activity gets an explicit intent that
        // still carries the link's data.
        link.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        Activity jump = Robolectric.buildActivity(JumpActivity.class, link).setup().get();
        Intent guide = shadowOf(jump).getNextStartedActivity();
        assertEquals(StrategyDetailActivity.class.getName(), guide.getComponent().getClassName());
        // isFinishing shows the jump page removes itself after handing over.
        assertTrue(jump.isFinishing());

        Activity page = Robolectric.buildActivity(StrategyDetailActivity.class, guide).setup().get();
        WebView web = (WebView) page.findViewById(R.id.strategy_details_webView);
        // The page fills its WebView through loadDataWithBaseURL only once the server answers, so
        // the test waits for a recorded call before reading its data.
        Servers.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("宝宝辅食添加顺序"));
    }
}
