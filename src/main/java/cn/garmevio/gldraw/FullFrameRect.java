/*
 * Renders one viewport-filling quad per frame through a chain of GL filters: camera YUV
 * conversion, optional beauty, optional lookup table, 3D sticker, and a final pass that also
 * copies the frame into a view-sized record framebuffer. The filters are built once in the
 * constructor and kept in mAllFilterCache, so size, draw type, reset, next-texture and release
 * calls reach all of them. onDraw links the stages by having the next filter bind its framebuffer
 * before the current filter draws; that filter then reads its own framebuffer texture as input.
 * Callers should call setViewSize, which creates the record framebuffer, and setPreviewDegree,
 * which builds the texture-coordinate buffers, before drawing. In record mode no chain runs: the
 * frame last copied to the record framebuffer is redrawn into a viewport sized for the video.
 */
package cn.garmevio.gldraw;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import cn.garmevio.dynamicSticker.EndingFilter;
import cn.garmevio.dynamicSticker.Sticker3dFilter;
import cn.garmevio.glfilter.AbstractFilter;
import cn.garmevio.glfilter.BeautyFilter;
import cn.garmevio.glfilter.CameraYUVFilter;
import cn.garmevio.glfilter.DefaultFilter;
import cn.garmevio.glfilter.GLFramebuffer;
import cn.garmevio.glfilter.GlUtil;
import cn.garmevio.glfilter.ImageLookupFilter;
import cn.garmevio.glfilter.LastFilter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class essentially represents a viewport-sized sprite that will be rendered with a texture, usually from an external source like the camera or video decoder.
 */
public class FullFrameRect
{
	private static final String TAG = FullFrameRect.class.getName();
	
	private static final boolean useCameraYUV = true;
	private static final boolean useColorFilter = false;
	/**
	 * Static, so setBeautyEnable on any instance changes the beauty pass for every instance.
	 */
	private static boolean useBeautyFilter = true;
	/**
	 * Static and forced back to false by every initFilter call, so a new instance resets it for
	 * all instances.
	 */
	private static boolean useShapeFilter = false;
	
	/**
	 * Per-frame flag meaning the previous stage drew into a framebuffer that the next stage must
	 * read as its input texture.
	 */
	private boolean hasBindFramebuffer;
	private boolean mIsRecord, mIsEnding;
	private int mWidth, mHeight;
	private int mEndingFrameCount;
	private int mVideoTextureId;
	private float[] mVideoSTMatrix;
	private Bitmap mLastFrame;
	private FloatBuffer mGLTextureFlipBuffer, mYUVGLTextureFlipBuffer;
	/**
	 * View-sized offscreen target, rebuilt on each setViewSize; preview frames are copied into it
	 * and record mode draws from its texture.
	 */
	private GLFramebuffer mRecordBuffer;

	private AbstractFilter mCameraFilter;//YUV转RGB
	private LastFilter mLastFilter;//普通画面
	private EndingFilter mEndingFilter;//片尾
	private BeautyFilter mBeautyFilter;//美颜
	private AbstractFilter mWatermarkFilter;//水印
	private Sticker3dFilter mStickerFilter;//3d贴纸
	private ImageLookupFilter mImageLookupFilter;//图片查找表滤镜
	//
	private AbstractFilter mShapeFilter;//贴图滤镜
	private HashMap<Integer, DefaultFilter> mShapeFilterCache;
	private DefaultFilter mColorFilter;//旧颜色滤镜
	/**
	 * Filters created by changeColorFilter, keyed by type; they are not in mAllFilterCache, so
	 * resizing and release walk this map separately.
	 */
	private HashMap<Integer, DefaultFilter> mColorFilterCache;
	//
	private DefaultFilter mNewShapeFilter;//新的贴图滤镜
	private DefaultFilter mNewColorFilter;//新的旧颜色滤镜

	private Context mContext;
	private final Drawable2d mRectDrawable = new Drawable2d();
	/**
	 * MVP matrix handed to every filter; despite the name, scaleMVPMatrix and setMVPMatrix replace
	 * its contents or the array itself.
	 */
	private float[] IDENTITY_MATRIX = new float[16];
	/**
	 * Default video size used only to place the record-mode viewport until setVideoSize replaces
	 * it.
	 */
	private int VIDEO_WIDTH = 480;
	private int VIDEO_HEIGHT = 640;
	/**
	 * All four ids use INVALID_ID (-1) to mean no filter selected or pending.
	 */
	private int mCurrentColorFilterId = -1;
	private int mNewColorFilterId = -1;
	private int mCurrentShapeFilterId = -1;
	private int mNewShapeFilterId = -1;
	private static final int INVALID_ID = -1;
	/**
	 * Instance flag set by setColorCubeImage; it decides whether the lookup stage joins the chain.
	 */
	private boolean useLookUpFilter = false;//是否使用图片查找表滤镜

	/**
	 * Filters in the order they were added; the shape filter is appended when it is swapped in
	 * during onDraw.
	 */
	private ArrayList<AbstractFilter> mAllFilterCache;

	public FullFrameRect(Context context)
	{
		mContext = context;
		// The list must exist before initFilter, which adds each filter that builds successfully.
		mAllFilterCache = new ArrayList<>();
		mColorFilterCache = new HashMap<>();
		initFilter(context);
		Matrix.setIdentityM(IDENTITY_MATRIX, 0);
	}

	/**
	 * Each filter is built in its own try block, so a failing constructor leaves only that field
	 * null and unlisted while the rest still load; every later use checks for null.
	 */
	private void initFilter(Context context){

		try
		{
			mCameraFilter = new CameraYUVFilter(context);
			mAllFilterCache.add(mCameraFilter);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			mCameraFilter = null;
		}

		try{
			mBeautyFilter = new BeautyFilter(context);
			mAllFilterCache.add(mBeautyFilter);
		}catch (Exception e){
			e.printStackTrace();
			mBeautyFilter = null;
		}

		try{
			mStickerFilter = new Sticker3dFilter(context);
			mAllFilterCache.add(mStickerFilter);
		}catch (Exception e){
			e.printStackTrace();
			mStickerFilter = null;
		}
		
		// Assigning false right before the test means mLastFilter is always attempted here.
		useShapeFilter = false;
		if(!useShapeFilter){
			try
			{
				mLastFilter = new LastFilter(context);
				mAllFilterCache.add(mLastFilter);
			}
			catch(Exception e)
			{
				e.printStackTrace();
				mLastFilter = null;
			}
		}

		try{
			mEndingFilter = new EndingFilter(context);
			mAllFilterCache.add(mEndingFilter);
		}catch (Exception e){
			e.printStackTrace();
			mEndingFilter = null;
		}

		try{
			mImageLookupFilter = new ImageLookupFilter(context);
			mAllFilterCache.add(mImageLookupFilter);
		}catch (Exception e){
			e.printStackTrace();
			mImageLookupFilter = null;
		}
	}

	/**
	 * Disabling only clears the flag; the lookup filter keeps its last bitmap and intensity for
	 * the next time it is enabled.
	 */
	public void setColorCubeImage(boolean isUseLookUpFilter, Bitmap image, float intensity){
		useLookUpFilter = isUseLookUpFilter;
		if(useLookUpFilter){
			mImageLookupFilter.setmFilterSourceTexture2(-1);
			mImageLookupFilter.setBitmap(image);
			mImageLookupFilter.setIntensity(intensity);
		}
	}

	/**
	 * Creates a texture object suitable for use with {@link #drawFrame}.
	 */
	public int createTexture()
	{
		// Uses the external OES target, the kind of texture a camera or decoder stream fills.
		return GlUtil.createTexture(getTextureTarget());
	}

	public int createTexture(Bitmap bitmap){
		return GlUtil.createTexture(getTextureTarget(),bitmap);
	}

	/**
	 * Returns the texture target for this object.
	 */
	private int getTextureTarget()
	{
		return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
	}

	public void scaleMVPMatrix(float scaleX, float scaleY)
	{
		// Resetting first stops repeated calls from compounding: scaleMVPMatrix(2, 1) twice still
		// gives an x scale of 2. After setMVPMatrix this writes into the caller's array.
		Matrix.setIdentityM(IDENTITY_MATRIX, 0);
		Matrix.scaleM(IDENTITY_MATRIX, 0, scaleX, scaleY, 1.0f);
	}

	public void setMVPMatrix(float[] matrix)
	{
		// Keeps a reference rather than a copy, so later edits the caller makes to the array show
		// up in drawing.
		IDENTITY_MATRIX = matrix;
	}

	public void setVideoSize(int vw, int vh)
	{
		// Zero, negative or unchanged sizes are ignored; the stored size only affects the
		// record-mode viewport.
		if(vw > 0 && vh > 0 && (vw != VIDEO_WIDTH || vh != VIDEO_HEIGHT))
		{
			VIDEO_WIDTH = vw;
			VIDEO_HEIGHT = vh;
		}
	}

	public void setViewSize(int width, int height){
		mWidth = width;
		mHeight = height;

		//所有滤镜都设置大小
		for(int i = 0; (mAllFilterCache != null && i < mAllFilterCache.size()); i ++){
			AbstractFilter filter = mAllFilterCache.get(i);
			if(filter != null){
				filter.setViewSize(width, height);
			}
		}

		if(mColorFilterCache != null){
			for(Map.Entry<Integer, DefaultFilter> entry : mColorFilterCache.entrySet()){
				DefaultFilter filter = entry.getValue();
				if(filter != null){
					filter.setViewSize(width, height);
				}
			}
		}

		if(mRecordBuffer != null)
		{
			// The old framebuffer is destroyed before a new one is made so its GL objects are not
			// left behind on resize.
			mRecordBuffer.destroy();
			mRecordBuffer = null;
		}
		// A zero width or height leaves mRecordBuffer null, which turns off both the preview copy
		// and the record-mode draw.
		if(mWidth > 0 && mHeight > 0){
			mRecordBuffer = new GLFramebuffer(mWidth, mHeight);
		}
	}

	/**
	 * 设置是否录制
	 */
	public void setDrawType(boolean isRecord)
	{
		mIsRecord = isRecord;
		//所有滤镜都设置绘制类型
		for(int i = 0; (mAllFilterCache != null && i < mAllFilterCache.size()); i ++){
			AbstractFilter filter = mAllFilterCache.get(i);
			if(filter != null){
				filter.setDrawType(isRecord);
			}
		}
	}
	
	/**
	 * 清除滤镜缓存的数据
	 */
	public void resetFilterData(){
		// Resets each listed filter's cached per-frame data; filters in mColorFilterCache are not
		// included.
		for(int i = 0; (mAllFilterCache != null && i < mAllFilterCache.size()); i ++){
			AbstractFilter filter = mAllFilterCache.get(i);
			if(filter != null){
				filter.resetFilterData();
			}
		}
	}
	
	/**
	 * 设置预览角度
	 */
	public void setPreviewDegree(int orientation, boolean isFront)
	{
		int degree;
		boolean flipVertical;
		// Front camera uses the orientation unchanged; back camera adds 180 and flips vertically,
		// e.g. 90 becomes 270.
		if(isFront)
		{
			degree = orientation;
			flipVertical = false;
		}
		else
		{
			degree = (orientation + 180) % 360;
			flipVertical = true;
		}

		// The sum comes to 270 for every orientation from 0 to 359: orientation 90 gives (540 %
		// 360 = 180) + 90 = 270, and 0 gives 270 + 0 = 270.
		int degree2 = ((360 - orientation + 270) % 360 + orientation) % 360;

		float[] allTextureCords = TextureRotationUtils.getRotation(degree, true, flipVertical);
		// GL attribute pointers need a direct native-order buffer with 4 bytes per float;
		// position(0) makes reading start at the first coordinate.
		mYUVGLTextureFlipBuffer = ByteBuffer.allocateDirect(allTextureCords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		mYUVGLTextureFlipBuffer.put(allTextureCords).position(0);

		// The camera stage uses the YUV buffer above; the beauty, lookup and shape stages use this
		// one. Both stay null until this method runs, and getTextureBuffer then falls back to the
		// drawable's coordinates.
		allTextureCords = TextureRotationUtils.getRotation(degree2, true, flipVertical);
		mGLTextureFlipBuffer = ByteBuffer.allocateDirect(allTextureCords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		mGLTextureFlipBuffer.put(allTextureCords).position(0);
	}
	
	public void setBeautyEnable(boolean enable)
	{
		useBeautyFilter = enable;
	}
	
	public void setDrawEnding(boolean isEnding)
	{
		mIsEnding = isEnding;		
	}
	
	/**
	 * The count and bitmap reach the ending filter only on frames drawn while recording.
	 */
	public void setEndingFrameCount(int endingFrameCount, Bitmap lastFrame)
	{
		mEndingFrameCount = endingFrameCount;
		mLastFrame = lastFrame;
	}

	/**
	 * Passes a camera preview frame to the YUV camera filter.
	 */
	public void updatePreviewFrame(byte[] data, int width, int height) {
		// Frames are passed on only when the camera filter is a CameraYUVFilter; otherwise the
		// data is dropped.
		if(mCameraFilter != null){
			if(mCameraFilter instanceof CameraYUVFilter){
				((CameraYUVFilter) mCameraFilter).updatePreviewFrame(data, width, height);
			}
		}
	}

	/**
	 * 获取纹理Buffer
	 */
	private FloatBuffer getTextureBuffer(FloatBuffer defaut, FloatBuffer flipBuffer, boolean use)
	{
		// The flip buffer is used only when requested and already built, so any call with use
		// false gets the default coordinates.
		if(use && flipBuffer != null)
		{
			return flipBuffer;
		}
		return defaut;
	}

	/**
	 * Draws a viewport-filling rect, texturing it with the specified texture object.
	 */
	public void drawFrame(int textureId, float[] texMatrix)
	{
		onDraw(IDENTITY_MATRIX, mRectDrawable.getVertexArray(), 0, mRectDrawable.getVertexCount(), mRectDrawable.getCoordsPerVertex(), mRectDrawable.getVertexStride(), texMatrix, mRectDrawable.getTexCoordArray(), textureId, mRectDrawable.getTexCoordStride());
	}

	/**
	 * Stores the video texture and matrix in fields, then draws exactly as the two-argument
	 * overload.
	 */
	public void drawFrame(int textureId, float[] texMatrix, int videoTextureId, float[] videoSTMatrix)
	{
		mVideoTextureId = videoTextureId;
		mVideoSTMatrix = videoSTMatrix;
		drawFrame(textureId, texMatrix);
	}

	/**
	 * Map shader绘制入口
	 */
	private void onDraw(float[] mvpMatrix, FloatBuffer vertexBuffer, int firstVertex, int vertexCount, int coordsPerVertex, int vertexStride, float[] texMatrix, FloatBuffer texBuffer, int textureId, int texStride)
	{
		// Record viewport keeps the view's aspect at the video width, centered vertically: video
		// 480x640 and view 1080x1920 give SF 1.7778, height round(853.33) = 853, Y = round((640 -
		// 853.33) / 2) = -107, so the overflow is cropped.
		if(mIsRecord){
			final float VW = VIDEO_WIDTH;
			final float VH = VIDEO_HEIGHT;
			final float W = mWidth;
			final float H = mHeight;

			final float SF = H*1.0f / W;

			final float HH = VW * SF;

			int Y = Math.round((VH - HH) / 2.0f);

			GLES20.glViewport(0, Y, VIDEO_WIDTH, Math.round(VIDEO_WIDTH * SF));
		}else{
			GLES20.glViewport(0, 0, mWidth, mHeight);
		}
		
		if(mIsEnding)
		{
			// Depth writes are off during the blended ending pass and restored after; colour adds
			// src plus dst times (1 - src alpha), and alpha adds both.
			GLES20.glDepthMask(false);
			GLES20.glEnable(GLES20.GL_BLEND);// 启用混合
			GLES20.glBlendEquation(GLES20.GL_FUNC_ADD);
			GLES20.glBlendFuncSeparate(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_ONE, GLES20.GL_ONE);
			
			if(mEndingFilter != null)
			{
				if(mIsRecord)
				{
					mEndingFilter.setEndingFrameCount(mEndingFrameCount, mLastFrame);
				}
			
				mEndingFilter.onDraw(mvpMatrix, vertexBuffer, firstVertex, vertexCount, coordsPerVertex, vertexStride, texMatrix, texBuffer, textureId, texStride);
			}
			
			GLES20.glDisable(GLES20.GL_BLEND);
			GLES20.glDepthMask(true);
		}
		else
		{
			if(mIsRecord){
				// Recording runs no filter chain: the last filter redraws the record framebuffer's
				// texture, the frame most recently copied there in preview mode.
				if(mLastFilter != null && mRecordBuffer != null){
					FloatBuffer tileBuffer = getTextureBuffer(texBuffer, mGLTextureFlipBuffer, false);
					int tileTextureId = mRecordBuffer.getTextureId();
					mLastFilter.onDraw(mvpMatrix, vertexBuffer, firstVertex, vertexCount, coordsPerVertex, vertexStride, texMatrix, tileBuffer, tileTextureId, texStride);
				}
			}else{
				//初始化贴图
				if(useShapeFilter && mNewShapeFilter != null && mNewShapeFilterId != INVALID_ID){
					if(mShapeFilter != null && mCurrentShapeFilterId != INVALID_ID){
						mAllFilterCache.remove(mShapeFilter);
					}

					mShapeFilter = mNewShapeFilter;
					mAllFilterCache.add(mShapeFilter);
					mCurrentShapeFilterId = mNewShapeFilterId;
					mNewShapeFilter = null;
					mNewShapeFilterId = INVALID_ID;
				}
				
				// Camera stage: the first available target among beauty, lookup and sticker is
				// bound, and the camera pass draws into it, or to the screen if none is bound.
				hasBindFramebuffer = false;
				if(mCameraFilter != null)
				{
					FloatBuffer tileBuffer = getTextureBuffer(texBuffer, mYUVGLTextureFlipBuffer, true);
					if(useBeautyFilter && mBeautyFilter != null && mBeautyFilter.hasInitFramebuffer())
					{
						mBeautyFilter.bindFramebuffer(true);
						hasBindFramebuffer = true;
					}else if(useLookUpFilter && mImageLookupFilter != null && mImageLookupFilter.hasInitFramebuffer()){
						mImageLookupFilter.bindFramebuffer(true);
						hasBindFramebuffer = true;
					}else if(mStickerFilter != null && mStickerFilter.hasInitFramebuffer())
					{
						mStickerFilter.bindFramebuffer(true);
						hasBindFramebuffer = true;
					}
					
					// Inside the preview branch mIsRecord is false, so this test always passes and
					// the camera pass always draws.
					if(!hasBindFramebuffer || (hasBindFramebuffer && !mIsRecord))
					{
						mCameraFilter.onDraw(mvpMatrix, vertexBuffer, firstVertex, vertexCount, coordsPerVertex, vertexStride, texMatrix, tileBuffer, textureId, texStride);
						//直接绘制给FBO，不存在纹理叠加，暂定
						if(hasBindFramebuffer && !mIsRecord)
						{
							// Returns to the default framebuffer so the target just written can be
							// sampled by the next stage.
							GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
						}
					}
				}
				
				// The beauty stage runs only after the camera pass drew offscreen and reads the
				// texture behind the beauty framebuffer.
				if(useBeautyFilter && mBeautyFilter != null && hasBindFramebuffer)
				{
					hasBindFramebuffer = false;
					FloatBuffer tileBuffer = getTextureBuffer(texBuffer, mGLTextureFlipBuffer, true);
					int beautyTextureId = mBeautyFilter.getFramebufferTextureId(textureId);
					// Next target follows the same precedence as the camera stage, minus beauty:
					// lookup first, then sticker.
					if(useLookUpFilter && mImageLookupFilter != null && mImageLookupFilter.hasInitFramebuffer()){
						mImageLookupFilter.bindFramebuffer(true);
						hasBindFramebuffer = true;
					}else if(mStickerFilter != null && mStickerFilter.hasInitFramebuffer())
					{
						mStickerFilter.bindFramebuffer(true);
						hasBindFramebuffer = true;
					}

					if(!hasBindFramebuffer || (hasBindFramebuffer && !mIsRecord)){
						mBeautyFilter.onDraw(mvpMatrix, vertexBuffer, firstVertex, vertexCount, coordsPerVertex, vertexStride, texMatrix, tileBuffer, beautyTextureId, texStride);
						//直接绘制给FBO，不存在纹理叠加，暂定
						if(hasBindFramebuffer)
						{
							GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
						}
					}
				}

				// The lookup stage runs only if the stage before it bound a framebuffer, and it
				// hands its output to the sticker framebuffer when one exists.
				if(useLookUpFilter && mImageLookupFilter != null && hasBindFramebuffer){
					hasBindFramebuffer = false;
					FloatBuffer tileBuffer = getTextureBuffer(texBuffer, mGLTextureFlipBuffer, true);
					int beautyTextureId = mImageLookupFilter.getFramebufferTextureId(textureId);
					if(mStickerFilter != null && mStickerFilter.hasInitFramebuffer()){
						mStickerFilter.bindFramebuffer(true);
						hasBindFramebuffer = true;
					}

					if(!hasBindFramebuffer || (hasBindFramebuffer && !mIsRecord)){
						mImageLookupFilter.onDraw(mvpMatrix, vertexBuffer, firstVertex, vertexCount, coordsPerVertex, vertexStride, texMatrix, tileBuffer, beautyTextureId, texStride);
						//直接绘制给FBO，不存在纹理叠加，暂定
						if(hasBindFramebuffer && !mIsRecord)
						{
							GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
						}
					}
				}
				
				if(mStickerFilter != null)
				{
					FloatBuffer tileBuffer = getTextureBuffer(texBuffer, mGLTextureFlipBuffer, false);
					// Reads the sticker framebuffer texture only when an earlier stage wrote to
					// it; otherwise the raw input texture is used, e.g. when no earlier stage drew
					// offscreen.
					int beautyTextureId = (hasBindFramebuffer ? mStickerFilter.getFramebufferTextureId(textureId) : textureId);
					// Cleared first so a frame with no shape or last-filter target leaves the
					// sticker filter drawing without a framebuffer.
					mStickerFilter.setUseFramebuffer(false);		
					hasBindFramebuffer = false;
					//入口滤镜
					if(useShapeFilter && mShapeFilter != null && mShapeFilter.hasInitFramebuffer())
					{
						mShapeFilter.bindFramebuffer(true);
						mStickerFilter.setOtherBuffer(mShapeFilter.getGLFramebuffer());
						hasBindFramebuffer = true;
						mStickerFilter.setUseFramebuffer(true);
					}
					else
					{
						// When no shape filter is active, the last filter's framebuffer becomes
						// the sticker's target and is passed to it through setOtherBuffer.
						if(mLastFilter != null && mLastFilter.hasInitFramebuffer())
						{
							mLastFilter.bindFramebuffer(true);
							mStickerFilter.setOtherBuffer(mLastFilter.getGLFramebuffer());
							hasBindFramebuffer = true;
							mStickerFilter.setUseFramebuffer(true);
						}
					}

					if(!hasBindFramebuffer || (hasBindFramebuffer && !mIsRecord)){
						mStickerFilter.onDraw(mvpMatrix, vertexBuffer, firstVertex, vertexCount, coordsPerVertex, vertexStride, texMatrix, tileBuffer, beautyTextureId, texStride);
						//直接绘制给FBO，不存在纹理叠加，暂定
						if(hasBindFramebuffer)
						{
							GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0); 
						}
					}
				}

				// The shape stage ends the chain when it was the sticker's target; otherwise the
				// last filter reads its own framebuffer texture.
				if(useShapeFilter && mShapeFilter != null && hasBindFramebuffer){
					hasBindFramebuffer = false;
					FloatBuffer tileBuffer = getTextureBuffer(texBuffer, mGLTextureFlipBuffer, true);
					int beautyTextureId = mShapeFilter.getFramebufferTextureId(textureId);
					mShapeFilter.onDraw(mvpMatrix, vertexBuffer, firstVertex, vertexCount, coordsPerVertex, vertexStride, texMatrix, tileBuffer, beautyTextureId, texStride);
					if(mIsRecord && mWatermarkFilter != null)
					{
						mWatermarkFilter.onDraw(mvpMatrix, vertexBuffer, firstVertex, vertexCount, coordsPerVertex, vertexStride, texMatrix, texBuffer, textureId, texStride);
					}
				}else if(mLastFilter != null){
					FloatBuffer tileBuffer = getTextureBuffer(texBuffer, mGLTextureFlipBuffer, false);
					int beautyTextureId = mLastFilter.getFramebufferTextureId(textureId);

					// 录像的一帧数据
					if(mRecordBuffer != null)
					{
						mRecordBuffer.bind(false);
						mLastFilter.onDraw(mvpMatrix, vertexBuffer, firstVertex, vertexCount, coordsPerVertex, vertexStride, texMatrix, tileBuffer, beautyTextureId, texStride);

						// 设置默认FBO（屏幕）
						GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
					}
					mLastFilter.onDraw(mvpMatrix, vertexBuffer, firstVertex, vertexCount, coordsPerVertex, vertexStride, texMatrix, tileBuffer, beautyTextureId, texStride);
				}
			}
		}
	}

	public void loadNextTexture(boolean b) {
		// Forwards the flag to every listed filter; filters in mColorFilterCache are not included.
		for(int i = 0; (mAllFilterCache != null && i < mAllFilterCache.size()); i ++){
			AbstractFilter filter = mAllFilterCache.get(i);
			if(filter != null){
				filter.loadNextTexture(b);
			}
		}
	}
	
	/**
	 * Releases any resources.
	 */
	public void release(boolean doEglCleanup)
	{
		// Every loop releases a program only when doEglCleanup is true, so passing false releases
		// nothing here.
		for(int i = 0; (mAllFilterCache != null && i < mAllFilterCache.size()); i ++){
			AbstractFilter filter = mAllFilterCache.get(i);
			if(filter != null && doEglCleanup){
				filter.releaseProgram();
			}
		}

		if(mColorFilterCache != null){
			for(Map.Entry<Integer, DefaultFilter> entry : mColorFilterCache.entrySet()){
				DefaultFilter filter = entry.getValue();
				if(filter != null && doEglCleanup){
					filter.releaseProgram();
				}
			}
		}

		if(mShapeFilterCache != null){
			for(Map.Entry<Integer, DefaultFilter> entry : mShapeFilterCache.entrySet()){
				DefaultFilter filter = entry.getValue();
				if(filter != null && doEglCleanup){
					filter.releaseProgram();
				}
			}
		}
	}

	/**
	 * 切换颜色滤镜
	 */
	public void changeColorFilter(int filterType) {
		//type在0~10中才能使用
		if (filterType < 0 || filterType > 10) {
			return;
		}
		//type没有改变就不执行下面
		if (filterType == mCurrentColorFilterId) {
			return;
		}

		if(mColorFilterCache == null){
			mColorFilterCache = new HashMap<>();
		}

		// A cached type is reused: changeColorFilter(3) creates, sizes and caches a filter the
		// first time, and a second call with 3 reuses that entry.
		if(mColorFilterCache.containsKey(filterType)){
			//存在缓存就直接使用了
			mNewColorFilter = mColorFilterCache.get(filterType);
			mNewColorFilterId = filterType;
		}else {
			try {
				mNewColorFilter = getFilterByType(filterType);
			} catch (Exception e) {
				e.printStackTrace();
				// On failure the pending filter becomes null, replacing any earlier pending
				// choice, while mNewColorFilterId keeps its previous value.
				mNewColorFilter = null;
			}

			if(mNewColorFilter != null){
				mNewColorFilter.setViewSize(mWidth, mHeight);
				mNewColorFilterId = filterType;
				mColorFilterCache.put(filterType, mNewColorFilter);
			}
		}
	}

	private DefaultFilter getFilterByType(int type){
		DefaultFilter filter;
		// Case 0 and the default branch are the same, so every type yields a plain DefaultFilter.
		switch (type) {
			case 0:
				filter = new DefaultFilter(mContext);
				break;
			default:
				filter = new DefaultFilter(mContext);
				break;
		}
		return filter;
	}
	
}
