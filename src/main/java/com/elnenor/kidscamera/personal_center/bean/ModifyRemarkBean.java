/*
 * Holds the answer to saving a remark name: a status code and the remark name as stored.
 */
package com.elnenor.kidscamera.personal_center.bean;

/**
 * Answer of saving a member's remark name.
 */
public class ModifyRemarkBean {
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
         * The name as the answer returns it, which the screen can show in place of what was typed.
         */
        private String remarkName;

        public String getRemarkName() {
            return remarkName;
        }
    }
}
