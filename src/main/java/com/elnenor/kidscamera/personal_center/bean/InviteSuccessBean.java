/*
 * Holds the result of sending an invite: a status code and the texts and picture URLs used to
 * share it.
 */
package com.elnenor.kidscamera.personal_center.bean;

import java.util.List;

/**
 * Answer of sending an invite: the texts to share by SMS or WeChat.
 */
public class InviteSuccessBean {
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
         * The text shared outside WeChat.
         */
        private String text;
        private String content_weChat;
        /**
         * A list of icon URLs, which may be null or empty when the answer has none.
         */
        private List<String> iconList_weChat;
        private String url_weChat;

        public String getText() {
            return text;
        }

        public String getContent_weChat() {
            return content_weChat;
        }

        public List<String> getIconList_weChat() {
            return iconList_weChat;
        }

        public String getUrl_weChat() {
            return url_weChat;
        }
    }
}
