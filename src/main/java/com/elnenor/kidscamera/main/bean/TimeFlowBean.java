/*
 * Holds one page of the time flow as nested lists, where data.data gives the albums, each with its
 * pictures, place, likes and comments. Besides the fields read from the answer, an album carries
 * values the list sets itself through the setters. These are a rewritten contentType, the liked
 * flag, a message count and a list of UploadWorkBean items.
 */
package com.elnenor.kidscamera.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the time flow: one page of the family's albums (moments) with their pictures, likes and
 * comments.
 */
public class TimeFlowBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * Wrapper that puts the album list one level down, at data.data.
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One album of the time flow: content type 1 pictures, 2 video (3 the message row, 4 the
         * upload row of the list); select marks that the user liked it.
         */
        public static class DataBean {
            private int id;
            private int familyId;
            private long userId;
            private long gmtCreated;
            /**
             * Kept as a String, so compare it with equals against text such as "1", not with ==
             * against an int.
             */
            private String contentType;
            private String content;
            private String firstFrame;
            private List<AlbumUploadMesVOSBean> albumUploadMesVOS;
            private AlbumLocationEntity albumLocation;
            /**
             * Likes and comments reuse the entity types of AddFavorBean and CommentsDOBean, so an
             * album's lists hold the same objects those answers hold.
             */
            private List<AddFavorBean.AlbumLikeEntity> albumLikeList;
            private List<CommentsDOBean.CommentsEntity> commentsList;
            /**
             * Defaults to false until the answer or setSelect sets it.
             */
            private boolean select;
            private int msgNumber;
            private List<UploadWorkBean> uploadWorkBeans;

            public int getId() {
                return id;
            }

            public int getFamilyId() {
                return familyId;
            }

            public long getUserId() {
                return userId;
            }

            public long getGmtCreated() {
                return gmtCreated;
            }

            public String getContentType() {
                return contentType;
            }

            /**
             * Overwrites the type read from the answer; after this call the original value is gone
             * from the object.
             */
            public void setContentType(String contentType) {
                this.contentType = contentType;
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

            public AlbumLocationEntity getAlbumLocation() {
                return albumLocation;
            }

            public List<AddFavorBean.AlbumLikeEntity> getAlbumLikeList() {
                return albumLikeList;
            }

            public List<CommentsDOBean.CommentsEntity> getCommentsList() {
                return commentsList;
            }

            /**
             * Replaces the whole list rather than adding to it, so a caller that adds one comment
             * must pass the full updated list.
             */
            public void setCommentsList(List<CommentsDOBean.CommentsEntity> commentsList) {
                this.commentsList = commentsList;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setMsgNumber(int msgNumber) {
                this.msgNumber = msgNumber;
            }

            public void setUploadWorkBeans(List<UploadWorkBean> uploadWorkBeans) {
                this.uploadWorkBeans = uploadWorkBeans;
            }

            /**
             * Serializable, so a list of these can be put into an Intent or Bundle as is; each
             * picture keeps only an id and a url.
             */
            public static class AlbumUploadMesVOSBean implements Serializable {
                private int id;
                private String url;

                public int getId() {
                    return id;
                }

                public String getUrl() {
                    return url;
                }
            }

            /**
             * Place tag of the album: an id and an alias.
             */
            public static class AlbumLocationEntity {
                private int id;
                private String alias;

                public int getId() {
                    return id;
                }

                public String getAlias() {
                    return alias;
                }
            }
        }
    }
}
