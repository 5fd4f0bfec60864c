/*
 * Holds the comment list and favor list of one timeline entry; each setter stores the given list
 * reference as is and each getter returns it, so both are null until set.
 */
package com.elnenor.kidscamera.main.bean;

import java.util.List;

/**
 * 信息条目类
 */

public class TimeLineBean {

    /**
     * 评论列表
     */
    private List<CommentBean> mCommentList;

    /**
     * 点赞列表
     */
    private List<FavorBean> mFavorList;

    public List<CommentBean> getCommentList() {
        return mCommentList;
    }

    public void setCommentList(List<CommentBean> beanList) {
        mCommentList = beanList;
    }

    public List<FavorBean> getFavorList() {
        return mFavorList;
    }

    public void setFavorList(List<FavorBean> favorBeen) {
        mFavorList = favorBeen;
    }

}
