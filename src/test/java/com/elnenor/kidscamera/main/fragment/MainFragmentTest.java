/*
 * Tests the home screen, MainActivity, against the replacement server: switching babies, picking
 * emoji for a comment, and showing that a closed home's pages start no refresh. publish sends a
 * work for one baby through the app's network helpers, uploads its picture and waits for the
 * upload listener. shows and names walk the view tree recursively. closedHome signs in, creates a
 * family, opens the home, waits for its refresh to end and destroys it. Each test starts its own
 * server and signs in with its own phone number, because FamilyManager, OssUploadTask and the
 * other managers are shared getInstance singletons.
 */
package com.elnenor.kidscamera.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.bean.AddBabyBean;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.login.loginnethelper.LoginNetHelper;
import com.elnenor.kidscamera.main.MainActivity;
import com.elnenor.kidscamera.main.bean.LabelInfoBean;
import com.elnenor.kidscamera.main.bean.PublishStsBean;
import com.elnenor.kidscamera.main.emoji.EmojiInfo;
import com.elnenor.kidscamera.main.emoji.EmojiParser;
import com.elnenor.kidscamera.main.manager.TimeBabyChangeManager;
import com.elnenor.kidscamera.main.manager.WorkDeleteManager;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.main.task.OssUploadTask;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.task.UpdateInfoTask;
import com.elnenor.kidscamera.personal_center.network.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.Servers;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    /** A picture work of the one baby, published and uploaded as the publish page does it. */
    private static void publish(BabyBean baby, String content) throws Exception {
        // The file is named after the baby id, so each baby gets its own file; its bytes are the
        // text "jpeg", not an image.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), baby.getBabyId() + ".jpg");
        Files.write(photo.toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));
        LabelInfoBean.DataBean picture = new LabelInfoBean.DataBean();
        picture.setUrl(photo.getPath());
        // The file name serves as the picture's uuid and is passed both to the publish request and
        // to the upload.
        List<String> uuids = Collections.singletonList(photo.getName());
        PublishStsBean sts = Servers.answer(call -> SocialNetHelper.getInstance().publishWork(SocialRequestParams.getPublishPicturesJson(1,
                Collections.singletonList(picture), content, uuids, 0, Collections.singletonList(baby), new ArrayList<>(), 1, null, "", "", "", "", ""), call));
        // A one-element array, because the lambda can capture only effectively final locals.
        final boolean[] uploaded = new boolean[1];
        // A dynamic proxy implements the listener interface, and every callback returns null. Only
        // onUploadPicturesSuccess sets the flag, so any other callback leaves the wait running.
        OssUploadTask.getInstance().setOnOssUploadListener((OssUploadTask.OnOssUploadListener) Proxy.newProxyInstance(MainFragmentTest.class.getClassLoader(),
                new Class<?>[]{OssUploadTask.OnOssUploadListener.class}, (proxy, method, args) -> {
                    // |= keeps the flag true once it has been set.
                    uploaded[0] |= method.getName().equals("onUploadPicturesSuccess");
                    return null;
                }));
        OssUploadTask.getInstance().uploadPicturesFiles2(Collections.singletonList(photo.getPath()), sts.getData(), uuids, 1);
        Servers.await(() -> uploaded[0]);
    }

    private static boolean shows(View view, String text) {
        // A view counts only if it is a TextView, isShown (itself and every ancestor visible and
        // attached) and its text is exactly equal; for example, 果果的第一步 in a hidden row does not
        // count.
        boolean shown = view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString());
        // ORs in every descendant, so one matching view anywhere in the subtree is enough; for a
        // view that is not a ViewGroup, the loop stops at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown |= shows(((ViewGroup) view).getChildAt(i), text);
        }
        return shown;
    }

    /** The names the views with this id read, in order. */
    private static List<String> names(View view, int id) {
        List<String> names = new ArrayList<>();
        // A view with this id must be a TextView, or the cast throws.
        if (view.getId() == id) {
            names.add(((TextView) view).getText().toString());
        }
        // Depth-first, parent before children in child index order, so names come out in the order
        // they are laid out.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            names.addAll(names(((ViewGroup) view).getChildAt(i), id));
        }
        return names;
    }

    /** The refresh layout of one page of a new family's home, opened, loaded and closed again. */
    private static SmartRefreshLayout closedHome(String phone, int refreshLayout) throws Exception {
        Servers.start();
        Servers.signIn(phone);
        Servers.family("乐乐");
        // Touch mode is set before the home is built, as in the switch-baby test.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        SmartRefreshLayout layout = home.get().findViewById(refreshLayout);
        // The page's first refresh must end before the home is closed, so any refresh the caller
        // sees later can only come from the signals it sends.
        Servers.await(() -> !layout.isRefreshing());
        // The layout is returned after destroy, so the caller can still ask isRefreshing on the
        // closed page.
        home.pause().stop().destroy();
        return layout;
    }

    /**
     * 切换宝宝 for a family of two babies, each with a work: the popup lists each baby and both,
     * and a tap on the second baby's row shows her alone in the header and her work alone in the
     * time flow.
     */
    @Test
    public void aSwitchBabyRowShowsItsBabyInTheHeaderAndTheTimeFlow() throws Exception {
        Servers.start();
        Servers.signIn("13728000001");
        BabyBean guoguo = Servers.family("果果");
        // Adds 米米 to the family of the first baby, 果果, using that baby's family id.
        Servers.<AddBabyBean>answer(call -> new LoginNetHelper(RetrofitHelper.Status.BUSINESS).postAddBabyInfo(RequestParams.requestWithFastJsonToken(
                Servers.param("nickname", "米米", "birthdayYear", 2018, "birthdayMonth", 3, "birthdayDay", 2, "role", 1, "sex", 2,
                        "familyId", guoguo.getFamilyId(), "userId", KidsUser.USER_USERID)), call));
        // Reloads the family, so FamilyManager lists both babies before their works are published.
        Servers.familyUpdate(() -> UpdateInfoTask.getInstance().updateAllFamilyInfo(KidsUser.USER_USERID));
        for (BabyBean baby : FamilyManager.getInstance().getCurrentBaby()) {
            publish(baby, baby.getNickname() + "的第一步");
        }
        // A phone is in touch mode, so no row of the list takes the focus and scrolls the header away.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View home = main.getWindow().getDecorView();
        Servers.await(() -> shows(home, "果果的第一步") && shows(home, "米米的第一步"));
        assertEquals(List.of("果果", "米米"), names(main.findViewById(R.id.main_baby_container), R.id.baby_view_name));

        main.findViewById(R.id.tv_switch_baby).performClick();
        // The switch popup's content view is itself the RecyclerView of rows.
        RecyclerView rows = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(Looper.getMainLooper()).idle();
        // Four names: one for each single-baby row, then both names inside the combined row.
        assertEquals(List.of("果果", "米米", "果果", "米米"), names(rows, R.id.baby_msg_view_name));
        // Child 1 is 米米's row.
        rows.getChildAt(1).findViewById(R.id.switch_baby_item_con).performClick();
        Servers.await(() -> {
            // Each pass advances the main looper by 100 ms, so work posted by the switch runs
            // between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shows(home, "米米的第一步") && !shows(home, "果果的第一步");
        });
        assertEquals(List.of("米米"), names(main.findViewById(R.id.main_baby_container), R.id.baby_view_name));
        assertTrue(shows(home, "米米的第一步"));
        assertFalse(shows(home, "果果的第一步"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 表情 in the comment box: each emoji picked shows as its picture, and an earlier one keeps its picture. */
    @Test
    public void emojisPickedForACommentShowAsTheirPictures() throws Exception {
        Servers.start();
        Servers.signIn("15770000001");
        Servers.family("豆豆");
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        EditText input = main.findViewById(R.id.et_input);
        input.setText("好");
        // The cursor is placed after 好, so the emoji are inserted after it in the order they are
        // picked.
        input.setSelection(1);
        main.findViewById(R.id.iv_emoji_input).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The emoji panel's first child is a ViewPager, and its first page holds the grid of the
        // first set of emoji.
        ViewGroup page = (ViewGroup) ((ViewPager) ((ViewGroup) main.findViewById(R.id.tev_emoji)).getChildAt(0)).getChildAt(0);
        RecyclerView grid = (RecyclerView) page.getChildAt(0);
        // Picks emoji 3 and then emoji 0; the expected text follows that order.
        grid.getChildAt(3).performClick();
        grid.getChildAt(0).performClick();

        // The expected names come from EmojiParser's list, indexed like the grid's children.
        EmojiInfo[] emoji = new EmojiParser(RuntimeEnvironment.getApplication()).readEmojiExpression();
        Editable text = input.getText();
        assertEquals("好" + emoji[3].resName + emoji[0].resName, text.toString());
        // Two ImageSpans prove that the first emoji keeps its picture after the second one is
        // inserted.
        assertEquals(2, text.getSpans(0, text.length(), ImageSpan.class).length);
    }

    /** A baby switched or a work deleted after the home is closed starts no refresh of its closed 大事件 page. */
    @Test
    public void aClosedHomesBigMomentsTakeNoBabyChangeOrWorkDelete() throws Exception {
        SmartRefreshLayout moments = closedHome("15820000001", R.id.big_moment_refresh_layout);
        // Sends the baby-change signal with a new mutable list holding the first baby's id.
        TimeBabyChangeManager.getInstance().setBabyChangeListener(new ArrayList<>(List.of(FamilyManager.getInstance().getCurrentBaby().get(0).getBabyId())));
        // 400 ms of looper time lets any posted refresh start before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(moments.isRefreshing());
        // The work-delete signal comes second, on the same closed page.
        WorkDeleteManager.getInstance().setWorkDeleteListener();
        assertFalse(moments.isRefreshing());
    }

    /** A baby switched or a work deleted after the home is closed starts no refresh of its closed time flow. */
    @Test
    public void aClosedHomesTimeFlowTakesNoBabyChangeOrWorkDelete() throws Exception {
        SmartRefreshLayout timeFlow = closedHome("15820000002", R.id.time_line_refresh_layout);
        // Sends the same two signals as the 大事件 test, this time checked on the time flow's layout.
        TimeBabyChangeManager.getInstance().setBabyChangeListener(new ArrayList<>(List.of(FamilyManager.getInstance().getCurrentBaby().get(0).getBabyId())));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(timeFlow.isRefreshing());
        WorkDeleteManager.getInstance().setWorkDeleteListener();
        assertFalse(timeFlow.isRefreshing());
    }
}
