/*
 * A GLFramebuffer of the given size whose release calls destroy, so it can be freed by the same
 * release call as the other save objects.
 */
package poco.cn.videodemo.gles;

import cn.garmevio.glfilter.GLFramebuffer;

/**
 * An offscreen framebuffer of the video save.
 */
public class OffscreenBuffer extends GLFramebuffer {
    public OffscreenBuffer(int width, int height) {
        super(width, height);
    }

    public void release() {
        destroy();
    }
}
