/*
 * A nested answer: the body holds a status code and a wrapper whose own data is the list of
 * albums. Each album has a publish time, province, alias and its uploads. The album and upload
 * classes are Serializable and can be written whole; the two wrappers are not.
 */
package com.elnenor.kidscamera.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of a big moment's albums.
 */
public class MomentDetailBean {
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Sits between the answer and the album list, so albums are reached with getData().getData().
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One album of the moment: where and when it was published and its pictures or video.
         */
        public static class DataBean implements Serializable {
            private String pubTime;
            private String province;
            private String alias;
            /**
             * The album's uploads; each carries its own album and family ids.
             */
            private List<AlbumUploadMesVOSBeanX> albumUploadMesVOS;

            public String getPubTime() {
                return pubTime;
            }

            public String getProvince() {
                return province;
            }

            public String getAlias() {
                return alias;
            }

            public List<AlbumUploadMesVOSBeanX> getAlbumUploadMesVOS() {
                return albumUploadMesVOS;
            }

            public static class AlbumUploadMesVOSBeanX implements Serializable {
                /**
                 * The upload's own id, distinct from albumId, which names the album it belongs to.
                 */
                private int id;
                private int albumId;
                private int familyId;
                /**
                 * The upload's kind, as a number.
                 */
                private int contentType;
                private String url;
                private String firstFrame;

                public int getId() {
                    return id;
                }

                public int getAlbumId() {
                    return albumId;
                }

                public int getFamilyId() {
                    return familyId;
                }

                public int getContentType() {
                    return contentType;
                }

                public String getUrl() {
                    return url;
                }

                public String getFirstFrame() {
                    return firstFrame;
                }
            }
        }
    }
}
