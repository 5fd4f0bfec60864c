/*
 * Holds the delete answer's body status code, a success flag and an untyped data value.
 */
package com.elnenor.kidscamera.main.bean;

/**
 * Answer of deleting a comment or a like.
 */
public class DeleteCommentBean {
    private int code;
    private boolean success;
    private Object data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public Object getData() {
        return data;
    }
}
