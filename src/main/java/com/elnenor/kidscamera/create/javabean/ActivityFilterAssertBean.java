/*
 * Nests the answer as data, then ret_data, then a list of entries that each hold an id, a cover
 * and a tag colour as strings.
 */
package com.elnenor.kidscamera.create.javabean;

import java.util.List;

/**
 * Answer of the material server's recommended (activity) filter: its id, cover and tag colour.
 */
public class ActivityFilterAssertBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private RetDataBean ret_data;

        public RetDataBean getRet_data() {
            return ret_data;
        }

        public static class RetDataBean {
            /**
             * Returned as held, with no copy and no empty default, so callers get null when
             * nothing filled it; the same holds at each level above.
             */
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String id;
                private String cover;
                private String tag_color;

                public String getId() {
                    return id;
                }

                public String getCover() {
                    return cover;
                }

                public String getTag_color() {
                    return tag_color;
                }
            }
        }
    }
}
