/*
 * Holds one filter package, its id, name, cover and tag colour as strings, with a list of filters
 * that each carry an id, title, cover and download_url. Nothing in these classes sets the fields,
 * and the getters return them as held, null where nothing filled them.
 */
package com.elnenor.kidscamera.create.javabean;

import java.util.List;

/**
 * A built-in filter package as assets/filter/filter.json lists it: its filters and their zips.
 */
public class BuiltFilterBean {
    private String id;
    private String name;
    private String cover;
    private String tag_color;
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

    public String getTag_color() {
        return tag_color;
    }

    public List<GroupBean> getGroup() {
        return group;
    }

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
