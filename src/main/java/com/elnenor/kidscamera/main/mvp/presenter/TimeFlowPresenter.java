/*
 * Mediates between the timeline screen and TimeFlowModel. Each request method checks the view and
 * model, then starts a model call. Its listener casts the result and forwards it to the matching
 * TimeLineView success or failure callback, along with positions captured when the call began.
 * mView is the shared state: recycle() nulls it, and every callback rechecks it, so responses
 * arriving after that are dropped.
 */
package com.elnenor.kidscamera.main.mvp.presenter;

import android.view.View;

import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.main.bean.CommentConfig;
import com.elnenor.kidscamera.main.bean.CommentsDOBean;
import com.elnenor.kidscamera.main.bean.TimeFlowBean;
import com.elnenor.kidscamera.main.mvp.DataRequestListener;
import com.elnenor.kidscamera.main.mvp.contact.TimeFlowContact;
import com.elnenor.kidscamera.main.mvp.model.TimeFlowModel;

public class TimeFlowPresenter {
    private static final String TAG = "TimeFlowPresenter";
    /**
     * Set in the constructor and cleared only by recycle(); read by every request method and every
     * callback.
     */
    private TimeFlowContact.TimeLineView mView;
    private TimeFlowModel mModel;

    /**
     * The model is created here and never replaced, so the mModel null checks always pass.
     */
    public TimeFlowPresenter(TimeFlowContact.TimeLineView view) {
        mView = view;
        mModel = new TimeFlowModel();
    }


    public void updateFlowData(String pageJson) {
        // The guard only covers starting the request. If recycle() runs before the response, the
        // callbacks find a null mView and skip it.
        if (mView != null&&mModel!=null) {
            mModel.updateFlowData(pageJson, new DataRequestListener() {
                @Override
                public void loadSuccess(Object object) {
                    // The cast matches TimeFlowModel.updateFlowData, which passes getData() only
                    // when it is non-null.
                    TimeFlowBean.DataBeanX flowData = (TimeFlowBean.DataBeanX) object;
                    if (mView != null) mView.updateTimeFlowDataSuccess(flowData);
                }

                @Override
                public void loadFailure(Throwable t) {
                    if (mView != null) mView.updateTimeFlowDataFailure(t);
                }
            });
        }


    }

    /**
     * 加载下一页的数据
     * @param nextPageUrl
     */

    public void loadMoreData(String nextPageUrl) {
        if(mView!=null&&mModel!=null){
            // The next page also goes through updateFlowData, with nextPageUrl as the request
            // body, so a page with null data arrives as loadMoreFlowDataFailure.
            mModel.updateFlowData(nextPageUrl, new DataRequestListener() {
                @Override
                public void loadSuccess(Object object) {
                    TimeFlowBean.DataBeanX flowDataX = (TimeFlowBean.DataBeanX) object;
                    if (mView != null) mView.loadMoreTimeFlowDataSuccess(flowDataX);
                }

                @Override
                public void loadFailure(Throwable t) {
                    if (mView != null) mView.loadMoreFlowDataFailure(t);
                }
            });
        }
    }

    /**
     * 显示评论输入框
     *
     * @param config
     */
    public void showEditBody(CommentConfig config) {
        // View.VISIBLE is passed as the position argument.
        if (mView != null) {
            PLog.d(TAG, "showEditBody: -----------");
            mView.updateEditTextBodyVisible(View.VISIBLE, config);
        }
    }

    /**
     * 添加一条评论
     *
     * @param text
     * @param config
     */
    public void addComment(final String text, final CommentConfig config) {
        // A null config skips the request, because its timeLinePosition is needed on success.
        if (config != null && mView != null&&mModel!=null) {
            mModel.addComment(text, new DataRequestListener() {
                @Override
                public void loadSuccess(Object object) {
                    CommentsDOBean commentsDOBean = (CommentsDOBean) object;
                    // timeLinePosition tells the view which timeline entry gets the new comment.
                    if (mView != null) mView.updateAddCommentSuccess(config.timeLinePosition,commentsDOBean);
                }

                @Override
                public void loadFailure(Throwable t) {
                    if (mView != null) mView.updateAddCommentFailure(t);
                }
            });
        }
    }

    /**
     * 删除一条评论
     *
     * @param albumPosition 所在数据List的位置
     * @param commentId 评论Id
     */
    public void deleteComment(final int albumPosition,final int commentId) {
        // The log line runs even when the model is null and no request starts.
        if (mView!=null){
            PLog.d(TAG, "deleteComment: ----------");
            if (mModel!=null){
                // The int id becomes a string, which the model then wraps into JSON.
                mModel.deleteComment(String.valueOf(commentId), new DataRequestListener() {
                    @Override
                    public void loadSuccess(Object object) {
                        // Server data is ignored; the view gets the position and id captured at
                        // the call.
                        if (mView != null) mView.updateDeleteCommentSuccess(albumPosition,commentId);
                    }

                    @Override
                    public void loadFailure(Throwable t) {
                        if (mView != null) mView.updateDeleteCommentFailure(t);
                    }
                });
            }

        }
    }

    /**
     * 赞了
     *
     * @param albumPosition
     * @param timeId
     */
    public void addFavor(final int albumPosition, String timeId) {
        // timeId picks the timeline entry to like on the server; albumPosition only comes back to
        // the view.
        if (mView!=null&&mModel!=null){
            mModel.addFavor(timeId, new DataRequestListener() {
                @Override
                public void loadSuccess(Object object) {
                    // The returned like data is discarded; only the position reaches the view.
                    if (mView != null) mView.updateAddFavorSuccess(albumPosition);
                }

                @Override
                public void loadFailure(Throwable t) {
                    if (mView != null) mView.updateAddFavorFailure(t);
                }
            });
        }

    }

    /**
     * 取消 赞
     *
     * @param favorId      赞的Id
     * @param albumPosition
     */
    public void deleteFavor(final int albumPosition, String favorId) {
        if (mView!=null){
            PLog.d(TAG, "deleteFavor: ----------");
            if(mModel!=null){
                // favorId goes to the model as is, with no JSON wrapping.
                mModel.deleteFavor(favorId, new DataRequestListener() {
                    @Override
                    public void loadSuccess(Object object) {
                        if (mView != null) mView.updateDeleteFavorSuccess(albumPosition);
                    }

                    @Override
                    public void loadFailure(Throwable t) {
                        if (mView != null) mView.updateDeleteFavorFailure(t);
                    }
                });
            }

        }
    }

    /**
     * Only clears the view, so responses still in flight run their callbacks but skip the view. The
     * model is kept.
     */
    public void recycle() {
        // Afterwards, each request method and showEditBody return without acting, since all of
        // them check mView first.
        mView = null;
    }


}
