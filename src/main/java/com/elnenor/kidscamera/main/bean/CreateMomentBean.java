/*
 * Holds the status code and the big moment returned after creating one. The moment has an id, a
 * theme and a chosen flag that other code can set.
 */
package com.elnenor.kidscamera.main.bean;

/**
 * Answer of creating a big moment: the moment created.
 */
public class CreateMomentBean {
    /**
     * Status code carried in the answer body.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * A big moment a work can be published to; select marks the chosen one.
     */
    public static class DataBean {
        private int id;
        private String theme;
        private boolean select;

        public int getId() {
            return id;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
