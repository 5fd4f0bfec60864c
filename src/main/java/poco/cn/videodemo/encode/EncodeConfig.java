/*
 * Immutable settings that EncodeThread reads to build its H.264 format, set its frame rate and
 * open its mp4 muxer at outputPath.
 */
package poco.cn.videodemo.encode;

/**
 * What the video save encodes: the size, frames per second and the output mp4.
 */
public class EncodeConfig {
    public final int width;
    public final int height;
    public final int frameRate;
    public final String outputPath;

    public EncodeConfig(int width, int height, int frameRate, String outputPath) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.outputPath = outputPath;
    }
}
