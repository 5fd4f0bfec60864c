/*
 * Holds one parsed page of parenting guides: a status code and a list of items with id, cover
 * picture URL and title.
 */
package com.elnenor.kidscamera.personal_center.bean;

import java.util.List;

/**
 * Answer of the parenting guide list: one page of guides.
 */
public class StrategyBean {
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
         * Null when the answer has no list, so check it before use.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One guide. The id identifies it when the detail is opened, and the cover is a picture
         * URL.
         */
        public static class ListBean {
            private long id;
            private String cover;
            private String strategyTitle;

            public long getId() {
                return id;
            }

            public String getCover() {
                return cover;
            }

            public String getStrategyTitle() {
                return strategyTitle;
            }
        }
    }
}
