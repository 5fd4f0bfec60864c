/*
 * Declares the callbacks TimeFlowPresenter uses to report outcomes to the screen: timeline page
 * loads, comment adds and deletes, and like adds and deletes. Each operation has a success method
 * and a failure method.
 */
package com.elnenor.kidscamera.main.mvp.contact;

import com.elnenor.kidscamera.main.bean.CommentConfig;
import com.elnenor.kidscamera.main.bean.CommentsDOBean;
import com.elnenor.kidscamera.main.bean.TimeFlowBean;

public interface TimeFlowContact {


    /**
     * Success callbacks for item changes carry the position the presenter captured when the
     * request started, so the view knows which timeline entry to change.
     */
    interface TimeLineView {
        /**
         * 更新时光轴Item的数据
         *
         * @param flowData
         */
        void updateTimeFlowDataSuccess(TimeFlowBean.DataBeanX flowData);

        /**
         * The Throwable is either the network error or one that TimeFlowModel builds when the
         * status isn't 200 or when the body or its data is null.
         */
        void updateTimeFlowDataFailure(Throwable t);

        /**
         * 加载下一页数据失败
         */
        void loadMoreFlowDataFailure(Throwable t);

        /**
         * 加载下一页数据成功
         */
        void loadMoreTimeFlowDataSuccess(TimeFlowBean.DataBeanX flowDataX);

        /**
         * 更新是否显示输入评论框
         *
         * @param position
         * @param config
         */
        void updateEditTextBodyVisible(int position, CommentConfig config);
        /**
         * 添加评论成功
         */
        void updateAddCommentSuccess(int position,CommentsDOBean commentsDOBean);
        /**
         * 添加评论失败
         */
        void updateAddCommentFailure(Throwable t);

        /**
         * 删除评论成功
         * @param position 所在时间轴的条目
         * @param id 评论Id
         */
        void updateDeleteCommentSuccess(int position,int id);
        /**
         * 删除评论失败
         */
        void updateDeleteCommentFailure(Throwable t);
        /**
         * 是否点赞成功
         * @param position
         */
        void updateAddFavorSuccess(int position);
        /**
         * 是否点赞失败
         *
         */
        void updateAddFavorFailure(Throwable t);
        /**
         * 删除点赞成功
         * @param position
         */
        void updateDeleteFavorSuccess(int position);
        /**
         * 删除点赞失败
         *
         */
        void updateDeleteFavorFailure(Throwable t);
    }
}
