/*
 * Sends comment add and delete requests through SocialNetHelper and reports the results to a
 * DataRequestListener. A result is passed on only after status checks, while network errors go
 * straight to loadFailure.
 */
package com.elnenor.kidscamera.main.mvp.model;

import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.main.bean.CommentsDOBean;
import com.elnenor.kidscamera.main.bean.DeleteCommentBean;
import com.elnenor.kidscamera.main.mvp.DataRequestListener;
import com.elnenor.kidscamera.main.network.SocialNetHelper;

import retrofit2.Call;
import retrofit2.Response;

public class AllCommentsModel {

    public void addComment(String content, final DataRequestListener listener) {
        SocialNetHelper.getInstance().postAddComment(content, new NetWorkCallBack<CommentsDOBean>() {
            @Override
            public void onSuccess(Call<CommentsDOBean> call, Response<CommentsDOBean> response) {
                // Any status other than 200 calls neither listener method, so the caller hears
                // nothing; a 200 with a null body is passed on as null.
                if (response.code() == 200) {
                    listener.loadSuccess(response.body());
                }
            }

            @Override
            public void onError(Call<CommentsDOBean> call, Throwable t) {
                listener.loadFailure(t);
            }
        });
    }

    /**
     * commentId is handed to postDeleteComment unchanged, without the JSON wrapping that
     * TimeFlowModel applies.
     */
    public void deleteComment(String commentId, final DataRequestListener listener) {
        SocialNetHelper.getInstance().postDeleteComment(commentId, new NetWorkCallBack<DeleteCommentBean>() {
            @Override
            public void onSuccess(Call<DeleteCommentBean> call, Response<DeleteCommentBean> response) {
                DeleteCommentBean deleteBean = response.body();
                // Needs HTTP 200, a body, and a body code of 200; failing any of these calls no
                // listener method, and only getData() is passed on.
                if (response.code() == 200 && deleteBean != null) {
                    if (deleteBean.getCode() == 200) {
                        listener.loadSuccess(deleteBean.getData());
                    }
                }
            }

            @Override
            public void onError(Call<DeleteCommentBean> call, Throwable t) {
                listener.loadFailure(t);
            }
        });

    }

}
