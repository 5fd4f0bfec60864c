/*
 * Draws the incoming frame, then blends each part of the current sticker over it as a textured
 * quad. Parts come from StickersManager in layer order. The outer loop selects each face in turn
 * through changeFace, so the quads the manager returns follow that face. GetPartTexture makes
 * textures as parts are first drawn and keeps them in the manager's per-type id arrays until
 * resetFilterData deletes them.
 */
package cn.garmevio.dynamicSticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Map;

import cn.garmevio.gldraw.VertexArray;
import cn.garmevio.glfilter.DefaultFilter;
import cn.garmevio.glfilter.GLFramebuffer;
import cn.garmevio.glfilter.GlUtil;
import cn.garmevio.pgles.PGLTextureRotationUtil;

/**
 * Draws the frame, then the parts of the current sticker (StickersManager) over each face found,
 * in layer order; foreground, frame and watermark parts need no face.
 */
public class Sticker3dFilter extends DefaultFilter
{
	private final VertexArray mQuad = new VertexArray();
	/**
	 * Texture coordinates shared by every part quad, with no rotation.
	 */
	private final FloatBuffer mQuadTexCoords = GlUtil.createFloatBuffer(PGLTextureRotationUtil.TEXTURE_NO_ROTATION);
	private boolean mUseFramebuffer;
	private GLFramebuffer mOtherBuffer;

	public Sticker3dFilter(Context context)
	{
		super(context);
	}

	/**
	 * @param useFramebuffer the frame is drawn into the next stage's framebuffer (setOtherBuffer)
	 */
	public void setUseFramebuffer(boolean useFramebuffer)
	{
		mUseFramebuffer = useFramebuffer;
	}

	public void setOtherBuffer(GLFramebuffer buffer)
	{
		mOtherBuffer = buffer;
	}

	@Override
	public void onDraw(float[] mvpMatrix, FloatBuffer vertexBuffer, int firstVertex, int vertexCount, int coordsPerVertex, int vertexStride, float[] texMatrix, FloatBuffer texBuffer, int textureId, int texStride)
	{
		super.onDraw(mvpMatrix, vertexBuffer, firstVertex, vertexCount, coordsPerVertex, vertexStride, texMatrix, texBuffer, textureId, texStride);
		StickersManager manager = StickersManager.getInstance();
		ArrayList<Map.Entry<String, StickerEntity>> parts = manager.getOrderContents();
		if(parts == null)
		{
			return;
		}
		int faces = manager.getFaceSize();
		GLES20.glEnable(GLES20.GL_BLEND);
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		// With no face the loop still runs once, at face 0, so that face-free parts are drawn.
		// Example with 2 faces: at face 0 every part is drawn, at face 1 only the face parts, so
		// foreground, frame and watermark appear once.
		for(int face = 0; face < Math.max(faces, 1); face++)
		{
			manager.changeFace(face);
			for(Map.Entry<String, StickerEntity> part : parts)
			{
				boolean needFace = !part.getKey().equals(StickerType.Foreground.typeName) && !part.getKey().equals(StickerType.Frame.typeName) && !part.getKey().equals(StickerType.WaterMark.typeName);
				if(needFace && faces == 0 || !needFace && face > 0)
				{
					continue;
				}
				int texture = GetPartTexture(manager, part.getKey(), part.getValue(), faces > 0);
				if(texture != 0)
				{
					float[] quad = manager.getStickerPointsByType(mContext, part.getValue(), part.getKey());
					if(mUseFramebuffer && mOtherBuffer != null)
					{
						mOtherBuffer.bind(false);
					}
					// Stride 8 is two four-byte floats per texture coordinate, and the identity
					// matrix leaves those coordinates as they are.
					super.onDraw(mvpMatrix, mQuad.update(quad), 0, 4, VertexArray.COORDS_PER_VERTEX, VertexArray.VERTEX_STRIDE, GlUtil.IDENTITY_MATRIX, mQuadTexCoords, texture, 8);
				}
			}
		}
		GLES20.glDisable(GLES20.GL_BLEND);
	}

	/**
	 * The texture of the part's current frame, loaded at its first use; 0 when it has none.
	 */
	private int GetPartTexture(StickersManager manager, String type, StickerEntity entity, boolean hasFace)
	{
		// The entity picks this draw's frame index from whether a face is found and whether the
		// filter is recording.
		int index = entity.checkIsNeedLoadNext(hasFace, mIsRecord);
		int[] ids = manager.getTextureIdsByType(type);
		if(index < 0 || index >= ids.length)
		{
			return 0;
		}
		// An id of 0 marks a frame not yet uploaded. The bitmap is recycled right after upload;
		// when loading gives null, 0 is returned and the load is tried again on the next draw.
		if(ids[index] == 0)
		{
			Bitmap bmp = entity.loadBitmapByInterval(mContext);
			if(bmp != null)
			{
				ids[index] = GlUtil.createTexture(GLES20.GL_TEXTURE_2D, bmp);
				bmp.recycle();
			}
		}
		return ids[index];
	}

	/**
	 * A new sticker: the textures of the old one are freed and made again as they are drawn.
	 */
	@Override
	public void resetFilterData()
	{
		StickersManager manager = StickersManager.getInstance();
		for(StickerType type : StickerType.values())
		{
			int[] ids = manager.getTextureIdsByType(type.typeName);
			// Every type's ids are deleted first, and then the manager resets its own state.
			GLES20.glDeleteTextures(ids.length, ids, 0);
		}
		manager.resetFilterData();
	}
}
