package com.elnenor.kidscamera.main.bean;

/**
 * A comment of a time line entry.
 */
public class CommentBean {
}
