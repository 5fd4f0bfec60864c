/*
 * Holds one answer listing big moments: a result code and a wrapper whose list gives each moment's
 * id, theme, content type, media url and first frame. The list is reached through two calls,
 * getData() and then getData() again.
 */
package com.elnenor.kidscamera.main.bean;

import java.util.List;

/**
 * Answer of the big moments of the babies: each moment with its cover.
 */
public class MomentsGroupBean {
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Wrapper that nests the list one level down, so the moments sit at data.data in the answer.
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int momentId;
            private String theme;
            private int contentType;
            private String url;
            private String firstFrame;

            public int getMomentId() {
                return momentId;
            }

            public String getTheme() {
                return theme;
            }

            public int getContentType() {
                return contentType;
            }

            public String getUrl() {
                return url;
            }

            public String getFirstFrame() {
                return firstFrame;
            }
        }
    }
}
