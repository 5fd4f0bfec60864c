/*
 * Holds a group of camera lines: its id, name and stat id, and a list of entries each giving a
 * line's id, name, cover, source, ratio and stat id as strings. Both levels implement
 * Serializable, so the group can be serialized with its entries; GroupBean must keep implementing
 * it or that fails.
 */
package com.elnenor.kidscamera.create.javabean;

import java.io.Serializable;
import java.util.List;

/**
 * A built-in camera line group as the assets list it: its lines, their sources and ratios.
 */
public class BuiltCameraLine implements Serializable {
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

    public static class GroupBean implements Serializable {
        private String id;
        private String name;
        private String cover;
        private String source;
        /**
         * Kept as text; turning it into a number is left to callers.
         */
        private String ratio;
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
