/*
 * Sets up EGL on the calling thread around a given Surface, such as an encoder's input, and runs a
 * Renderer in it. initEGLContext must come first, on the thread that will draw, since it makes the
 * context current there. Then come onSurfaceCreated, onSurfaceChanged, onDrawFrame and
 * onSwapBuffers for each frame, and onSurfaceDestroy before release. The on* methods only forward
 * to the renderer, except onSwapBuffers, which stamps and presents the frame.
 */
package poco.cn.videodemo.save;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * A GL context of its own on the calling thread, drawing into a surface (an encoder's), with the
 * renderer's steps called on it.
 */
public class EGLHelper {
    public interface Renderer {
        void onSurfaceCreated();

        void onSurfaceChanged(int width, int height, Bitmap bitmap);

        void onDrawFrame();

        void onSurfaceDestroy();
    }

    /**
     * Passed with value 1 in the config attributes so the chosen config can draw into a recording
     * surface.
     */
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    private final Renderer mRenderer;
    private EGLDisplay mDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLContext mContext = EGL14.EGL_NO_CONTEXT;
    private EGLSurface mSurface = EGL14.EGL_NO_SURFACE;

    public EGLHelper(Renderer renderer) {
        mRenderer = renderer;
    }

    /**
     * Makes the context and the window surface on the given surface, current on this thread.
     */
    public void initEGLContext(Surface surface) {
        mDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // The major and minor version out-values go into the two slots of one array.
        if (!EGL14.eglInitialize(mDisplay, version, 0, version, 1)) {
            throw new RuntimeException("unable to initialize EGL14");
        }
        // RGBA 8888 with OpenGL ES 2 rendering, and the config must also be recordable.
        int[] attribs = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Asks for one matching config; a false return and zero matches both count as failure.
        if (!EGL14.eglChooseConfig(mDisplay, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw new RuntimeException("no EGL config");
        }
        // A new context sharing with no other, asking for client version 2 to match the config's
        // ES2 bit.
        mContext = EGL14.eglCreateContext(mDisplay, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        mSurface = EGL14.eglCreateWindowSurface(mDisplay, configs[0], surface, new int[]{EGL14.EGL_NONE}, 0);
        if (!EGL14.eglMakeCurrent(mDisplay, mSurface, mSurface, mContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    public void onSurfaceCreated() {
        mRenderer.onSurfaceCreated();
    }

    public void onSurfaceChanged(int width, int height, Bitmap bitmap) {
        mRenderer.onSurfaceChanged(width, height, bitmap);
    }

    public void onDrawFrame() {
        mRenderer.onDrawFrame();
    }

    /**
     * Hands the drawn frame to the surface, stamped with its time in us.
     */
    public void onSwapBuffers(long timestamp) {
        // EGL takes the time in ns, so 33,333 µs becomes 33,333,000; it has to be set before the
        // swap that submits the frame.
        EGLExt.eglPresentationTimeANDROID(mDisplay, mSurface, timestamp * 1000);
        EGL14.eglSwapBuffers(mDisplay, mSurface);
    }

    public void onSurfaceDestroy() {
        mRenderer.onSurfaceDestroy();
    }

    public void release() {
        // Tears down only once, because mDisplay is then EGL_NO_DISPLAY; unbinding first lets the
        // surface and context be destroyed.
        if (mDisplay != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(mDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(mDisplay, mSurface);
            EGL14.eglDestroyContext(mDisplay, mContext);
            EGL14.eglTerminate(mDisplay);
            mDisplay = EGL14.EGL_NO_DISPLAY;
        }
    }
}
