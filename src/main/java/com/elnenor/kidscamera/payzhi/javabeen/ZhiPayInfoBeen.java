/*
 * Holds one parsed pay-information response: a code and success flag around a DataBeanXU record.
 * That record carries the order id, channel, amount, payment system, user id and a signed
 * parameter string, plus a nested map bean. There is no logic, only getters and setters, and every
 * nested class is static so it can be built on its own.
 */
package com.elnenor.kidscamera.payzhi.javabeen;

public class ZhiPayInfoBeen {

    private int code;
    /**
     * The code and success fields are separate, so a caller that trusts one of them does not learn
     * the value of the other.
     */
    private boolean success;
    /**
     * Null until setData is called, so callers reach orderId or signedParam only after a null
     * check.
     */
    private DataBeanXU data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBeanXU getData() {
        return data;
    }

    public void setData(DataBeanXU data) {
        this.data = data;
    }

    public static class DataBeanXU {

        /**
         * A long, so ids beyond the int range are kept whole.
         */
        private long orderId;
        private Product2TradeIdMapBean product2TradeIdMap;
        private String appChannel;
        /**
         * The amount is kept exactly as it was set, with no rounding or unit conversion here.
         */
        private float costRealMoney;
        private String paymentSystem;
        private int userId;
        /**
         * Stored and returned as an opaque string; nothing here builds, checks or splits it.
         */
        private String signedParam;

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public Product2TradeIdMapBean getProduct2TradeIdMap() {
            return product2TradeIdMap;
        }

        public void setProduct2TradeIdMap(Product2TradeIdMapBean product2TradeIdMap) {
            this.product2TradeIdMap = product2TradeIdMap;
        }

        public String getAppChannel() {
            return appChannel;
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public float getCostRealMoney() {
            return costRealMoney;
        }

        public void setCostRealMoney(float costRealMoney) {
            this.costRealMoney = costRealMoney;
        }

        public String getPaymentSystem() {
            return paymentSystem;
        }

        public void setPaymentSystem(String paymentSystem) {
            this.paymentSystem = paymentSystem;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getSignedParam() {
            return signedParam;
        }

        public void setSignedParam(String signedParam) {
            this.signedParam = signedParam;
        }

        /**
         * Declares no fields, so whatever data is placed under this key is not kept by this class.
         */
        public static class Product2TradeIdMapBean {
        }
    }
}
