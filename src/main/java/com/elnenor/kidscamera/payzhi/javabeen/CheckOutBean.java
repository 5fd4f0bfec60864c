/*
 * Holds one parsed response as a tree: an outer envelope (code, client_code, message, ver) wraps a
 * DataBean whose ret_code, ret_msg and ret_notice describe the outcome, and whose RetDataBean
 * carries a single update_result flag. There is no logic, only getters and setters. The nested
 * classes are static, so each level can be created without an instance of the class around it.
 */
package com.elnenor.kidscamera.payzhi.javabeen;

public class CheckOutBean {

    /**
     * Primitive fields default to 0 when never set, so a missing code cannot be told apart from a
     * real 0.
     */
    private int code;
    private int client_code;
    private String message;
    private String ver;
    /**
     * Stays null until setData is called, so getData().getRet_code() needs a null check first.
     */
    private DataBean data;

    public int getClient_code() {
        return client_code;
    }

    public void setClient_code(int client_code) {
        this.client_code = client_code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public static class DataBean {

        private int ret_code;
        /**
         * Null until set, like data above, so a caller reading isUpdate_result must check both
         * levels.
         */
        private RetDataBean ret_data;
        private String ret_notice;
        private String ret_msg;

        public int getRet_code() {
            return ret_code;
        }

        public void setRet_code(int ret_code) {
            this.ret_code = ret_code;
        }

        public RetDataBean getRet_data() {
            return ret_data;
        }

        public void setRet_data(RetDataBean ret_data) {
            this.ret_data = ret_data;
        }

        public String getRet_notice() {
            return ret_notice;
        }

        public void setRet_notice(String ret_notice) {
            this.ret_notice = ret_notice;
        }

        public String getRet_msg() {
            return ret_msg;
        }

        public void setRet_msg(String ret_msg) {
            this.ret_msg = ret_msg;
        }

        public static class RetDataBean {

            /**
             * Defaults to false, so an absent flag reads the same as an explicit false.
             */
            private boolean update_result;

            public boolean isUpdate_result() {
                return update_result;
            }

            public void setUpdate_result(boolean update_result) {
                this.update_result = update_result;
            }
        }
    }
}
