/*
 * Wraps each SocialApiService endpoint in a method that takes a JSON string and a NetWorkCallBack.
 * Each method wraps the string in a JSON RequestBody, gets a Call from the Retrofit-generated
 * service and passes the call and callback to the inherited DoCall. No method returns a result
 * directly. One lazily created instance holds the service, built once from the Retrofit instance
 * that RetrofitHelper supplies for the SOCIAL status. The push-message methods first build an
 * absolute URL with getUrl, so those requests go to the configured server URL rather than to the
 * Retrofit base URL.
 */
package com.elnenor.kidscamera.main.network;

import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.http.BaseNetHelper;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.main.bean.AddFavorBean;
import com.elnenor.kidscamera.main.bean.AllCommentsBean;
import com.elnenor.kidscamera.main.bean.CommentsDOBean;
import com.elnenor.kidscamera.main.bean.CreateMomentBean;
import com.elnenor.kidscamera.main.bean.DeleteCommentBean;
import com.elnenor.kidscamera.main.bean.MomentDetailBean;
import com.elnenor.kidscamera.main.bean.MomentsGroupBean;
import com.elnenor.kidscamera.main.bean.PictureTouchLabelsBean;
import com.elnenor.kidscamera.main.bean.PublishMomentBean;
import com.elnenor.kidscamera.main.bean.PublishStsBean;
import com.elnenor.kidscamera.main.bean.RecoverStsBean;
import com.elnenor.kidscamera.main.bean.TimeFlowBean;
import com.elnenor.kidscamera.publish.bean.UnReadCountBean;
import com.elnenor.kidscamera.touch.bean.CreateLabelBean;
import com.elnenor.kidscamera.touch.bean.ListByParentIdBean;
import com.elnenor.kidscamera.touch.bean.SearchLabelBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class SocialNetHelper extends BaseNetHelper {
    /**
     * Marks every body as JSON in UTF-8, so RequestBody.create encodes each bodyRaw string as
     * UTF-8 bytes and sends that content type; callers must pass JSON that is already serialized.
     */
    private final static MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * Built once in the constructor and shared by every request method, so all requests made
     * through this helper use the same Retrofit setup.
     */
    private final SocialApiService mApiService;
    private static final String PUSH_MESSAGE_DEBUG_URL = "http://message.dev.example";
    private static final String PUSH_MESSAGE_DEV_URL = "http://192.168.4.213:31001";

    private static final String PUSH_MESSAGE_URL = "https://message.openapi.example";

    /**
     * Private so that instances come only from getInstance; retrofit.create returns a proxy that
     * turns each SocialApiService call into a request according to its annotations.
     */
    private SocialNetHelper() {
        Retrofit retrofit = RetrofitHelper.getInstance(RetrofitHelper.Status.SOCIAL).getRetrofit();
        mApiService = retrofit.create(SocialApiService.class);
    }

    /**
     * Null until the first getInstance call, then holds the one helper that all callers share.
     */
    private static SocialNetHelper instance;

    /**
     * The helper is created lazily on first use. The null check is repeated inside the lock, so a
     * thread that waited for the lock while another thread created the helper returns that helper
     * instead of building a second one.
     */
    public static SocialNetHelper getInstance() {
        if (instance == null) {
            synchronized (SocialNetHelper.class) {
                if (instance == null) {
                    instance = new SocialNetHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 获取时间流列表数据
     *
     * @param bodyRaw
     * @param callBack
     */
    public void postTimeFlowList(String bodyRaw, NetWorkCallBack<TimeFlowBean> callBack) {
        // Every request method below follows the same three steps: wrap the string, build the
        // Call, hand it off. Building the Call sends nothing. The request is made through DoCall
        // in BaseNetHelper, which decides how the callback receives the result or the failure.
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        Call<TimeFlowBean> call = mApiService.getTimeFlowList(body);
        DoCall(call, callBack);
    }

    /**
     * 添加评论
     *
     * @param bodyRaw
     * @param callBack
     */
    public void postAddComment(String bodyRaw, NetWorkCallBack<CommentsDOBean> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        // This method shares its name with the service method it calls, but this one takes the raw
        // string and the service one takes the finished RequestBody.
        Call<CommentsDOBean> call = mApiService.postAddComment(body);
        DoCall(call, callBack);
    }

    /**
     * 所有评论列表
     *
     * @param bodyRaw
     * @param callBack
     */
    public void postGetAllComments(String bodyRaw, NetWorkCallBack<AllCommentsBean> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        Call<AllCommentsBean> call = mApiService.getAllComments(body);
        DoCall(call, callBack);
    }

    /**
     * 删除评论
     *
     * @param bodyRaw
     * @param callBack
     */
    public void postDeleteComment(String bodyRaw, NetWorkCallBack<DeleteCommentBean> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        Call<DeleteCommentBean> call = mApiService.postDeleteComment(body);
        DoCall(call, callBack);
    }

    /**
     * 点赞
     *
     * @param bodyRaw
     * @param callBack
     */
    public void postAddFavor(String bodyRaw, NetWorkCallBack<AddFavorBean> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        Call<AddFavorBean> call = mApiService.postAddFavor(body);
        DoCall(call, callBack);
    }

    /**
     * 取消点赞
     *
     * @param bodyRaw
     * @param callBack
     */
    public void postDeleteFavor(String bodyRaw, NetWorkCallBack<DeleteCommentBean> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        // Removing a like gets the same DeleteCommentBean reply as deleting a comment, so
        // postDeleteFavor and postDeleteComment callers handle the same bean type.
        Call<DeleteCommentBean> call = mApiService.postDeleteFavor(body);
        DoCall(call, callBack);
    }

    /**
     * 以上为时间流数据加载
     **************************** 分割线 ********************************************/
    /**
     * 获取时间流组数据
     *
     * @param bodyRaw
     * @param callBack
     */
    public void postMomentGroupList(String bodyRaw, NetWorkCallBack<MomentsGroupBean> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        // Posts to findListGroupByMoments, which differs from the findListByTime endpoint used by
        // postTimeFlowList; each reply converts to its own bean.
        Call<MomentsGroupBean> call = mApiService.postMomentGroupList(body);
        DoCall(call, callBack);
    }

    /**
     * 获取时间流组详情数据
     *
     * @param bodyRaw
     * @param callBack
     */
    public void postMomentDetail(String bodyRaw, NetWorkCallBack<MomentDetailBean> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        Call<MomentDetailBean> call = mApiService.postMomentDetail(body);
        DoCall(call, callBack);
    }

    /**
     * 获取相片标签数据
     *
     * @param bodyRaw
     * @param callBack
     */
    public void postPictureLabels(String bodyRaw, NetWorkCallBack<PictureTouchLabelsBean> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        // This calls the service's postLabelInfo, the pictureTouchLabels endpoint. This class's
        // own postLabelInfo calls getSearchInfo instead, so the names cross; check which endpoint
        // a caller needs.
        Call<PictureTouchLabelsBean> call = mApiService.postLabelInfo(body);
        DoCall(call, callBack);
    }

    /**
     * 以下添加数据标签
     *
     * @param bodyRaw
     * @param callBack
     */
    public void publishWork(String bodyRaw, NetWorkCallBack<PublishStsBean> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        Call<PublishStsBean> call = mApiService.publishWork(body);
        DoCall(call, callBack);
    }


    /**
     * 获取标签列表
     *
     * @param bodyRaw
     * @param callBack
     */
    public void postFindMomentList(String bodyRaw, NetWorkCallBack<PublishMomentBean> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        // Uses the same findMomentsList path as postMomentList at the end of this class, but
        // converts the reply to a PublishMomentBean instead of passing on the raw text.
        Call<PublishMomentBean> call = mApiService.findMomentList(body);
        DoCall(call, callBack);
    }

    /**
     * 生成标签
     *
     * @param bodyRaw
     * @param callBack
     */
    public void postCreateMoment(String bodyRaw, NetWorkCallBack<CreateMomentBean> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        Call<CreateMomentBean> call = mApiService.createMoment(body);
        DoCall(call, callBack);
    }

    /**
     * 获取标签分类列表
     *
     * @param bodyRaw
     * @param callBack
     */
    public void getLabelType(String bodyRaw, NetWorkCallBack<ListByParentIdBean> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        // Despite its name, the service method getLocationType is a POST to
        // category/listByParentId, and the caller's JSON supplies the parent to list under.
        Call<ListByParentIdBean> call = mApiService.getLocationType(body);
        DoCall(call, callBack);
    }

    /**
     * 搜索标签列表
     *
     * @param bodyRaw
     * @param callBack
     */
    public void postLabelInfo(String bodyRaw, NetWorkCallBack<SearchLabelBean> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        Call<SearchLabelBean> call = mApiService.getSearchInfo(body);
        DoCall(call, callBack);
    }

    /**
     * 生成标签
     *
     * @param bodyRaw
     * @param callBack
     */
    public void postCreateLabel(String bodyRaw, NetWorkCallBack<CreateLabelBean> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        Call<CreateLabelBean> call = mApiService.createLabel(body);
        DoCall(call, callBack);
    }

    /**
     * 恢复发布作品
     *
     * @param bodyRaw
     * @param callBack
     */
    public void recoverPublish(String bodyRaw, NetWorkCallBack<RecoverStsBean> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        // The service method rePublish posts to album/recoverPublish, a different path from
        // album/publish used by publishWork.
        Call<RecoverStsBean> call = mApiService.rePublish(body);
        DoCall(call, callBack);
    }


    /**
     * 标签使用次数+1
     *
     * @param bodyRaw
     * @param callBack
     */
    public void momentAddCount(String bodyRaw, NetWorkCallBack<String> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        // The callback gets the reply as an unconverted String, so any parsing is left to the
        // caller.
        Call<String> call = mApiService.momentAddCount(body);
        DoCall(call, callBack);
    }

    /**
     * 删除作品
     *
     * @param bodyRaw
     * @param callBack
     */
    public void postWorkDelete(String bodyRaw, NetWorkCallBack<DeleteCommentBean> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        // Deleting a piece of work also replies with DeleteCommentBean, the bean used for comment
        // and like removal.
        Call<DeleteCommentBean> call = mApiService.workDelete(body);
        DoCall(call, callBack);
    }


    /**
     * 以下为推送API接口
     */

    /**
     * 根据URL获取推送的消息路径
     *
     * @param url URL
     * @return 推送消息完整路径
     */
    private String getUrl(String url) {
        boolean isDebugMode = BaseAppConfig.isDevelop;
        boolean isTestMode = BaseAppConfig.getInstance().getDebugMode();
        String urlBase;
        if (isDebugMode){
            urlBase = PUSH_MESSAGE_DEV_URL;
        } else if (isTestMode) {
            urlBase = PUSH_MESSAGE_DEBUG_URL;
        } else {
            urlBase = PUSH_MESSAGE_URL;
        }
        // Drops the first character of url, which is its leading slash, and appends the rest to
        // BaseAppConfig.getServerUrl(). For example, "/services/message/push/getUnReadCount"
        // becomes getServerUrl() + "services/message/push/getUnReadCount". The server URL
        // therefore needs a trailing slash for the path to join correctly. The result is absolute,
        // so through @Url it replaces the Retrofit base URL.
        url = BaseAppConfig.getServerUrl() + url.substring(1);
        return url;
    }

    /**
     * 推送消息
     */
    public void getPushMessage(String registrationId, String title, String content, int msgType
            , NetWorkCallBack<String> callBack) {
        // Sent as a GET with no body; every argument travels in the query string built by
        // pushMsgs.
        String url = getUrl("/services/message/push/pushMessageByApp");
        // Retrofit URL-encodes the query values, so title and content can hold spaces or non-ASCII
        // text.
        Call<String> body = mApiService.pushMsgs(url, registrationId, title, content, msgType);
        DoCall(body, callBack);
    }

    /**
     * 获取消息未读数量接口
     *
     * @param bodyRaw
     * @param callBack
     */
    public void postReceivedMsg(String bodyRaw, NetWorkCallBack<UnReadCountBean> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        // The URL is read from the configuration on each call, so a change to the server URL
        // applies to the next request without recreating the helper.
        String url = getUrl("/services/message/push/getUnReadCount");
        Call<UnReadCountBean> call = mApiService.getReceivedMsgs(url, body);
        DoCall(call, callBack);
    }

    /**
     * 根据 AliaTag 更新 UserId 接口
     *
     * @param bodyRaw
     * @param callBack
     */
    public void updateAliaTag(String bodyRaw, NetWorkCallBack<String> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        // Same pattern as postReceivedMsg: a JSON body posted to an absolute URL from getUrl, with
        // the reply kept as a String.
        String url = getUrl("/services/message/push/updateAliaTagByUserId");
        Call<String> call = mApiService.updateAliaTag(url, body);
        DoCall(call, callBack);
    }

    /**
     * 根据清空 移除 AliaTag 接口
     *
     * @param bodyRaw
     * @param callBack
     */
    public void clearAliaTag(String bodyRaw, NetWorkCallBack<String> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        // Posts to emptyAliaTag on the same configured server as the other push methods; the JSON
        // body names what to clear.
        String url = getUrl("/services/message/push/emptyAliaTag");
        Call<String> call = mApiService.clearAliaTag(url, body);
        DoCall(call, callBack);
    }

    /**
     * 获取作品列表数据
     */
    public void postMomentList(String bodyRaw, NetWorkCallBack<String> callBack) {
        RequestBody body = RequestBody.create(JSON_TYPE, bodyRaw);
        // Uses the same findMomentsList endpoint as postFindMomentList, but the callback receives
        // the raw reply text and not a PublishMomentBean.
        Call<String> call = mApiService.postMomentList(body);
        DoCall(call, callBack);
    }
}
