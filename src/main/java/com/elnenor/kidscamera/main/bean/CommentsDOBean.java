/*
 * Wraps the one comment returned after adding. Its entry type also serves for whole comment lists.
 */
package com.elnenor.kidscamera.main.bean;

/**
 * Answer of adding a comment: the comment that was added.
 */
public class CommentsDOBean {
    private CommentsEntity data;

    public CommentsEntity getData() {
        return data;
    }

    /**
     * A comment of an album: its writer (review) and, for a reply, the member replied to.
     */
    public static class CommentsEntity {
        /**
         * Sent in the delete request, and matched to remove the comment once the delete succeeds.
         */
        private int id;
        private long gmtCreated;
        /**
         * Compared with the current user id to decide whether the comment may be deleted.
         */
        private int reviewId;
        private String reviewName;
        /**
         * The comment text; this is what copy puts on the clipboard.
         */
        private String reviewInfo;
        private String reviewProfilePhoto;
        private int replyId;
        private String replyName;

        public int getId() {
            return id;
        }

        public long getGmtCreated() {
            return gmtCreated;
        }

        public int getReviewId() {
            return reviewId;
        }

        public String getReviewName() {
            return reviewName;
        }

        public String getReviewInfo() {
            return reviewInfo;
        }

        public String getReviewProfilePhoto() {
            return reviewProfilePhoto;
        }

        public int getReplyId() {
            return replyId;
        }

        public String getReplyName() {
            return replyName;
        }
    }
}
