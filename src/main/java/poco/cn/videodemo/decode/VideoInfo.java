/*
 * Result holder filled by DecodeUtils.getVideoInfo; every field stays 0 when nothing could be
 * read.
 */
package poco.cn.videodemo.decode;

/**
 * A video's size as shown (turned by its rotation), rotation in degrees and duration in ms.
 */
public class VideoInfo {
    public int width;
    public int height;
    public int rotation;
    public long duration;
}
