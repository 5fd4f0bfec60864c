/*
 * Maps each community and push-message operation to an HTTP request for Retrofit, which builds the
 * implementation at runtime from these annotations; SocialNetHelper gets that implementation from
 * its Retrofit instance and calls these methods. Most methods POST a caller-built RequestBody to a
 * relative path, which Retrofit resolves against the base URL of that Retrofit instance. Each
 * returns a Call typed to the bean the response is converted into. The four push methods instead
 * take their whole target through @Url, so the caller chooses their host rather than the base URL.
 * A returned Call sends nothing until it is executed or enqueued.
 */
package com.elnenor.kidscamera.main.network;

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

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The paths have no leading slash, so Retrofit appends them to the path of the base URL instead of
 * replacing that path. Two methods, postMomentList and findMomentList, post to the same
 * findMomentsList path and differ only in how the reply is converted: the first yields a plain
 * String and the second a PublishMomentBean. momentAddCount, pushMsgs, updateAliaTag and
 * clearAliaTag also return String. pushMsgs is the only GET; its registrationId, title, content
 * and msgType arguments go out as query parameters, with msgType written as decimal text.
 */
public interface SocialApiService {

    /**
     * 获取时间流数据列表
     */
    @POST("services/community/content/findListByTime")
    Call<TimeFlowBean> getTimeFlowList(@Body RequestBody body);

    /**
     * 评论
     */
    @POST("services/community/comments/do")
    Call<CommentsDOBean> postAddComment(@Body RequestBody body);

    /**
     * 评论列表
     */
    @POST("services/community/comments/all")
    Call<AllCommentsBean> getAllComments(@Body RequestBody body);

    /**
     * 删除评论
     */
    @POST("services/community/comments/del")
    Call<DeleteCommentBean> postDeleteComment(@Body RequestBody body);

    /**
     * 点赞
     */
    @POST("services/community/albumLike/like")
    Call<AddFavorBean> postAddFavor(@Body RequestBody body);

    /**
     * 取消赞
     */
    @POST("services/community/albumLike/unlike")
    Call<DeleteCommentBean> postDeleteFavor(@Body RequestBody body);

     /*************************************************
     * 以下是添加标签接口
     *************************************************/

    /**
     * 添加作品列表
     */
    @POST("services/community/moments/findMomentsList")
    Call<String> postMomentList(@Body RequestBody body);

    /**
     * 发布作品
     *
     * @param body
     * @return
     */
    @POST("services/community/album/publish")
    Call<PublishStsBean> publishWork(@Body RequestBody body);

    /**
     * 获取标签列表
     *
     * @param body
     * @return
     */
    @POST("services/community/moments/findMomentsList")
    Call<PublishMomentBean> findMomentList(@Body RequestBody body);

    /**
     * 生成标签
     *
     * @param body
     * @return
     */
    @POST("services/community/moments/createMomentsList")
    Call<CreateMomentBean> createMoment(@Body RequestBody body);

    /**
     * 获取分类类型
     *
     * @param body
     * @return
     */
    @POST("services/community/category/listByParentId")
    Call<ListByParentIdBean> getLocationType(@Body RequestBody body);

    /**
     * 获取标签列表
     *
     * @param body
     * @return
     */
    @POST("services/community/taglib/search")
    Call<SearchLabelBean> getSearchInfo(@Body RequestBody body);


    /**
     * 创建标签
     *
     * @param body
     * @return
     */
    @POST("services/community/taglib/create")
    Call<CreateLabelBean> createLabel(@Body RequestBody body);

    /**
     * 恢复发布作品
     *
     * @param body
     * @return
     */
    @POST("services/community/album/recoverPublish")
    Call<RecoverStsBean> rePublish(@Body RequestBody body);

    /**
     * 获取作品里的标签
     *
     * @param body
     * @return
     */
    @POST("services/community/content/pictureTouchLabels")
    Call<PictureTouchLabelsBean> postLabelInfo(@Body RequestBody body);

    /**
     * 获取时间流列表
     *
     * @param body
     * @return
     */
    @POST("services/community/content/findListGroupByMoments")
    Call<MomentsGroupBean> postMomentGroupList(@Body RequestBody body);

    /**
     * 获取相片组列表
     *
     * @param body
     * @return
     */
    @POST("services/community/content/findMomentDetailList")
    Call<MomentDetailBean> postMomentDetail(@Body RequestBody body);

    /**
     * 点击标签后点击次数+1
     *
     * @param body
     * @return
     */
    @POST("services/community/moments/addUseCounts")
    Call<String> momentAddCount(@Body RequestBody body);

    /**
     * 删除作品
     *
     * @param body
     * @return
     */
    @POST("services/community/content/delete")
    Call<DeleteCommentBean> workDelete(@Body RequestBody body);

    /***********************  推送api开始   **************************************/

    /**
     * 推送消息
     *
     * @param url             推送消息URL
     * @param registrationId  推送设备的registrationId
     * @param title           推送消息标题
     * @param content         推送消息内容
     * @param msgType         消息类型
     */
    @GET
    Call<String> pushMsgs(@Url String url,
                          @Query("registrationId") String registrationId,
                          @Query("title") String title,
                          @Query("content") String content,
                          @Query("msgType") int msgType);

    /**
     * 获取消息未读数量接口
     *
     * @param url 相应的url
     */
    @POST
    Call<UnReadCountBean> getReceivedMsgs(@Url String url, @Body RequestBody requestBody);

    /**
     * 根据 AliaTag 更新 UserId 接口
     *
     * @param url 相应的url
     */
    @POST
    Call<String> updateAliaTag(@Url String url, @Body RequestBody requestBody);

    /**
     * 根据清空 移除 Alia 标签接口
     *
     * @param url 相应的url
     */
    @POST
    Call<String> clearAliaTag(@Url String url, @Body RequestBody requestBody);

    /***********************  推送api结束   **************************************/
}
