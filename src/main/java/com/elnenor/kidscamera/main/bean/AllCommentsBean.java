/*
 * Wraps the comment list; the comments screen treats a null list as a failed load.
 */
package com.elnenor.kidscamera.main.bean;

import java.util.List;

/**
 * Answer of all comments of an album.
 */
public class AllCommentsBean {
    private List<CommentsDOBean.CommentsEntity> data;

    public List<CommentsDOBean.CommentsEntity> getData() {
        return data;
    }
}
