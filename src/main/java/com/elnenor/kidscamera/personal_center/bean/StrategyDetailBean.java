/*
 * Holds the server's reply for a guide's share: a status code and a data block with title, icon
 * and share link. There are no setters or constructor, so the fields get values only by
 * reflection, as a JSON parser does.
 */
package com.elnenor.kidscamera.personal_center.bean;

/**
 * Answer of a parenting guide's share content.
 */
public class StrategyDetailBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String strategyTitle;
        private String icon;
        private String shareUrl;

        public String getStrategyTitle() {
            return strategyTitle;
        }

        public String getIcon() {
            return icon;
        }

        public String getShareUrl() {
            return shareUrl;
        }
    }
}
