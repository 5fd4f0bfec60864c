/*
 * Holds the publish answer in two parts. stsVO carries the temporary storage credentials and the
 * endpoint, bucket and community path to upload into. callbackVO carries the album id the work was
 * filed under.
 */
package com.elnenor.kidscamera.main.bean;

/**
 * Answer of publishing a work: the OSS credentials for the upload and the upload callback.
 */
public class PublishStsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private StsVOBean stsVO;
        private CallbackVOBean callbackVO;

        public StsVOBean getStsVO() {
            return stsVO;
        }

        public CallbackVOBean getCallbackVO() {
            return callbackVO;
        }

        /**
         * Credential set that RecoverStsBean also uses as its whole body, so a resumed upload
         * reads the same fields as a first upload.
         */
        public static class StsVOBean {
            private String accessKeyId;
            private String accessKeySecret;
            private String securityToken;
            private String endPoint;
            private String bucketName;
            private String communityPath;

            public String getAccessKeyId() {
                return accessKeyId;
            }

            public String getAccessKeySecret() {
                return accessKeySecret;
            }

            public String getSecurityToken() {
                return securityToken;
            }

            public String getEndPoint() {
                return endPoint;
            }

            public String getBucketName() {
                return bucketName;
            }

            public String getCommunityPath() {
                return communityPath;
            }
        }

        /**
         * Of the callback part only albumId is mapped.
         */
        public static class CallbackVOBean {
            private int albumId;

            public int getAlbumId() {
                return albumId;
            }
        }
    }
}
