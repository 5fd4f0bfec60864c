/*
 * Links the all-comments screen to AllCommentsModel. The screen calls addComment or deleteComment,
 * the model runs the request, and the listeners turn the outcome into AllCommentsView calls, with
 * failures reduced to a code of 1 or 2. The view is held for the presenter's whole lifetime, and
 * the callbacks don't recheck it.
 */
package com.elnenor.kidscamera.main.mvp.presenter;

import android.view.View;

import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.main.bean.CommentConfig;
import com.elnenor.kidscamera.main.bean.CommentsDOBean;
import com.elnenor.kidscamera.main.mvp.DataRequestListener;
import com.elnenor.kidscamera.main.mvp.contact.AllCommentsContact;
import com.elnenor.kidscamera.main.mvp.model.AllCommentsModel;

public class AllCommentsPresenter implements AllCommentsContact.Presenter {
    private static final String TAG = "AllCommentsPresenter";
    private AllCommentsContact.AllCommentsView mView;
    private AllCommentsModel mModel;

    public AllCommentsPresenter(AllCommentsContact.AllCommentsView view) {
        mView = view;
        mModel = new AllCommentsModel();
    }

    /**
     * 显示评论输入框
     *
     * @param commentConfig
     */
    public void showEditTextBody(CommentConfig commentConfig) {
        if (mView != null)
            mView.updateAllEditBodyVisible(View.VISIBLE, commentConfig);
    }

    /**
     * 添加评论
     *
     * @param content
     */
    public void addComment(String content, final CommentConfig commentConfig) {
        // With a null view or model, no request starts and no callback follows.
        if (mModel != null && mView != null) {
            PLog.d(TAG, "addComment: ------------");
            mModel.addComment(content, new DataRequestListener() {
                @Override
                public void loadSuccess(Object object) {
                    // AllCommentsModel passes response.body() here, a CommentsDOBean that may be
                    // null.
                    CommentsDOBean commentsDOBean = (CommentsDOBean) object;
                    mView.updateAllAddCommentSuccess(commentsDOBean);
                }

                @Override
                public void loadFailure(Throwable t) {
                    // The Throwable is dropped; the view only learns which kind of operation
                    // failed.
                    mView.updateAllFail(1);
                }
            });
        }
    }

    /**
     * 删除评论
     *
     * @param content
     * @param commentId
     */
    public void deleteComment(String content, final int commentId) {
        if (mModel != null && mView != null) {
            // The content string is what the model sends as the comment id; commentId is only
            // echoed back to the view.
            mModel.deleteComment(content, new DataRequestListener() {
                @Override
                public void loadSuccess(Object object) {
                    // The returned data is ignored.
                    mView.updateAllDeleteCommentSuccess(commentId);
                }

                @Override
                public void loadFailure(Throwable t) {
                    mView.updateAllFail(2);
                }
            });
        }

    }
}
