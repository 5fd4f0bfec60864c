/*
 * A list of id-and-name entries; with no setters the fields are filled from the reply, and a
 * missing list stays null.
 */
package com.elnenor.kidscamera.touch.bean;

import java.util.List;

/**
 * Answer of the sub-categories of a label category, such as the kinds of places.
 */
public class ListByParentIdBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
