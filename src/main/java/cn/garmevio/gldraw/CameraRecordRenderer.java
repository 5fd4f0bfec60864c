/*
 * Each onDrawFrame latches the newest camera image into mTextureId and draws it through
 * FullFrameRect to the view. When asked, it reads that image back as a photo, and while recording
 * it draws the image again into the encoder's EGL surface. onSurfaceCreated builds the filter
 * chain, the texture and its SurfaceTexture, and every new camera image requests a render.
 * setRecordState steps recording through prepare, start, pause and stop. release tears down the GL
 * objects before the context goes.
 */
package cn.garmevio.gldraw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import cn.garmevio.dynamicSticker.StickersManager;
import cn.garmevio.glfilter.GlUtil;
import cn.garmevio.video.encoder.MediaMuxerWrapper;
import cn.garmevio.video.encoder.MediaVideoEncoder;
import cn.garmevio.video.encoder.RecordState;

/**
 * Draws the camera preview through the filter chain (FullFrameRect) on the GL thread, records the
 * frames into the video encoder's surface and takes photos of the drawn frame. Every setter runs on
 * the GL thread (queueEvent).
 */
public class CameraRecordRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener
{
	private static final String TAG = "CameraRecordRenderer";

	public interface OnCaptureFrameListener
	{
		/**
		 * A frame taken, upright, as RGBA pixels (what Bitmap.copyPixelsFromBuffer of ARGB_8888
		 * reads).
		 */
		void onCaptureFrame(boolean isVideoFrame, IntBuffer data, int width, int height);
	}

	private final Context mContext;
	private final CameraGLSurfaceView mView;
	private FullFrameRect mFullFrameRect;
	private int mTextureId;
	private SurfaceTexture mSurfaceTexture;
	private int mWidth;
	private int mHeight;
	/**
	 * These are kept so that a degree set before onSurfaceCreated is still applied when the chain
	 * is made.
	 */
	private int mPreviewDegree;
	private boolean mIsFront;
	private float mCurrRatio = 4f / 3f;
	private OnCaptureFrameListener mOnCaptureFrameListener;

	private MediaMuxerWrapper mMuxer;
	/**
	 * Frames go to the encoder only while this is RECORDING.
	 */
	private int mRecordState = RecordState.IDLE;
	/**
	 * setRecordState sets this and the next onDrawFrame clears it, taking one photo.
	 */
	private boolean mCapture;
	/**
	 * PrepareEncoder sets both. mEncoderSurface stays null when there is no video encoder or
	 * preparing failed.
	 */
	private EGLDisplay mEglDisplay;
	private EGLSurface mEncoderSurface;

	public CameraRecordRenderer(Context context, CameraGLSurfaceView view)
	{
		mContext = context;
		mView = view;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, javax.microedition.khronos.egl.EGLConfig config)
	{
		mFullFrameRect = new FullFrameRect(mContext);
		mFullFrameRect.setPreviewDegree(mPreviewDegree, mIsFront);
		mTextureId = mFullFrameRect.createTexture();
		mSurfaceTexture = new SurfaceTexture(mTextureId);
		mSurfaceTexture.setOnFrameAvailableListener(this);
		// Only from here on can the camera preview into the texture.
		mView.onSurfaceTextureCreated();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
		mWidth = width;
		mHeight = height;
		mFullFrameRect.setViewSize(width, height);
		// The sticker manager lays out its quads at the same view size.
		StickersManager.getInstance().setViewSize(width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl)
	{
		// This is null before the surface is made and after release.
		if(mFullFrameRect == null)
		{
			return;
		}
		// Latches the newest camera image into the texture; it needs the GL thread with the
		// context current.
		mSurfaceTexture.updateTexImage();
		mFullFrameRect.drawFrame(mTextureId, GlUtil.IDENTITY_MATRIX);
		// The photo is read before the encoder draw and before GLSurfaceView swaps buffers, so
		// glReadPixels sees the frame just drawn for the view.
		if(mCapture)
		{
			mCapture = false;
			CaptureFrame();
		}
		if(mRecordState == RecordState.RECORDING && mEncoderSurface != null)
		{
			DrawToEncoder();
		}
	}

	@Override
	public void onFrameAvailable(SurfaceTexture surfaceTexture)
	{
		mView.requestRender();
	}

	SurfaceTexture getSurfaceTexture()
	{
		return mSurfaceTexture;
	}

	/**
	 * The newest NV21 preview frame; a size below 1 marks a change of frame size.
	 */
	public void updatePreviewFrame(byte[] data, int width, int height)
	{
		// Frames that arrive before the surface is made are dropped.
		if(mFullFrameRect != null)
		{
			mFullFrameRect.updatePreviewFrame(data, width, height);
			mView.requestRender();
		}
	}

	public void setOnCaptureFrameListener(OnCaptureFrameListener listener)
	{
		mOnCaptureFrameListener = listener;
	}

	/**
	 * The shape of photos taken: height over width (4:3, 16:9, 1:1 ...), cut from the middle of
	 * the view.
	 */
	public void setCurrRatio(float ratio)
	{
		mCurrRatio = ratio;
	}

	public void setPreviewDegree(int degree, boolean isFront)
	{
		mPreviewDegree = degree;
		mIsFront = isFront;
		if(mFullFrameRect != null)
		{
			mFullFrameRect.setPreviewDegree(degree, isFront);
		}
	}

	/**
	 * Turns the lookup colour filter on with its image and strength, or off.
	 */
	public void setColorCubeImage(boolean enable, Bitmap image, float intensity)
	{
		// A call made before the chain exists is lost, unlike the preview degree, which is kept.
		if(mFullFrameRect != null)
		{
			mFullFrameRect.setColorCubeImage(enable, image, intensity);
		}
	}

	public void setDrawEndingEnable(boolean enable)
	{
		if(mFullFrameRect != null)
		{
			mFullFrameRect.setDrawEnding(enable);
		}
	}

	public void resetFilterData()
	{
		if(mFullFrameRect != null)
		{
			mFullFrameRect.resetFilterData();
		}
	}

	/**
	 * The recording that setRecordState drives next.
	 */
	public void setMediaMuxerWrapper(MediaMuxerWrapper muxer)
	{
		mMuxer = muxer;
	}

	/**
	 * A RecordState: PREPARE makes the encoders and their surface, START and RESUME record the
	 * drawn frames, PAUSE holds, STOP ends the file, IDLE lets the surface go, CAPTURE_A_FRAME takes
	 * a photo of the next frame.
	 */
	public void setRecordState(int state)
	{
		switch(state)
		{
			// This returns without touching mRecordState, so a photo taken during recording leaves
			// it recording.
			case RecordState.CAPTURE_A_FRAME:
				mCapture = true;
				mView.requestRender();
				return;
			case RecordState.PREPARE:
				PrepareEncoder();
				break;
			case RecordState.START:
			case RecordState.RESUME:
				if(mMuxer != null)
				{
					if(state == RecordState.START)
					{
						mMuxer.startRecording();
					}
					else
					{
						mMuxer.resumeRecording();
					}
					// Without a muxer the state is stored as START or RESUME, and onDrawFrame does
					// not record in either.
					state = RecordState.RECORDING;
				}
				break;
			case RecordState.PAUSE:
				if(mMuxer != null)
				{
					mMuxer.pauseRecording();
				}
				break;
			case RecordState.STOP:
				if(mMuxer != null)
				{
					mMuxer.stopRecording();
					// The muxer is let go, so the next recording needs setMediaMuxerWrapper before
					// PREPARE.
					mMuxer = null;
				}
				ReleaseEncoderSurface();
				break;
			case RecordState.IDLE:
				ReleaseEncoderSurface();
				break;
		}
		mRecordState = state;
	}

	/**
	 * The GL context goes with the view's pause; what was made in it goes first.
	 */
	void release()
	{
		// The encoder surface goes first. A null mFullFrameRect then makes onDrawFrame skip until
		// onSurfaceCreated runs again.
		ReleaseEncoderSurface();
		if(mFullFrameRect != null)
		{
			mFullFrameRect.release(true);
			mFullFrameRect = null;
		}
		if(mSurfaceTexture != null)
		{
			mSurfaceTexture.release();
			mSurfaceTexture = null;
		}
	}

	private void PrepareEncoder()
	{
		if(mMuxer == null)
		{
			return;
		}
		try
		{
			mMuxer.prepare();
			MediaVideoEncoder encoder = mMuxer.getVideoEncoder();
			if(encoder != null)
			{
				// The chain then draws encoder frames at the video's size.
				mFullFrameRect.setVideoSize(encoder.getWidth(), encoder.getHeight());
				mEglDisplay = EGL14.eglGetCurrentDisplay();
				EGLContext context = EGL14.eglGetCurrentContext();
				int[] value = new int[1];
				// The encoder surface has to share the current context's config, so that config is
				// looked up by its id.
				EGL14.eglQueryContext(mEglDisplay, context, EGL14.EGL_CONFIG_ID, value, 0);
				EGLConfig[] configs = new EGLConfig[1];
				int[] count = new int[1];
				EGL14.eglChooseConfig(mEglDisplay, new int[]{EGL14.EGL_CONFIG_ID, value[0], EGL14.EGL_NONE}, 0, configs, 0, 1, count, 0);
				mEncoderSurface = EGL14.eglCreateWindowSurface(mEglDisplay, configs[0], encoder.getInputSurface(), new int[]{EGL14.EGL_NONE}, 0);
			}
		}
		catch(Exception e)
		{
			// On failure the surface stays null and nothing is recorded.
			Log.e(TAG, "can't prepare the recording", e);
		}
	}

	/**
	 * Draws the frame again into the encoder's surface, at the size of the video.
	 */
	private void DrawToEncoder()
	{
		// The view's surfaces are saved so they can be made current again afterwards.
		EGLSurface drawSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW);
		EGLSurface readSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_READ);
		EGLContext context = EGL14.eglGetCurrentContext();
		// If the switch fails, this frame is not recorded.
		if(EGL14.eglMakeCurrent(mEglDisplay, mEncoderSurface, mEncoderSurface, context))
		{
			// The draw type switches the chain to the video size for this one draw and then back.
			mFullFrameRect.setDrawType(true);
			mFullFrameRect.drawFrame(mTextureId, GlUtil.IDENTITY_MATRIX);
			mFullFrameRect.setDrawType(false);
			// Each frame is stamped for the encoder from the monotonic clock.
			EGLExt.eglPresentationTimeANDROID(mEglDisplay, mEncoderSurface, System.nanoTime());
			EGL14.eglSwapBuffers(mEglDisplay, mEncoderSurface);
			EGL14.eglMakeCurrent(mEglDisplay, drawSurface, readSurface, context);
			// Tells the encoder that a frame is waiting in its input surface.
			mMuxer.getVideoEncoder().frameAvailableSoon();
		}
	}

	private void ReleaseEncoderSurface()
	{
		if(mEncoderSurface != null)
		{
			EGL14.eglDestroySurface(mEglDisplay, mEncoderSurface);
			mEncoderSurface = null;
		}
	}

	/**
	 * Reads the drawn frame, the middle part of the photo's shape, turned right way up.
	 */
	private void CaptureFrame()
	{
		if(mOnCaptureFrameListener == null || mWidth <= 0 || mHeight <= 0)
		{
			return;
		}
		// Example: view 1080×1920 with ratio 4/3 gives height min(1920, 1440) = 1440 and y = 240,
		// leaving 240 rows above and below. Ratio 16/9 gives 1920 and y 0.
		int height = Math.min(mHeight, Math.round(mWidth * mCurrRatio));
		int y = (mHeight - height) / 2;
		ByteBuffer buffer = ByteBuffer.allocateDirect(mWidth * height * 4).order(ByteOrder.nativeOrder());
		GLES20.glReadPixels(0, y, mWidth, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
		mOnCaptureFrameListener.onCaptureFrame(false, FlipRows(buffer, mWidth, height), mWidth, height);
	}

	/**
	 * GL reads rows from the bottom up; the frame is given top down.
	 */
	static IntBuffer FlipRows(ByteBuffer pixels, int width, int height)
	{
		IntBuffer src = pixels.asIntBuffer();
		int[] out = new int[width * height];
		int[] row = new int[width];
		for(int i = 0; i < height; i++)
		{
			src.position(i * width);
			src.get(row);
			// Row i of the GL read lands (height - 1 - i) rows from the top. Example with 3 rows:
			// row 0 goes to 2 and row 2 to 0.
			System.arraycopy(row, 0, out, (height - 1 - i) * width, width);
		}
		return IntBuffer.wrap(out);
	}
}
