/*
 * Holds unread message counts: data holds a list of entries, each pairing a push type string with
 * its count. There are no setters, so the fields are filled by whatever parses the reply; a
 * missing part stays null, or 0 for a count.
 */
package com.elnenor.kidscamera.publish.bean;

import java.util.List;

/**
 * Answer of the unread message counts, by push type.
 */
public class UnReadCountBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ReadDetailsBean> readDetails;

        public List<ReadDetailsBean> getReadDetails() {
            return readDetails;
        }

        public static class ReadDetailsBean {
            private String msgPushType;
            private int unReadCount;

            public String getMsgPushType() {
                return msgPushType;
            }

            public int getUnReadCount() {
                return unReadCount;
            }
        }
    }
}
