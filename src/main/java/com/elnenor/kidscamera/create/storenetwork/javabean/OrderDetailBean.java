/*
 * Mirrors the order-detail answer as data.ret_data.order_info, which holds the bought material's
 * article_id and its pay_status. pay_status is a string, so it must be compared as text, not as a
 * number. Any missing level reads as null.
 */
package com.elnenor.kidscamera.create.storenetwork.javabean;

/**
 * Answer of an order's details: the material bought and whether it is paid (pay_status 2).
 */
public class OrderDetailBean {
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
            private OrderInfoBean order_info;

            public OrderInfoBean getOrder_info() {
                return order_info;
            }

            public static class OrderInfoBean {
                private String article_id;
                private String pay_status;

                public String getArticle_id() {
                    return article_id;
                }

                public String getPay_status() {
                    return pay_status;
                }
            }
        }
    }
}
