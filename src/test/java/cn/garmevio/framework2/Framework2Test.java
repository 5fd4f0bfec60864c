/*
 * Exercises Framework2's site stack through pages that log their lifecycle calls into a static
 * list, and through a callback that logs view adds and removals into another list. Sites A and B
 * have ids 1 and 2, and their pages carry a name so that logs and casts can tell them apart. The
 * tests cover going back, which rebuilds the earlier page; a popup, which keeps the earlier page;
 * and an open that arrives mid-animation, which is held until the animation ends.
 */
package cn.garmevio.framework2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import cn.garmevio.framework.AnimatorHolder;
import cn.garmevio.framework.BasePage;
import cn.garmevio.framework.BaseSite;
import cn.garmevio.framework.IPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Framework2Test {

    /**
     * Static because Page is a static nested class; setUp clears it because it outlives each test.
     */
    static final List<String> events = new ArrayList<>();

    static class Page extends IPage {
        final String name;

        Page(Context context, BaseSite site, String name) {
            super(context, site);
            this.name = name;
        }

        @Override
        public void SetData(HashMap<String, Object> params) {
            events.add(name + ".SetData " + params);
        }

        @Override
        public void onBack() {
        }

        @Override
        public void onClose() {
            events.add(name + ".onClose");
        }

        @Override
        public void onBackResult(int siteID, HashMap<String, Object> params) {
            events.add(name + ".onBackResult " + siteID + " " + params);
        }

        @Override
        public void onPageResult(int siteID, HashMap<String, Object> params) {
            // Logs only the site id, so the expected strings show no params for this call.
            events.add(name + ".onPageResult " + siteID);
        }
    }

    public static class SiteA extends BaseSite {
        public SiteA() {
            super(1);
        }

        @Override
        public IPage MakePage(Context context) {
            return new Page(context, this, "A");
        }
    }

    public static class SiteB extends BaseSite {
        public SiteB() {
            super(2);
        }

        @Override
        public IPage MakePage(Context context) {
            return new Page(context, this, "B");
        }
    }

    /** Holds the animation until the test ends it. */
    static class HeldAnimation extends AnimatorHolder {
        /**
         * Kept so that the test decides when the animation ends, by calling OnAnimationEnd itself.
         */
        AnimatorListener listener;
        final AddType type;

        HeldAnimation(AddType type) {
            this.type = type;
        }

        @Override
        public void doAnimation(View oldView, View newView, AnimatorListener lst) {
            // Never calls the listener, so the framework stays mid-animation until the test does.
            listener = lst;
        }

        @Override
        public AddType getAddType() {
            return type;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * View callbacks as strings, for example "add B 0" when B's page is added at index 0.
     */
    private final List<String> views = new ArrayList<>();
    private Framework2 framework;

    @Before
    public void setUp() {
        events.clear();
        framework = new Framework2(new Framework2.Callback() {
            @Override
            public void AddView(BasePage page, int index) {
                views.add("add " + ((Page) page).name + " " + index);
            }

            @Override
            public void RemoveAllView() {
                views.add("removeAll");
            }

            @Override
            public void RemoveView(BasePage page) {
                views.add("remove " + ((Page) page).name);
            }

            @Override
            public void LockUI(boolean flag) {
            }
        });
    }

    /**
     * HashMap prints as {k=value}, which is how params appear in the event strings.
     */
    private static HashMap<String, Object> params(String value) {
        HashMap<String, Object> out = new HashMap<>();
        out.put("k", value);
        return out;
    }

    @Test
    public void backRebuildsTheEarlierPageWithItsOwnParamsAndTellsItWhoReturned() {
        framework.SITE_Open(context, SiteA.class, params("a"));
        framework.SITE_Open(context, SiteB.class, params("b"));
        assertEquals(2, framework.GetCurrentSiteList().size());
        Page b = (Page) framework.GetTopPage();
        assertEquals("B", b.name);

        events.clear();
        // B's page closes first; then A's page is built anew and given its original params; then
        // it learns that site 2 returned with the back params.
        framework.SITE_Back(context, params("result"));

        assertEquals("[B.onClose, A.SetData {k=a}, A.onBackResult 2 {k=result}]", events.toString());
        assertEquals(1, framework.GetCurrentSiteList().size());
        assertEquals("A", ((Page) framework.GetTopPage()).name);
    }

    @Test
    public void aPopupKeepsThePageBelowAndClosingItReturnsToThatSamePage() {
        framework.SITE_Open(context, SiteA.class, params("a"));
        Page a = (Page) framework.GetTopPage();
        // The popup sits above A at index 1 without closing A's page.
        framework.SITE_Popup(context, SiteB.class, params("b"), 0);
        assertEquals(1, framework.GetCurrentIndex());
        assertNotSame(a, framework.GetTopPage());

        events.clear();
        framework.SITE_ClosePopup(context, params("x"));

        assertEquals(0, framework.GetCurrentIndex());
        assertSame(a, framework.GetTopPage());
        // A is not rebuilt, so there is no SetData; it gets both onBackResult and onPageResult
        // from site 2.
        assertEquals("[B.onClose, A.onBackResult 2 {k=x}, A.onPageResult 2]", events.toString());
    }

    @Test
    public void aJumpDuringAnAnimationWaitsForItsEndAndPreAddsBeneath() {
        framework.SITE_Open(context, SiteA.class, params("a"));
        HeldAnimation held = new HeldAnimation(AnimatorHolder.AddType.pre);
        views.clear();
        // With the pre add type, B's view goes in at index 0, beneath A's, while the held
        // animation runs.
        framework.SITE_Open(context, false, SiteB.class, params("b"), held);
        assertTrue(views.contains("add B 0"));

        // This open arrives while the animation is held, so it waits and B stays on top.
        framework.SITE_Open(context, SiteA.class, params("again"));
        assertEquals("B", ((Page) framework.GetTopPage()).name);

        events.clear();
        held.listener.OnAnimationEnd();
        // Ending the animation closes the page B replaced; then the waiting open runs, closing B's
        // page and building a new A, while all three sites stay in the list.
        assertEquals("[A.onClose, B.onClose, A.SetData {k=again}]", events.toString());
        assertEquals(3, framework.GetCurrentSiteList().size());
    }
}
