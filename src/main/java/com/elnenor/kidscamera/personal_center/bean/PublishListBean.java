/*
 * Holds one parsed page of published albums. The outer status code wraps an object whose data
 * field holds the album list, so data appears at two levels. DataBeanX is the outer wrapper and
 * DataBean the album. Albums and their pictures are Serializable so an album can be passed to
 * another screen in a Bundle.
 */
package com.elnenor.kidscamera.personal_center.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the list of my publishes: one page of albums.
 */
public class PublishListBean {
    private int code;
    /**
     * Named DataBeanX because its own list field is also called data. The list is reached with
     * getData().getData().
     */
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One published album: type (1 pictures, 2 video), text, its pictures or the video's first
         * frame.
         */
        public static class DataBean implements Serializable {
            /**
             * The id of the album, 0 if the answer lacks it.
             */
            private long id;
            private long familyId;
            private long userId;
            /**
             * Boxed Long, so unlike the long ids it is null when absent. Unboxing it without a
             * check throws NullPointerException.
             */
            private Long gmtCreated;
            /**
             * A string such as "1" or "2", not an int. Compare it as text.
             */
            private String contentType;
            private String content;
            /**
             * Filled for video albums only. Picture albums rely on albumUploadMesVOS instead.
             */
            private String firstFrame;
            private List<AlbumUploadMesVOSBean> albumUploadMesVOS;

            public long getId() {
                return id;
            }

            public long getFamilyId() {
                return familyId;
            }

            public long getUserId() {
                return userId;
            }

            public Long getGmtCreated() {
                return gmtCreated;
            }

            public String getContentType() {
                return contentType;
            }

            public String getContent() {
                return content;
            }

            public String getFirstFrame() {
                return firstFrame;
            }

            public List<AlbumUploadMesVOSBean> getAlbumUploadMesVOS() {
                return albumUploadMesVOS;
            }

            /**
             * Must be Serializable because it sits in DataBean's list. Otherwise serializing an
             * album throws NotSerializableException.
             */
            public static class AlbumUploadMesVOSBean implements Serializable {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
