package com.elnenor.kidscamera.main.task;

/**
 * 作品上传状态
 */

public class UploadStatus {

    /**
     * 等待上传
     */
    public static final int WAIT = 0;

    /**
     * 上传中
     */
    public static final int UPLOADING = 1;

    /**
     * 上传失败
     */
    public static final int FAIL = 2;

    /**
     * 已上传
     */
    public static final int COMPLETE = 3;

}
