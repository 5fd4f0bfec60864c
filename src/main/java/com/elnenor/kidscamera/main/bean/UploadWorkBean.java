/*
 * Mutable holder for one work being uploaded: an int size, an int position, a cover string taken
 * from the first frame, and an int status whose 0 and 1 values carry the meanings in its field
 * comment. Each field has a plain getter and setter, and toString prints all four.
 */
package com.elnenor.kidscamera.main.bean;

/**
 * 用来接收上传作品数据类
 */

public class UploadWorkBean {

    /**
     * 作品大小
     */
    private int size;

    /**
     * 上传位置
     */
    private int uploadPosition;

    /**
     * 上传用第一帧作为封面
     */
    private String uploadIcon;

    /**
     * 上传的状态  0:所有新作品的上传状态
     *                      1: 上传成功及当前作品不上传
     */
    private int uploadStatus;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getUploadPosition() {
        return uploadPosition;
    }

    public void setUploadPosition(int uploadPosition) {
        this.uploadPosition = uploadPosition;
    }

    public String getUploadIcon() {
        return uploadIcon;
    }

    public void setUploadIcon(String uploadIcon) {
        this.uploadIcon = uploadIcon;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    /**
     * Output looks like UploadWorkBean{size=..., uploadPosition=..., uploadIcon='...',
     * uploadStatus=...}, with a null icon printed as 'null'.
     */
    @Override
    public String toString() {
        return "UploadWorkBean{" +
                "size=" + size +
                ", uploadPosition=" + uploadPosition +
                ", uploadIcon='" + uploadIcon + '\'' +
                ", uploadStatus=" + uploadStatus +
                '}';
    }
}
