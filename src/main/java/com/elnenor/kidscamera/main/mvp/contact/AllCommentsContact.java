/*
 * Declares the callbacks AllCommentsPresenter uses to report comment add and delete results, and
 * input-box visibility, to the comments screen.
 */
package com.elnenor.kidscamera.main.mvp.contact;

import com.elnenor.kidscamera.main.bean.CommentConfig;
import com.elnenor.kidscamera.main.bean.CommentsDOBean;

/**
 *
 * 所有评论界面的总接口
 */

public class AllCommentsContact {
    public interface Presenter {

    }

    public interface AllCommentsView {
        void updateAllFail(int type); //1为添加评论失败，2为删除评论失败

        void updateAllDeleteCommentSuccess(int content);

        void updateAllAddCommentSuccess(CommentsDOBean dataBean);

        /**
         * AllCommentsPresenter passes View.VISIBLE as the first argument.
         */
        void updateAllEditBodyVisible(int position,CommentConfig config);
    }

}
