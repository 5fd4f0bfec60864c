/*
 * Holds the version check answer: a result code, then under data the newest version string, the
 * url to fetch it from, its notes and forcedUpdate. forcedUpdate is kept as an int rather than a
 * boolean, so callers compare it with a number.
 */
package com.elnenor.kidscamera.main.bean;

/**
 * Answer of the version check: the newest version, its download and what it brings.
 */
public class UpdateVersionBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private String downloadUrl;
        private String description;
        private int forcedUpdate;

        public String getVersion() {
            return version;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getDescription() {
            return description;
        }

        public int getForcedUpdate() {
            return forcedUpdate;
        }
    }
}
