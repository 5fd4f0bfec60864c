/*
 * Wraps the SocialNetHelper requests behind the timeline: page loads, comment add and delete, and
 * like add and delete. Each method starts an asynchronous call, and every callback path ends in
 * one listener call. That call is loadSuccess with the body or its data, or loadFailure with
 * either the network Throwable or a new one when the status isn't 200 or the body is missing. The
 * class holds no state besides TAG, so one instance can run overlapping requests.
 */
package com.elnenor.kidscamera.main.mvp.model;

import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.main.bean.AddFavorBean;
import com.elnenor.kidscamera.main.bean.CommentsDOBean;
import com.elnenor.kidscamera.main.bean.DeleteCommentBean;
import com.elnenor.kidscamera.main.bean.TimeFlowBean;
import com.elnenor.kidscamera.main.mvp.DataRequestListener;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.main.network.SocialRequestParams;

import retrofit2.Call;
import retrofit2.Response;

/**
 *
 * 时光轴数据Model
 */

public class TimeFlowModel {
    private static final String TAG = "TimeFlowModel";
    /**
     * 添加评论
     * @param comment
     */
    public void addComment(String comment, final DataRequestListener listener){
        SocialNetHelper.getInstance().postAddComment(comment, new NetWorkCallBack<CommentsDOBean>() {
            @Override
            public void onSuccess(Call<CommentsDOBean> call, Response<CommentsDOBean> response) {
                // Logs the Response object's own string form, not the parsed body.
                PLog.d(TAG, "onUpdateSuccess: response.body() = "+response.toString());
                CommentsDOBean commentsDOBean = response.body();
                // Success needs HTTP 200 and a body; the whole CommentsDOBean goes to the
                // listener, not a data field.
                if (response.code()==200&&commentsDOBean!=null){
                    listener.loadSuccess(response.body());
                }else {
                    // Every method here uses this same message, so it doesn't tell the listener
                    // which check failed.
                    listener.loadFailure(new Throwable("请求数据错误"));
                }
            }

            @Override
            public void onError(Call<CommentsDOBean> call, Throwable t) {
                listener.loadFailure(t);
            }
        });
    }

    /**
     * 删除评论
     * @param commentId
     */
    public void deleteComment(String commentId, final DataRequestListener listener){
        // The id is turned into a JSON request body first, so postDeleteComment receives that JSON
        // rather than the raw id.
        String deleteCommentJson = SocialRequestParams.getDeleteCommentJson(commentId);
        SocialNetHelper.getInstance().postDeleteComment(deleteCommentJson, new NetWorkCallBack<DeleteCommentBean>() {
            @Override
            public void onSuccess(Call<DeleteCommentBean> call, Response<DeleteCommentBean> response) {
                DeleteCommentBean deleteBean = response.body();
                // Only the body is checked, not its own code or its data, so loadSuccess may
                // receive null.
                if (response.code()==200&&deleteBean!=null){
                    listener.loadSuccess(deleteBean.getData());
                }else {
                    listener.loadFailure(new Throwable("请求数据错误"));
                }
            }

            @Override
            public void onError(Call<DeleteCommentBean> call, Throwable t) {
                listener.loadFailure(t);
            }
        });

    }

    /**
     * 点赞
     * @param timeId 时间轴Id
     */
    public void addFavor(String  timeId, final DataRequestListener listener){
        SocialNetHelper.getInstance().postAddFavor(timeId, new NetWorkCallBack<AddFavorBean>() {
            @Override
            public void onSuccess(Call<AddFavorBean> call, Response<AddFavorBean> response) {
                AddFavorBean addFavorBean = response.body();
                // Unlike the delete methods, data must also be non-null here, so loadSuccess
                // always gets a value.
                if (response.code()==200&&addFavorBean!=null&&addFavorBean.getData()!=null){
                    listener.loadSuccess(addFavorBean.getData());
                }else {
                    listener.loadFailure(new Throwable("请求数据错误"));
                }
            }

            @Override
            public void onError(Call<AddFavorBean> call, Throwable t) {
                listener.loadFailure(t);
            }
        });
    }

    /**
     * 删除赞
     * @param favorId
     */
    public void deleteFavor(String  favorId, final DataRequestListener listener){
        // The like id is sent as is, and the reply is parsed as a DeleteCommentBean, the same as
        // for comment deletion.
        SocialNetHelper.getInstance().postDeleteFavor(favorId, new NetWorkCallBack<DeleteCommentBean>() {
            @Override
            public void onSuccess(Call<DeleteCommentBean> call, Response<DeleteCommentBean> response) {
                DeleteCommentBean deleteBean = response.body();
                if (response.code()==200&&deleteBean!=null){
                    listener.loadSuccess(deleteBean.getData());
                }else {
                    listener.loadFailure(new Throwable("请求数据错误"));
                }
            }

            @Override
            public void onError(Call<DeleteCommentBean> call, Throwable t) {
                listener.loadFailure(t);
            }
        });
    }
    /**
     * pageJson is the request body selecting the page; success passes the TimeFlowBean's data,
     * which TimeFlowPresenter casts to TimeFlowBean.DataBeanX.
     */
    public void updateFlowData(String pageJson, final DataRequestListener listener){
        SocialNetHelper.getInstance().postTimeFlowList(pageJson, new NetWorkCallBack<TimeFlowBean>() {
            @Override
            public void onSuccess(Call<TimeFlowBean> call, Response<TimeFlowBean> response) {
                TimeFlowBean flowBean = response.body();
                // A null data field counts as a failure here.
                if (response.code()==200&&flowBean!=null&&flowBean.getData()!=null){
                    listener.loadSuccess(flowBean.getData());
                }else {
                    listener.loadFailure(new Throwable("请求数据错误"));
                }
            }

            @Override
            public void onError(Call<TimeFlowBean> call, Throwable t) {
                listener.loadFailure(t);
            }
        });
    }

    public void loadMoreData(String pageJson,final DataRequestListener listener) {
        SocialNetHelper.getInstance().postTimeFlowList(pageJson, new NetWorkCallBack<TimeFlowBean>() {
            @Override
            public void onSuccess(Call<TimeFlowBean> call, Response<TimeFlowBean> response) {
                TimeFlowBean flowBean = response.body();
                // Same request as updateFlowData, but a null data field still reaches loadSuccess
                // as null.
                if (response.code()==200&&flowBean!=null){
                    listener.loadSuccess(flowBean.getData());
                }else {
                    listener.loadFailure(new Throwable("请求数据错误"));
                }
            }

            @Override
            public void onError(Call<TimeFlowBean> call, Throwable t) {
                listener.loadFailure(t);
            }
        });

    }
}
