/*
 * Mirrors the filter catalogue answer as nested classes. data holds ret_data, ret_data holds the
 * list of packages, and each package holds its filters in group. Reading goes top-down through the
 * getters, as in data.ret_data.list[i].group[j]. There are no setters, and any level the answer
 * lacked stays null, so each step needs a null check.
 */
package com.elnenor.kidscamera.create.storenetwork.javabean;

import java.util.List;

/**
 * Answer of the material server's filter list: each filter package with its filters.
 */
public class FilterList {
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
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            /**
             * One filter package: its texts, pictures, unlock type and share text and picture.
             * Every value is kept as the string the answer gives, the id and tag_color included.
             */
            public static class ListBean {
                private String id;
                private String name;
                private String cover;
                private String icon;
                private String desc;
                private String tag_color;
                /**
                 * unlock_type is a string code, the same kind of value that
                 * CommonUtils.getGroupRequestParam sends, comma-separated, to narrow the
                 * catalogue.
                 */
                private String unlock_type;
                private String share_title;
                private String share_str;
                private String share_img;
                private List<GroupBean> group;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getCover() {
                    return cover;
                }

                public String getIcon() {
                    return icon;
                }

                public String getDesc() {
                    return desc;
                }

                public String getTag_color() {
                    return tag_color;
                }

                public String getUnlock_type() {
                    return unlock_type;
                }

                public String getShare_title() {
                    return share_title;
                }

                public String getShare_str() {
                    return share_str;
                }

                public String getShare_img() {
                    return share_img;
                }

                public List<GroupBean> getGroup() {
                    return group;
                }

                /**
                 * One filter of a package, reached through ListBean.getGroup(). Unlike the sticker
                 * GroupBean it has no unlock_type or goods of its own, so it only has the
                 * package's.
                 */
                public static class GroupBean {
                    private String id;
                    private String title;
                    private String cover;
                    private String download_url;

                    public String getId() {
                        return id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getCover() {
                        return cover;
                    }

                    public String getDownload_url() {
                        return download_url;
                    }
                }
            }
        }
    }
}
