/*
 * A plain mutable holder with public fields. commentType stays null until it is set, and replyId
 * is looked up among the family members.
 */
package com.elnenor.kidscamera.main.bean;

/**
 * What a comment being written answers: the time line entry, and for a reply the comment and its
 * writer.
 */
public class CommentConfig {
    public enum CommentType {
        PUBLIC, REPLY
    }

    public int timeLinePosition;
    public int commentPosition;
    public CommentType commentType;
    public String replyUser;
    public long replyId;
}
