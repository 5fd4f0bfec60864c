/*
 * Holds one parsed page of messages: a status code and a list of message items. Each item carries
 * either a comment that it reports or a title and text. The fields have no setters and keep what
 * the parser filled in, or Java defaults (0, null, false) for absent keys. The one exception is
 * the selected flag, which the screen changes while the user picks messages.
 */
package com.elnenor.kidscamera.personal_center.bean;

import java.util.List;

/**
 * Answer of the message lists (family comments and likes, system messages): one page of messages.
 */
public class FamilyMsgBean {
    /**
     * Only returned as parsed. Comparing it with a success value is left to the caller.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * May be null if the answer has no list, so callers must check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One message: its type (COMMENT, LIKE), send time, the comment it tells of or its system
         * content; selected marks it in edit mode.
         */
        public static class ListBean {
            /**
             * Identifies a message in later operations such as deletion.
             */
            private long messageId;
            /**
             * Kept as a raw string. Comparisons against type names are exact and case-sensitive.
             */
            private String msgType;
            private long sendTime;
            private CommentBean comment;
            private ContentBean content;
            /**
             * Not needed from the answer. It defaults to false on parse and is toggled through
             * setSelected while the list is in edit mode.
             */
            private boolean selected;

            public long getMessageId() {
                return messageId;
            }

            public String getMsgType() {
                return msgType;
            }

            public long getSendTime() {
                return sendTime;
            }

            public CommentBean getComment() {
                return comment;
            }

            public ContentBean getContent() {
                return content;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /**
             * Filled for messages that point to a comment. It may be null for other kinds.
             */
            public static class CommentBean {
                private String nickName;
                private int commentType;
                private String comment;
                private String portrait;
                private String picUrl;

                public String getNickName() {
                    return nickName;
                }

                public int getCommentType() {
                    return commentType;
                }

                public String getComment() {
                    return comment;
                }

                public String getPortrait() {
                    return portrait;
                }

                public String getPicUrl() {
                    return picUrl;
                }
            }

            /**
             * The other branch, for system messages. Expect either this or the comment to be null,
             * depending on msgType.
             */
            public static class ContentBean {
                private String title;
                private String content;

                public String getTitle() {
                    return title;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
