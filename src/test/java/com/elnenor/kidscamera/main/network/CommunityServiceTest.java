package com.elnenor.kidscamera.main.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static server.Servers.api;
import static server.Servers.call;
import static server.Servers.fields;
import static server.Servers.json;
import static server.Servers.signed;

import android.app.Application;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.main.bean.CreateMomentBean;
import com.elnenor.kidscamera.main.bean.MomentDetailBean;
import com.elnenor.kidscamera.main.bean.MomentsGroupBean;
import com.elnenor.kidscamera.main.bean.PublishStsBean;
import com.elnenor.kidscamera.main.bean.TimeFlowBean;
import com.elnenor.kidscamera.personal_center.bean.FamilyMsgBean;
import com.elnenor.kidscamera.personal_center.network.PersonalApiService;
import com.elnenor.kidscamera.personal_center.network.RequestParams;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

import server.Servers;

/**
 * The community and message services of the replacement server, through the app's requests and
 * beans: a work published and uploaded the way the upload task does it is listed in the time flow
 * of the family, with the comments, likes and labels added to it; comments and likes leave messages
 * for its maker, which are read and deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommunityServiceTest {
    private static int families;
    private final SocialApiService social = api(RetrofitHelper.Status.SOCIAL, SocialApiService.class);
    private final PersonalApiService messages = api(RetrofitHelper.Status.MESSAGE, PersonalApiService.class);
    private long parent;
    private long grandpa;
    private long[] family;

    @BeforeClass
    public static void startServer() throws Exception {
        Servers.start();
    }

    /** A parent's family with a baby, and the grandpa invited by phone who registers and so joins it. */
    @Before
    public void setUp() throws Exception {
        families++;
        parent = Servers.signIn("1370000000" + families);
        family = Servers.family("果果");
        call(api(RetrofitHelper.Status.BUSINESS, PersonalApiService.class).sendInvite(json(RequestParams.requestWithParamsWithUserId(
                new com.alibaba.fastjson.JSONObject(fields("familyId", family[0], "familyMemberId", family[2], "userId", parent, "role", 1,
                        "phone", "1371000000" + families, "inviteType", 1, "babyName", "果果", "invitedRole", 3))))));
        grandpa = Servers.signIn("1371000000" + families);
        call(api(RetrofitHelper.Status.BUSINESS, PersonalApiService.class).justUserAddFamily(json(RequestParams.requestWithFastJsonToken(
                new com.alibaba.fastjson.JSONObject(fields("userId", grandpa, "phone", "1371000000" + families))))));
    }

    /** The parent publishes a picture with a label and uploads it as the OSS upload task does. */
    private int publish(int momentId) throws Exception {
        JSONArray pictures = new JSONArray().put(new JSONObject().put("uuid", "crawl.jpg").put("sort", 0)
                .put("labels", new JSONArray("[{\"firstLevelId\":3,\"name\":\"爷爷\",\"positionX\":0.4,\"positionY\":0.6,\"direction\":0}]")));
        PublishStsBean.DataBean published = call(social.publishWork(signed(fields("userId", parent, "familyId", family[0], "contentType", 1,
                "content", "第一次爬", "momentId", momentId, "babyIds", new JSONArray().put(family[1]), "permissionType", 1,
                "watcherIds", new JSONArray(), "address", "", "pictures", pictures)))).getData();
        PublishStsBean.DataBean.StsVOBean sts = published.getStsVO();
        int albumId = published.getCallbackVO().getAlbumId();
        assertEquals(0, timeFlow(grandpa).size());

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crawl.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write("jpeg".getBytes(StandardCharsets.UTF_8));
        }
        String key = sts.getCommunityPath() + "crawl.jpg";
        String url = "http://" + sts.getBucketName() + "." + sts.getEndPoint() + "/" + key;
        PutObjectRequest put = new PutObjectRequest(sts.getBucketName(), key, photo.getPath());
        HashMap<String, String> callback = new HashMap<>();
        callback.put("callbackUrl", BaseAppConfig.getServerUrl() + "services/community/album/uploadCallback");
        callback.put("callbackBody", "{\"url\":\"" + url + "\",\"albumId\":" + albumId + ",\"uploadsCount\":1}");
        callback.put("callbackBodyType", "application/json");
        put.setCallbackParam(callback);
        new OSSClient(RuntimeEnvironment.getApplication(), sts.getEndPoint(),
                new OSSStsTokenCredentialProvider(sts.getAccessKeyId(), sts.getAccessKeySecret(), sts.getSecurityToken())).putObject(put);
        return albumId;
    }

    private List<TimeFlowBean.DataBeanX.DataBean> timeFlow(long viewer) throws Exception {
        return call(social.getTimeFlowList(signed(fields("userId", viewer, "babyIds", new JSONArray().put(family[1]), "pageNum", 1, "pageSize", 10))))
                .getData().getData();
    }

    private void commentAndLike(int albumId) throws Exception {
        call(social.postAddComment(signed(fields("userId", grandpa, "albumId", albumId, "familyId", family[0], "reviewInfo", "真棒"))));
        call(social.postAddFavor(signed(fields("userId", grandpa, "albumId", albumId, "familyId", family[0]))));
    }

    @Test
    public void aPublishedWorkIsListedWithItsUploadCommentsLikesAndLabels() throws Exception {
        int albumId = publish(0);
        TimeFlowBean.DataBeanX.DataBean work = timeFlow(grandpa).get(0);
        assertEquals(albumId, work.getId());
        assertEquals("第一次爬", work.getContent());
        try (InputStream in = new URL(work.getAlbumUploadMesVOS().get(0).getUrl()).openStream()) {
            byte[] read = new byte[4];
            assertEquals(4, in.read(read));
            assertArrayEquals("jpeg".getBytes(StandardCharsets.UTF_8), read);
        }

        commentAndLike(albumId);
        work = timeFlow(parent).get(0);
        assertEquals("真棒", work.getCommentsList().get(0).getReviewInfo());
        assertEquals("爷爷", work.getCommentsList().get(0).getReviewName());
        assertEquals("爷爷", work.getAlbumLikeList().get(0).getUserName());
        int picture = work.getAlbumUploadMesVOS().get(0).getId();
        assertEquals("爷爷", call(social.postLabelInfo(signed(fields("picId", picture)))).getData().get(0).getName());

        assertEquals(200, call(social.postDeleteComment(signed(fields("userId", parent, "commentId", String.valueOf(work.getCommentsList().get(0).getId()))))).getCode());
        assertEquals(0, timeFlow(grandpa).get(0).getCommentsList().size());
        assertEquals(200, call(social.workDelete(signed(fields("albumId", albumId, "familyId", family[0], "userId", parent)))).getCode());
        assertEquals(0, timeFlow(grandpa).size());
    }

    @Test
    public void aWorkOfABigMomentIsListedUnderItAndInItsDetail() throws Exception {
        CreateMomentBean.DataBean moment = call(social.createMoment(signed(fields("userId", parent, "theme", "第一次" + parent)))).getData();
        assertEquals(moment.getId(), call(social.findMomentList(signed(fields("userId", grandpa, "theme", "第一次" + parent)))).getData().get(0).getId());
        publish(moment.getId());

        MomentsGroupBean.DataBeanX.DataBean group = call(social.postMomentGroupList(signed(fields("userId", grandpa,
                "babyIds", new JSONArray().put(family[1]), "pageNum", 1)))).getData().getData().get(0);
        assertEquals(moment.getId(), group.getMomentId());
        assertEquals("第一次" + parent, group.getTheme());
        MomentDetailBean detail = call(social.postMomentDetail(signed(fields("userId", grandpa, "babyIds", new JSONArray().put(family[1]),
                "pageNum", 1, "pageSize", 10, "momentId", moment.getId()))));
        assertEquals(group.getUrl(), detail.getData().getData().get(0).getAlbumUploadMesVOS().get(0).getUrl());
    }

    @Test
    public void commentsAndLikesLeaveMessagesThatAreReadAndDeleted() throws Exception {
        commentAndLike(publish(0));
        List<FamilyMsgBean.DataBean.ListBean> unread = call(messages.unReadFamilyMsg(signed(fields("userId", parent, "msgType", 5, "chanel", "babycam"))))
                .getData().getList();
        assertEquals(2, unread.size());
        assertEquals("LIKE", unread.get(0).getMsgType());
        assertEquals("真棒", unread.get(1).getComment().getComment());

        JSONArray ids = new JSONArray().put(unread.get(0).getMessageId()).put(unread.get(1).getMessageId());
        call(messages.setMessageReaded(signed(fields("userId", parent, "messageIds", ids))));
        assertEquals(0, call(messages.unReadFamilyMsg(signed(fields("userId", parent, "msgType", 5, "chanel", "babycam")))).getData().getList().size());
        FamilyMsgBean all = call(messages.interactivityMsg(signed(fields("userId", parent, "msgType", 5, "chanel", "babycam", "pageNum", 1, "pageSize", 10))));
        assertEquals(2, all.getData().getList().size());

        assertEquals(200, call(messages.deleteMsg(signed(fields("userId", parent, "messageIds", ids)))).getCode());
        assertEquals(0, call(messages.interactivityMsg(signed(fields("userId", parent, "msgType", 5, "chanel", "babycam", "pageNum", 1, "pageSize", 10))))
                .getData().getList().size());
        assertEquals(0, call(messages.unReadFamilyMsg(signed(fields("userId", grandpa, "msgType", 5, "chanel", "babycam")))).getData().getList().size());
    }
}
