/*
 * Pairs a status code with a nested data block. getData stays null unless the reply carried one,
 * so check the code before reading it.
 */
package com.elnenor.kidscamera.personal_center.bean;

/**
 * Answer of an avatar upload: the picture's URL.
 */
public class UpLoadBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }
    }
}
