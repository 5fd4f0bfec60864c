/*
 * Mirrors the paid-check answer. data.ret_data.user_paid_list is a list of entries, and each entry
 * has its own list of ids. To tell whether one material is paid, walk both lists and compare the
 * id strings. Any level may be null when the answer omitted it. ActStickerIsPayBean adds nothing
 * to this shape.
 */
package com.elnenor.kidscamera.create.storenetwork.javabean;

import java.util.List;

/**
 * Answer of the material server's paid check: the ids of the materials the user has paid for.
 */
public class IsPayBean {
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
            private List<UserPaidListBean> user_paid_list;

            public List<UserPaidListBean> getUser_paid_list() {
                return user_paid_list;
            }

            public static class UserPaidListBean {
                private List<ListBean> list;

                public List<ListBean> getList() {
                    return list;
                }

                public static class ListBean {
                    private String id;

                    public String getId() {
                        return id;
                    }
                }
            }
        }
    }
}
