/*
 * Holds the order-creation answer in nested data and ret_data levels. The code sits at
 * data.ret_data.order_code, and any level the answer left out reads as null.
 */
package com.elnenor.kidscamera.create.storenetwork.javabean;

/**
 * Answer of creating an order for a paid material: the order's code.
 */
public class CreateOrderBean {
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
            private String order_code;

            public String getOrder_code() {
                return order_code;
            }
        }
    }
}
