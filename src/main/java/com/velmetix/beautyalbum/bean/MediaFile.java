/*
 * One scanned image or video with its location, time, length and selection flag.
 */
package com.velmetix.beautyalbum.bean;

public class MediaFile {

    public String path;
    public String parentFile;
    //添加时间
    public long addtime;
    //是否是视频
    public boolean isVideo;

    public long duration;
    //是否选中
    public boolean isSellect;
}
