/*
 * Sets up a GLES 2 view that redraws only on request, and a camera whose preview goes into the
 * renderer's SurfaceTexture. That texture exists only after the GL thread creates it, so the
 * camera starts from onSurfaceTextureCreated. Renderer setters are queued onto the GL thread.
 */
package cn.garmevio.gldraw;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import cn.garmevio.camera.CameraWrapper;

/**
 * The camera screen's preview: a GL view whose renderer draws the camera through the filters,
 * with the camera that previews into the renderer's texture while the view is up.
 */
public class CameraGLSurfaceView extends GLSurfaceView
{
	private final CameraRecordRenderer mRenderer;
	private final CameraWrapper mCamera;

	public CameraGLSurfaceView(Context context)
	{
		this(context, null);
	}

	public CameraGLSurfaceView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// The client version has to be set before setRenderer.
		setEGLContextClientVersion(2);
		mRenderer = new CameraRecordRenderer(context, this);
		setRenderer(mRenderer);
		// Frames are drawn only when the renderer calls requestRender, on each new camera image or
		// preview frame.
		setRenderMode(RENDERMODE_WHEN_DIRTY);
		mCamera = new CameraWrapper(context, new CameraWrapper.CameraSurfaceView()
		{
			@Override
			public SurfaceHolder getSurfaceHolder()
			{
				return getHolder();
			}

			@Override
			public SurfaceTexture getSurfaceTexture()
			{
				return mRenderer.getSurfaceTexture();
			}

			@Override
			public void requestView()
			{
				requestLayout();
			}
		});
	}

	public CameraRecordRenderer getRenderer()
	{
		return mRenderer;
	}

	public CameraWrapper getCamera()
	{
		return mCamera;
	}

	/**
	 * On the GL thread: the filters drop what they hold of the last sticker or frames.
	 */
	public void resetFilterData()
	{
		mRenderer.resetFilterData();
	}

	/**
	 * @param degree the camera's preview correction (CameraConfig.ConfigMap.PreviewPatch_*)
	 */
	public void setPreviewDegree(final int degree)
	{
		// isFront is read on the caller's thread before the work is queued to the GL thread.
		final boolean isFront = mCamera.isFront();
		queueEvent(new Runnable()
		{
			@Override
			public void run()
			{
				mRenderer.setPreviewDegree(degree, isFront);
			}
		});
	}

	public void switchCamera()
	{
		mCamera.switchCamera();
	}

	/**
	 * From the GL thread: the renderer's texture is ready for the camera.
	 */
	void onSurfaceTextureCreated()
	{
		// Hands the camera start back to the UI thread.
		post(new Runnable()
		{
			@Override
			public void run()
			{
				mCamera.onSurfaceViewCreate();
			}
		});
	}

	/**
	 * The camera is let go and the GL objects freed with the GL context; both come back on resume.
	 */
	@Override
	public void onPause()
	{
		// The camera stops first, so it no longer feeds the texture; the renderer release is
		// queued before super.onPause pauses the GL thread.
		mCamera.onSurfaceViewDestory();
		queueEvent(new Runnable()
		{
			@Override
			public void run()
			{
				mRenderer.release();
			}
		});
		super.onPause();
	}
}
