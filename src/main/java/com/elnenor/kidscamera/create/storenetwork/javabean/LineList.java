/*
 * Mirrors the camera line answer. data.ret_data.list holds the line groups, and each group's group
 * field holds the lines themselves. The getters are the only way in, with no setters, and a level
 * the answer left out stays null, so each step needs a check.
 */
package com.elnenor.kidscamera.create.storenetwork.javabean;

import java.util.List;

/**
 * Answer of the material server's camera line (frame) list: each line group with its lines.
 */
public class LineList {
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
             * One line group: its id and name, a stat_id string, and the lines it contains.
             */
            public static class ListBean {
                private String id;
                private String name;
                private String stat_id;
                private List<GroupBean> group;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getStat_id() {
                    return stat_id;
                }

                public List<GroupBean> getGroup() {
                    return group;
                }

                /**
                 * One line. Besides its name and cover it has a source and a ratio, both kept as
                 * raw strings, so any number in ratio must be parsed by whoever uses it.
                 */
                public static class GroupBean {
                    private String id;
                    private String name;
                    private String cover;
                    private String source;
                    private String ratio;
                    /**
                     * The line and its group each carry a separate stat_id.
                     */
                    private String stat_id;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getCover() {
                        return cover;
                    }

                    public String getSource() {
                        return source;
                    }

                    public String getRatio() {
                        return ratio;
                    }

                    public String getStat_id() {
                        return stat_id;
                    }
                }
            }
        }
    }
}
