/*
 * Drives the community and message services end to end on the server that Servers starts once per
 * class. Each test begins in setUp with a fresh pair of phone numbers: a parent whose family has a
 * baby, and a grandpa invited into that family. Then publish posts and uploads one work as the
 * parent, and commentAndLike reacts to it as the grandpa. The helpers share one signed-in account
 * through Servers.signIn, so each helper signs in as the user it needs before it calls anything.
 * The assertions read back the time flow, moments, labels and messages through the app's own
 * helpers and screens.
 */
package com.elnenor.kidscamera.main.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Servers.answer;
import static server.Servers.param;
import static server.Servers.signed;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.main.MainActivity;
import com.elnenor.kidscamera.main.bean.AddFavorBean;
import com.elnenor.kidscamera.main.bean.AllCommentsBean;
import com.elnenor.kidscamera.main.bean.CommentConfig;
import com.elnenor.kidscamera.main.bean.CommentsDOBean;
import com.elnenor.kidscamera.main.bean.CreateMomentBean;
import com.elnenor.kidscamera.main.bean.LabelBean;
import com.elnenor.kidscamera.main.bean.LabelInfoBean;
import com.elnenor.kidscamera.main.bean.MomentDetailBean;
import com.elnenor.kidscamera.main.bean.MomentsGroupBean;
import com.elnenor.kidscamera.main.bean.PictureTouchLabelsBean;
import com.elnenor.kidscamera.main.bean.PublishMomentBean;
import com.elnenor.kidscamera.main.bean.PublishStsBean;
import com.elnenor.kidscamera.main.bean.TimeFlowBean;
import com.elnenor.kidscamera.main.task.OssUploadTask;
import com.elnenor.kidscamera.main.task.PublishWorkTask;
import com.elnenor.kidscamera.personal_center.activity.FamilyMessageActivity;
import com.elnenor.kidscamera.personal_center.bean.FamilyMsgBean;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.personal_center.network.RequestParams;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.Servers;

/**
 * The community and message services of the replacement server, through the app's helpers, tasks
 * and request bodies: a work published and uploaded as the publish page does it is listed in the
 * family's time flow, on the home page too, with the comments, likes and labels added to it, and
 * under its big moment; comments and likes leave messages for its maker, counted on the home page's
 * message row, which opens them, and read and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityServiceTest {
    /**
     * Counts the tests run so far in this JVM. Being static, it survives the new instance JUnit
     * makes for each test, so every test gets phone numbers that no earlier test in this class
     * used.
     */
    private static int families;
    private String parent;
    private String grandpa;

    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    /** A parent's family with a baby; the grandpa invited by phone, who registers and so joins it. */
    @Before
    public void setUp() throws Exception {
        families++;
        // Appending the counter keeps each test's parent and grandpa distinct. For example, the
        // third test uses 13700000003 and 13710000003, so accounts and families left on the server
        // by an earlier test are not mixed in.
        parent = "1370000000" + families;
        grandpa = "1371000000" + families;
        Servers.signIn(parent);
        // Only the family's id is kept, because the invite below needs it.
        long familyId = Servers.family("果果").getFamilyId();
        // The invite is sent while the parent is still signed in, so KidsUser.USER_USERID in the
        // params names the inviter.
        answer(call -> new PersonalNetHelper(RetrofitHelper.Status.BUSINESS).postSendInvite(RequestParams.requestWithParamsWithUserId(
                param("familyId", familyId, "userId", KidsUser.USER_USERID,
                        "phone", grandpa, "inviteType", 1, "babyName", "果果", "invitedRole", 3)), call));
        Servers.signIn(grandpa);
    }

    /** The parent publishes a picture with a label; the upload task uploads it. */
    private int publish(int momentId) throws Exception {
        // publish signs the parent in first, so it works whatever account the caller left signed
        // in.
        Servers.signIn(parent);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crawl.jpg");
        // The picture file holds just the four bytes of the text jpeg. The first test reads them
        // back from the uploaded URL to show that the upload carried the file's content.
        Files.write(photo.toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));
        LabelInfoBean.DataBean picture = new LabelInfoBean.DataBean();
        picture.setUrl(photo.getPath());
        // The picture gets one touch label at relative position 0.4, 0.6. Its name 爷爷 is what the
        // labels query in the first test expects back.
        picture.setBaseTouchLabelInfoVOS(Collections.singletonList(new Gson().fromJson(
                "{\"firstLevelId\":3,\"name\":\"爷爷\",\"positionX\":0.4,\"positionY\":0.6}", LabelBean.class)));
        // Prefixing the family counter makes the upload key differ between tests, even though
        // every test uploads a file named crawl.jpg.
        List<String> uuids = Collections.singletonList(families + "crawl.jpg");
        // A one-element array lets the anonymous listener hand the STS data back to this method.
        // It stays null until onPublishSuccess runs.
        final PublishStsBean.DataBean[] sts = new PublishStsBean.DataBean[1];
        PublishWorkTask.getInstance().setOnPublishWorkListener(new PublishWorkTask.OnPublishPicturesListener() {
            @Override
            public void onPublishSuccess(PublishStsBean.DataBean dataBean) {
                sts[0] = dataBean;
            }

            // A failure leaves sts[0] null, so the await below never sees its condition met.
            @Override
            public void onPublishFailure(Throwable throwable) {
            }
        });
        // Builds the request body the way the publish page does: one labelled picture, the text
        // 第一次爬, the upload keys, the moment id and FamilyManager's current baby. The tests pass 0
        // as the moment id for a work outside any big moment.
        PublishWorkTask.getInstance().doPublishPictures(SocialRequestParams.getPublishPicturesJson(1, Collections.singletonList(picture),
                "第一次爬", uuids, momentId, FamilyManager.getInstance().getCurrentBaby(), new ArrayList<>(), 1, null, "", "", "", "", ""));
        // The publish answer arrives asynchronously, and uploadPicturesFiles2 below needs its STS
        // data, so the upload must wait for it.
        Servers.await(() -> sts[0] != null);

        final boolean[] uploaded = new boolean[1];
        // A dynamic proxy implements the upload listener without naming each of its methods. It
        // only records whether onUploadPicturesSuccess was called.
        OssUploadTask.getInstance().setOnOssUploadListener((OssUploadTask.OnOssUploadListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OssUploadTask.OnOssUploadListener.class}, (proxy, method, args) -> {
                    // Using |= keeps the flag true once the success callback has fired, so a later
                    // callback cannot reset it.
                    uploaded[0] |= method.getName().equals("onUploadPicturesSuccess");
                    return null;
                }));
        OssUploadTask.getInstance().uploadPicturesFiles2(Collections.singletonList(photo.getPath()), sts[0], uuids, 1);
        Servers.await(() -> uploaded[0]);
        // The album id from the publish callback is the work's id. The first test compares it with
        // the newest entry of the time flow.
        return sts[0].getCallbackVO().getAlbumId();
    }

    /**
     * Collects the ids of FamilyManager's current babies, which are passed to the time flow and
     * moment queries.
     */
    private static List<Long> babyIds() {
        List<Long> ids = new ArrayList<>();
        for (BabyBean baby : FamilyManager.getInstance().getCurrentBaby()) {
            ids.add(baby.getBabyId());
        }
        return ids;
    }

    private static List<TimeFlowBean.DataBeanX.DataBean> timeFlow() throws Exception {
        // Asks for page 1 with 10 entries and returns the inner list. Callers take get(0) as the
        // newest work.
        TimeFlowBean flow = answer(call -> SocialNetHelper.getInstance().postTimeFlowList(SocialRequestParams.getJson(babyIds(), 1, 10), call));
        return flow.getData().getData();
    }

    /** The grandpa comments on the newest work of the time flow and likes it. */
    private void commentAndLike() throws Exception {
        Servers.signIn(grandpa);
        List<TimeFlowBean.DataBeanX.DataBean> works = timeFlow();
        CommentConfig comment = new CommentConfig();
        comment.commentType = CommentConfig.CommentType.PUBLIC;
        // getCommentJson receives the whole fetched list with the config, while the like below
        // names works.get(0) directly.
        Servers.<CommentsDOBean>answer(call -> SocialNetHelper.getInstance().postAddComment(SocialRequestParams.getCommentJson(works, "真棒", comment), call));
        Servers.<AddFavorBean>answer(call -> SocialNetHelper.getInstance().postAddFavor(SocialRequestParams.getAddFavorJson(works.get(0)), call));
    }

    @Test
    public void aPublishedWorkIsListedWithItsUploadCommentsLikesAndLabels() throws Exception {
        int albumId = publish(0);
        commentAndLike();
        TimeFlowBean.DataBeanX.DataBean work = timeFlow().get(0);
        // The grandpa's time flow lists the parent's work first, so the invite made both users
        // members of the same family.
        assertEquals(albumId, work.getId());
        assertEquals("第一次爬", work.getContent());
        // Opening the listed picture URL and reading four bytes checks that the upload stored the
        // file's content where the listing points.
        try (InputStream in = new URL(work.getAlbumUploadMesVOS().get(0).getUrl()).openStream()) {
            byte[] read = new byte[4];
            assertEquals(4, in.read(read));
            assertArrayEquals("jpeg".getBytes(StandardCharsets.UTF_8), read);
        }

        // As the work's maker, the parent sees the grandpa's comment and like on the listed work,
        // both under the name 爷爷.
        Servers.signIn(parent);
        work = timeFlow().get(0);
        assertEquals("真棒", work.getCommentsList().get(0).getReviewInfo());
        assertEquals("爷爷", work.getCommentsList().get(0).getReviewName());
        assertEquals("爷爷", work.getAlbumLikeList().get(0).getUserName());
        AllCommentsBean all = answer(call -> SocialNetHelper.getInstance().postGetAllComments(SocialRequestParams.getAllCommentsJson(albumId), call));
        assertEquals("真棒", all.getData().get(0).getReviewInfo());
        int pictureId = work.getAlbumUploadMesVOS().get(0).getId();
        // Labels are fetched by the uploaded picture's id, not the album's, and come back with the
        // name set in publish.
        PictureTouchLabelsBean labels = answer(call -> SocialNetHelper.getInstance().postPictureLabels(signed("picId", pictureId), call));
        assertEquals("爷爷", labels.getData().get(0).getName());

        // Starting MainActivity builds the home page. The await gives its time flow time to load
        // before the text is checked, and the assert then fails the test if the text never showed.
        View home = Robolectric.setupActivity(MainActivity.class).getWindow().getDecorView();
        Servers.await(() -> shows(home, "第一次爬"));
        assertTrue(shows(home, "第一次爬"));
    }

    private static boolean shows(View view, String text) {
        // A view matches only if it is a visible TextView with exactly this text. The loop then
        // searches every child, so a match anywhere in the tree counts.
        boolean shown = view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown |= shows(((ViewGroup) view).getChildAt(i), text);
        }
        return shown;
    }

    @Test
    public void aWorkOfABigMomentIsListedUnderItAndInItsDetail() throws Exception {
        // The parent's phone number in the theme makes it unique per test, so the first moment
        // found for the theme is this one and not one from an earlier test.
        String theme = "第一次" + parent;
        CreateMomentBean created = answer(call -> SocialNetHelper.getInstance().postCreateMoment(SocialRequestParams.getCreateMomentJson(theme), call));
        int momentId = created.getData().getId();
        PublishMomentBean found = answer(call -> SocialNetHelper.getInstance().postFindMomentList(SocialRequestParams.findMomentLists(theme), call));
        assertEquals(momentId, found.getData().get(0).getId());
        // Publishing with the moment's id attaches the work to it, so the group list and the
        // detail below must then contain it.
        publish(momentId);

        MomentsGroupBean groups = answer(call -> SocialNetHelper.getInstance().postMomentGroupList(SocialRequestParams.getMomentJson(babyIds(), 1), call));
        MomentsGroupBean.DataBeanX.DataBean group = groups.getData().getData().get(0);
        assertEquals(momentId, group.getMomentId());
        assertEquals(theme, group.getTheme());
        MomentDetailBean detail = answer(call -> SocialNetHelper.getInstance().postMomentDetail(SocialRequestParams.getMomentDetail(babyIds(), 1, 10, momentId), call));
        // The group's url must equal the first picture url of the moment's first work, which ties
        // the group to the uploaded file.
        assertEquals(group.getUrl(), detail.getData().getData().get(0).getAlbumUploadMesVOS().get(0).getUrl());
    }

    @Test
    public void theHomeMessageRowCountsAnotherMembersLikeAndCommentAndOpensTheFamilyMessages() throws Exception {
        publish(0);
        commentAndLike();
        // The grandpa's like and comment on the parent's work leave the parent, signed in again,
        // with two unread messages.
        Servers.signIn(parent);
        // A phone is in touch mode, so no row of the list takes the focus and scrolls the top row away.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View home = main.getWindow().getDecorView();
        // 2条新消息 is the row's text for two new messages: one for the like and one for the comment.
        Servers.await(() -> shows(home, "2条新消息"));
        assertTrue(shows(home, "2条新消息"));

        // Robolectric only records the activity the click starts. The test checks that the intent
        // targets FamilyMessageActivity, then builds that activity from the intent and waits for
        // the comment text there.
        home.findViewById(R.id.rl_root_msg).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FamilyMessageActivity.class.getName(), next.getComponent().getClassName());
        View page = Robolectric.buildActivity(FamilyMessageActivity.class, next).setup().get().getWindow().getDecorView();
        Servers.await(() -> shows(page, "真棒"));
        assertTrue(shows(page, "真棒"));
    }

    @Test
    public void commentsAndLikesLeaveMessagesThatAreReadAndDeleted() throws Exception {
        publish(0);
        commentAndLike();
        Servers.signIn(parent);
        PersonalNetHelper messages = new PersonalNetHelper(RetrofitHelper.Status.MESSAGE);
        // Fetches the parent's unread messages. The like is expected first and the comment second,
        // and the comment carries the grandpa's text.
        FamilyMsgBean unread = answer(call -> messages.postUnReadFamilyMsg(signed("userId", KidsUser.USER_USERID, "msgType", 5, "chanel", "babycam"), call));
        assertEquals(2, unread.getData().getList().size());
        assertEquals("LIKE", unread.getData().getList().get(0).getMsgType());
        assertEquals("真棒", unread.getData().getList().get(1).getComment().getComment());

        // Both message ids go into one JSON array, which is used first to mark the messages read
        // and then to delete them.
        JSONArray ids = new JSONArray().put(unread.getData().getList().get(0).getMessageId()).put(unread.getData().getList().get(1).getMessageId());
        answer(call -> messages.postSetMessageReaded(signed("userId", KidsUser.USER_USERID, "messageIds", ids), call));
        FamilyMsgBean none = answer(call -> messages.postUnReadFamilyMsg(signed("userId", KidsUser.USER_USERID, "msgType", 5, "chanel", "babycam"), call));
        // Marking the messages read empties the unread list.
        assertEquals(0, none.getData().getList().size());
        answer(call -> messages.postDeleteMsg(signed("userId", KidsUser.USER_USERID, "messageIds", ids), call));
        // After the delete, the paged interactivity list for the same msgType is empty as well.
        FamilyMsgBean all = answer(call -> messages.postInteractivityMsg(signed("userId", KidsUser.USER_USERID, "msgType", 5, "chanel", "babycam",
                "pageNum", 1, "pageSize", 10), call));
        assertEquals(0, all.getData().getList().size());
    }
}
