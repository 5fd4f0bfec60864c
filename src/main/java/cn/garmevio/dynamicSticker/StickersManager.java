/*
 * Places face stickers by turning per-part sticker settings and detected face points into quad
 * vertex arrays for GL drawing, as a lazily created single shared instance. setStickerRes builds
 * the part-to-sticker map and its draw order, setFaceData or setFaceDatas plus getFaceSize supply
 * face points, and setViewSize and setScreenOrientation set the aspect ratio and orientation used
 * in the maths. getStickerPointsByType then runs getPointByType and calculatePoints, which leave
 * their result in mP; the vertices are cached per part index in mCVP. Face-independent parts
 * (foreground, frame, watermark) are placed from the sticker's own offsets and the preview ratio.
 */
package cn.garmevio.dynamicSticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.text.TextUtils;

import cn.garmevio.gldraw.VertexArray;
import cn.garmevio.image.PocoFace;
import cn.garmevio.resource.VideoFaceRes;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.StickerConfigEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class StickersManager
{
	/**
	 * Sticker id of the loaded map; -1 until setStickerRes runs, so the first call with any other
	 * id rebuilds it.
	 */
	public int mMID = -1;
	private int mSO; // 当前的屏幕方向
	public float mPreviewRatio; // 预览比例
	private final float Ratio16_9 = 16f / 9f;
	private final float Ratio4_3 = 4f / 3f;
	private final float Ratio1_1 = 1f;

	/**
	 * Height divided by width of the view, set by setViewSize; it converts sticker heights so the
	 * bitmap keeps its aspect ratio in coordinates where both axes span 2 units.
	 */
	private float mVR = 4f / 3f; // 坐标转换基准
	private int mVW;
	private int mVH;

	/**
	 * Sticker that getPointByType is currently placing; calculatePoints reads its bitmap size only
	 * through its arguments.
	 */
	private StickerEntity mSE;
	/**
	 * Output slot of calculatePoints; getStickerPointsByType sets it to null first and then copies
	 * whatever is left here into mCVP.
	 */
	private float[] mP; // 当前部位的顶点数据，格式为X,Y,X,Y
	public int mTC = 9; // 部位的个数，和mCVP对应
	/**
	 * Cache of the last vertex array per part index from getTextureIndexByType, returned as is
	 * while mIRD is true.
	 */
	private float[][] mCVP = new float[mTC][VertexArray.COORDS_PER_VERTEX * 4];
	public boolean mIRD = false; // 为true时只重新计算水印的顶点
	public boolean mIRAD;
	public float mFR; // 面部偏转角度
	public PocoFace mPF;
	/**
	 * Part name to sticker; one entry per name, so a later resource of the same part replaces an
	 * earlier one.
	 */
	private HashMap<String, StickerEntity> mS;// 模型的序列，key为重要部位，value为模型内容
	/**
	 * Entries of mS sorted into draw order by setStickerRes.
	 */
	private ArrayList<Map.Entry<String, StickerEntity>> mOC;
	/**
	 * Face as received; mPF holds the converted copy that the placement maths reads.
	 */
	public PocoFace mOPF;
	/**
	 * Snapshot of mPF taken at the start of each getPointByType call.
	 */
	private PocoFace mCPF;

	//多活体
	private boolean mMF;
	/**
	 * Texture ids per part: 4 * 30 = 120 slots in each row of mMTI.
	 */
	public int mETOTC = 4 * 30; // 每个部位的纹理ID个数
	private int[][] mMTI; // 纹理ID，格式为每一帧包含的所有textureIndex纹理
	/**
	 * Face list passed to setFaceDatas and only processed when getFaceSize is called.
	 */
	private ArrayList<PocoFace> mTPF;
	private ArrayList<PocoFace> mPFA; // 多活体点位
	/**
	 * Number of faces currently available: 0 or 1 in single-face mode, the list size in multi-face
	 * mode.
	 */
	private int mPFS;
	/**
	 * Unconverted faces matching mPFA index by index, so changeFace can pick the same face from
	 * both lists.
	 */
	private ArrayList<PocoFace> mOPFA; // 多活体点位

	public List<StickerConfigEntity.MusicBean> musicEntityList;
	/**
	 * Volatile so that the double-checked locking in getInstance publishes a fully built instance
	 * to other threads.
	 */
	private static volatile StickersManager sInstance = null;

	// 单例
	private StickersManager()
	{

	}

	public static StickersManager getInstance()
	{
		if (sInstance == null)
		{

			// The second null check inside the lock stops two threads that both saw null from
			// creating two instances.
			synchronized (StickersManager.class)
			{
				if (sInstance == null)
				{
					sInstance = new StickersManager();
				}
			}
		}
		return sInstance;
	}

	/**
	 * 设置横竖屏
	 */
	public void setScreenOrientation(int screenOrientation)
	{
		// Values 1 and 3 swap the x and y roles in placement, and 2 negates both; any other value
		// takes the default path.
		mSO = screenOrientation;
	}

	/**
	 * 设置绘制区域大小
	 *
	 * @param w
	 * @param h
	 */
	public void setViewSize(int w, int h)
	{
		// The ratio is only recomputed when the size changes; for 1080 by 1920 it becomes 1920 /
		// 1080 = 1.78. A zero width yields an infinite ratio.
		if (w != mVW || h != mVH)
		{
			mVW = w;
			mVH = h;
			float t = 1f * h / w;
			if (mVR != t)
			{
				mVR = t;
			}
		}
	}

	/**
	 * 获取当前贴纸id
	 *
	 * @return 贴纸id
	 */
	public int getStickerId()
	{
		return mMID;
	}

	/**
	 * 获取当前部位贴图的顶点数组
	 *
	 * @param stickerEntity
	 * @param typeName
	 * @return
	 */
	public float[] getStickerPointsByType(Context context, StickerEntity stickerEntity, String typeName)
	{
		// Clearing mP means a placement that returns early stores null in the cache, which is then
		// replaced below by 8 zeros, giving a collapsed quad rather than old vertices.
		mP = null;
		// The watermark is always recomputed; other parts are recomputed only while mIRD is false,
		// otherwise the cached array is returned.
		if (typeName.equals(StickerType.WaterMark.typeName) || !mIRD)
		{
			getPointByType(context,stickerEntity, typeName);
			mCVP[getTextureIndexByType(typeName)] = mP;
		}

		if (mCVP[getTextureIndexByType(typeName)] == null)
		{
			mCVP[getTextureIndexByType(typeName)] = new float[8];
		}

		return mCVP[getTextureIndexByType(typeName)];
	}

	/**
	 * 获取显卡坐标
	 *
	 * @param stickerEntity
	 * @param typeName
	 */
	private void getPointByType(Context context, final StickerEntity stickerEntity, final String typeName)
	{
		mSE = stickerEntity;
		// Each early return leaves mP null, so the caller falls back to a zero quad.
		if (mSE == null) return;

		LinkedList<Object> imgs = mSE.getImgList();
		if (imgs == null) return;

		int bmpW = mSE.getBmpWidth();
		int bmpH = mSE.getBmpHeight();
		// When the size is unknown, one frame is loaded only so the entity records its size; the
		// bitmap is recycled at once.
		if(bmpW <=0 || bmpH <=0){
			// 宽高未知时先加载位图以取得宽高
			Bitmap bitmap = mSE.loadBitmapByInterval(context);
			if(bitmap == null) return;
			bmpW = mSE.getBmpWidth();
			bmpH = mSE.getBmpHeight();
			bitmap.recycle();
			if(bmpW <=0 || bmpH <=0) return;
		}

		float bmpR = 1f * bmpH / bmpW;
		float bmpS = mSE.getScale();
		float bmpX = mSE.getTransX();
		float bmpY = mSE.getTransY();
		// Face-anchored parts are placed only when a face is set; without one, only foreground,
		// frame and watermark get vertices.
		mCPF = mPF;
		if (mCPF != null)
		{
			// Tilt angle in radians from point 52 to point 61; calculatePoints later adds the
			// screen-orientation angle to it.
			mFR = rotate(mCPF.points_array[52], mCPF.points_array[61]);

			// 屏幕方向为1或3时按横屏换算距离
			float dxRatio = 1f;
			float dyRatio = 1f;
			// Face points are in normalised coordinates, so one axis is scaled by the view ratio
			// before measuring distances: y in the default orientations, x when mSO is 1 or 3.
			if (mSO != 1 && mSO != 3)
			{
				dyRatio = mVR;
			}
			else
			{
				dxRatio = 1f / mVR;
			}

			float distance;
			PointF centerP; // 两个关键点的中心点
			float x, y; // 贴图的中心点
			float hr = 0.5f, vr = 0.5f;


			// Each face part takes its width from the scaled distance between two points and its
			// centre from their midpoint; for head, eye and nose, one coordinate of the centre is
			// then taken from a third point instead.
			if (typeName.equals(StickerType.Head.typeName))
			{
				distance = PointsUtils.getDistance(mCPF.points_array[111], mCPF.points_array[109], dxRatio, dyRatio);
				centerP = PointsUtils.getCenterPoint(mCPF.points_array[111], mCPF.points_array[109]);
				x = centerP.x;
				y = centerP.y;

				// The coordinate that gets replaced depends on orientation, because
				// calculatePoints swaps x and y for mSO 1 and 3.
				if (mSO != 1 && mSO != 3)
				{
					x = mCPF.points_array[110].x;
				}
				else
				{
					y = mCPF.points_array[110].y;
				}

				calculatePoints(typeName, bmpW, bmpH, bmpS, bmpX, bmpY, distance, x, y, hr, vr, true);
			}
			else if (typeName.equals(StickerType.Eye.typeName))
			{
				distance = PointsUtils.getDistance(mCPF.points_array[61], mCPF.points_array[52], dxRatio, dyRatio);
				centerP = PointsUtils.getCenterPoint(mCPF.points_array[61], mCPF.points_array[52]);
				x = centerP.x;
				y = centerP.y;

				if (mSO != 1 && mSO != 3)
				{
					x = mCPF.points_array[43].x;
				}
				else
				{
					y = mCPF.points_array[43].y;
				}

				calculatePoints(typeName, bmpW, bmpH, bmpS, bmpX, bmpY, distance, x, y, hr, vr, true);
			}
			else if (typeName.equals(StickerType.Nose.typeName))
			{
				distance = PointsUtils.getDistance(mCPF.points_array[83], mCPF.points_array[82], dxRatio, dyRatio);
				centerP = PointsUtils.getCenterPoint(mCPF.points_array[83], mCPF.points_array[82]);
				x = centerP.x;
				y = centerP.y;

				if (mSO != 1 && mSO != 3)
				{
					x = mCPF.points_array[46].x;
				}
				else
				{
					y = mCPF.points_array[46].y;
				}

				calculatePoints(typeName, bmpW, bmpH, bmpS, bmpX, bmpY, distance, x, y, hr, vr, true);
			}
			else if (typeName.equals(StickerType.Mouth.typeName))
			{
				distance = PointsUtils.getDistance(mCPF.points_array[90], mCPF.points_array[84], dxRatio, dyRatio);
				centerP = PointsUtils.getCenterPoint(mCPF.points_array[90], mCPF.points_array[84]);
				x = centerP.x;
				y = centerP.y;

				calculatePoints(typeName, bmpW, bmpH, bmpS, bmpX, bmpY, distance, x, y, hr, vr, true);
			}
			else if (typeName.equals(StickerType.Shoulder.typeName))
			{
				// Shoulder maths works in pixels: each normalised point maps as (v + 1) * size /
				// 2, so v = 0 on a 1080-wide view gives x = 540.
				PointF[] t_feature = new PointF[mCPF.points_array.length];
				for (int i = 0; i < t_feature.length; i++)
				{
					t_feature[i] = new PointF();
					t_feature[i].x = (mCPF.points_array[i].x + 1f) * mVW / 2;
					t_feature[i].y = (mCPF.points_array[i].y + 1f) * mVH / 2;
				}

				// Negative angles are moved into the 0 to 2π range; this is the same angle, only
				// expressed differently.
				float t_rotation = mFR;
				if (t_rotation < 0)
				{
					t_rotation += (float) (2 * Math.PI);
				}

				// Rotation centre is the midpoint of points 104 and 105.
				PointF t_leyecenter = new PointF(t_feature[104].x, t_feature[104].y);
				PointF t_reyecenter = new PointF(t_feature[105].x, t_feature[105].y);
				PointF t_feacecoordenter = new PointF((t_leyecenter.x + t_reyecenter.x) / 2, (t_leyecenter.y + t_reyecenter.y) / 2);

				for (int i = 0; i < t_feature.length; i++)
				{
					PointF t_p = t_feature[i];
					// Points are rotated by the negative angle so calculateShoulderParam sees an
					// upright face; its result is then rotated back by the positive angle.
					t_feature[i] = rotatePoint(t_p, t_feacecoordenter, -t_rotation);
				}

				float[] t_result = calculateShoulderParam(t_feature);

				PointF world_coor_result_p = new PointF(t_result[0], t_result[1]);
				PointF r_result_p = rotatePoint(world_coor_result_p, t_feacecoordenter, t_rotation);

				// Shoulder width is 3.8 times the same distance used for the head sticker.
				distance = PointsUtils.getDistance(mCPF.points_array[111], mCPF.points_array[109], dxRatio, dyRatio) * 3.8f;

				// Converts back from pixels to the -1..1 range, the inverse of the mapping above.
				x = r_result_p.x / mVW * 2f - 1f;
				y = r_result_p.y / mVH * 2f - 1f;

				calculatePoints(typeName, bmpW, bmpH, bmpS, bmpX, bmpY, distance, x, y, hr, vr, true);
			}
		}

		// offsetX never changes below; offsetY is only set by the preview-ratio step for wide
		// previews.
		float offsetX =0,offsetY=0;
		// Preview-specific offsets replace the sticker's own translation only for foreground and
		// frame, using s34 offsets for 4:3 and gif offsets for 1:1; these are exact float
		// comparisons.
		if(mPreviewRatio > 0 && (typeName.equals(StickerType.Foreground.typeName) || typeName.equals(StickerType.Frame.typeName)) ){
			float[] offset = null;
			if(mPreviewRatio == Ratio4_3){
				offset =new float[2];
				offset[0] = mSE.getS34_offsetX();
				offset[1] = mSE.getS34_offsetY();
			}else if(mPreviewRatio == Ratio1_1){
				offset =new float[2];
				offset[0] = mSE.getGif_offsetX();
				offset[1] = mSE.getGif_offsetY();
			}
			// A foreground whose preview offsets are both zero keeps its own translation; frames
			// always take the preview offsets when a pair was chosen.
			if(offset != null && offset.length == 2){
				if(typeName.equals(StickerType.Foreground.typeName)){
					// 前景的offset都为0时视为未配置
					if(offset[0] == 0 && offset[1] == 0){
						offset = null;
					}else{
						offsetY = 0;
					}
				}else if(typeName.equals(StickerType.Frame.typeName)){
					if(mPreviewRatio == Ratio1_1){
						offsetY=0;
					}
				}
			}
			if(offset != null && offset.length ==2){
				bmpX = offset[0];
				bmpY = offset[1];
			}
			// 预览比例超过16:9时调整前景的纵向偏移
			if(mPreviewRatio > Ratio16_9 && typeName.equals(StickerType.Foreground.typeName)){
				// Previews taller than 16:9 push the foreground by an extra amount; for a ratio of
				// 2: ratio_2 = 0.889, and offsetY = 0.111 * 2 * 1.111 ≈ 0.247, later subtracted
				// from both top and bottom.
				float ratio_2 = Ratio16_9/mPreviewRatio;
				offsetY += ((mPreviewRatio - Ratio16_9) / mPreviewRatio)*2f*(2f-ratio_2);
			}
		}
		//计算对应部位的坐标
		if (typeName.equals(StickerType.Foreground.typeName))
		{
			//处理前景
			if(!((mPreviewRatio == Ratio4_3 && !mSE.isS34())
					|| (mPreviewRatio == Ratio1_1 && !mSE.isGif()))){
				// Skipped when the preview is 4:3 without s34 or 1:1 without gif. Arguments pin
				// the quad to x = -1 and y = 1 with width 2 * scale; with scale 1 and a bitmap
				// ratio equal to mVR it covers -1..1 on both axes.
				calculatePoints(typeName, bmpW, bmpH, bmpS, bmpX, bmpY
						, 2, 2, -1, 1, 0, 1
						, false, 0, 0, 1, 1, 0, 0,offsetX,offsetY);
			}

		} else if (typeName.equals(StickerType.Frame.typeName))
		{
			//处理边框
			if(!((mPreviewRatio == Ratio4_3 && !mSE.isS34())
					|| (mPreviewRatio == Ratio1_1 && !mSE.isGif()))){
				calculatePoints(typeName, bmpW, bmpH, bmpS, bmpX, bmpY
						, 2, 2, -1, 1, 0, 1
						, false, 0, 0, 1, 1, 0, 0,offsetX,offsetY);
			}

		} else if (typeName.equals(StickerType.WaterMark.typeName))
		{
			// Watermark has no rotation and no alignment: its left edge starts at -1, its lower y
			// edge at -1, and the width equals the scale, then both are shifted by the sticker's
			// translation.
			calculatePoints(typeName, bmpW, bmpH, bmpS, bmpX, bmpY
					, 1, -1, -1, 0, 0, false);
		}
	}

	/**
	 * Short form with distanceY 2, no alignment (types -1), no padding and no extra offset.
	 */
	private void calculatePoints(String typeName, float bmpW, float bmpH, float bmpS
			, float bmpX, float bmpY, float distance
			, float x, float y, float hr, float vr, boolean canRotate)
	{
		calculatePoints(typeName, bmpW, bmpH, bmpS
				, bmpX, bmpY, distance, 2f
				, x, y, hr, vr, canRotate
				, -1, -1, 1f, 1f
				, 0f, 0f);
	}

	/**
	 * Adds zero x and y offsets to the full form.
	 */
	private void calculatePoints(String typeName
			, float bmpW, float bmpH, float bmpS
			, float bmpX, float bmpY, float distance, float distanceY
			, float x, float y, float hr, float vr, boolean canRotate
			, int hAlignType, int vAlignType, float widthTimes, float heightTimes
			, float xPadding, float yPadding)
	{
		calculatePoints(typeName, bmpW, bmpH, bmpS
				, bmpX, bmpY, distance, distanceY
				, x, y, hr, vr, canRotate
				, hAlignType, vAlignType, widthTimes, heightTimes
				, xPadding, yPadding,0f,0f);
	}

	/**
	 * Computes the sticker size from distance and scale, adjusts for orientation when canRotate is
	 * set, applies alignment, translation, padding and offsets, then writes four vertex pairs into
	 * mP, rotated around the centre when canRotate is set.
	 */
	private void calculatePoints(String typeName
			, float bmpW, float bmpH, float bmpS
			, float bmpX, float bmpY, float distance, float distanceY
			, float x, float y, float hr, float vr, boolean canRotate
			, int hAlignType, int vAlignType, float widthTimes, float heightTimes
			, float xPadding, float yPadding,float xOffset, float yOffset){
		// resultH keeps the bitmap's aspect in the normalised space: distance 0.5, scale 1, a
		// 100x200 bitmap and mVR 16/9 give resultW 0.5 and resultH 0.5 * 2 / 1.78 ≈ 0.56.
		float bmpRatio = 1f * bmpH / bmpW;

		float resultW = distance * bmpS;
		float resultH = distance * bmpS * bmpRatio / mVR;

		// Captured before the branches below so the final rotation step uses the same orientation.
		int t_sticker_orientation = mSO;

		//方向转换
		if (canRotate)
		{
			//按屏幕方向（1、2、3）矫正角度
			if (mSO == 1)
			{
				// This changes the field mFR itself; after the call it holds the
				// orientation-adjusted, negated angle. Each getPointByType call resets it from the
				// face points before reaching here.
				mFR += 0.5f * Math.PI;
			}
			else if (mSO == 2)
			{
				mFR += Math.PI;
			}
			else if (mSO == 3)
			{
				mFR -= 0.5f * Math.PI;
			}

			float t_x;

			mFR = -mFR;
			// Sideways orientations multiply by mVR instead of dividing, swap the centre
			// coordinates, mirror one anchor ratio and negate one translation.
			if (mSO == 1){
				resultH = distance * bmpS * bmpRatio / (1 / mVR);

				t_x = x;
				x = y;
				y = t_x;

				hr = 1 - hr;

				bmpX = -bmpX;
			}else if (mSO == 2){
				// 变为180度,交换x和y的符号。 肩膀要特殊处理，原因是肩膀获取的x或y的大小受角度的影响，要取绝对值。
				if(typeName.equals(StickerType.Shoulder.typeName)){
					// For the shoulder the absolute value is taken before negating, so y always
					// ends up zero or below.
					y = Math.abs(y);
				}
				x = -x;
				y = -y;
			}else if (mSO == 3){
				if(typeName.equals(StickerType.Shoulder.typeName)){
					x = Math.abs(x);
				}
				resultH = distance * bmpS * bmpRatio / (1 / mVR);

				t_x = x;
				x = y;
				y = t_x;

				vr = 1 - vr;

				bmpY = -bmpY;
			}
		}

		//方向+对齐
		float l, t, r, b;
		float cl, cr;
		float lt, rt;

		cl = x - hr * resultW;
		cr = cl + resultW;

		// Alignment only applies when a type is given and the scale is not 1; with resultW equal
		// to distance, the centred position above is kept.
		if (hAlignType > -1 && resultW != distance)
		{
			if (hAlignType == 0) // 左
			{
				cl = widthTimes - distance;
				cr = cl + resultW;
			}
			else if (hAlignType == 1) // 居中
			{
				// Example: widthTimes 1, distance 2, resultW 1 gives cl = 1 - 2 + 0.5 = -0.5.
				cl = widthTimes - distance + (distance - resultW) / distance;
				cr = cl + resultW;
			}
			else if (hAlignType == 2) // 右
			{
				// Right alignment puts the right edge exactly at widthTimes.
				cl = widthTimes - resultW;
				cr = widthTimes;
			}
			else if (hAlignType == 3)
			{
				cr = cl + resultW;
			}
			else // 与 0 相同
			{
				cl = widthTimes - distance;
				cr = cl + resultW;
			}
		}

		// Translation is measured in sticker widths: bmpX = -0.1 with resultW = 1 moves the quad
		// 0.1 towards negative x.
		lt = cl + resultW * bmpX + xPadding + xOffset;
		rt = cr + resultW * bmpX + xPadding + xOffset;

		float tt, tb;
		float ct, cb;

		ct = y - vr * resultH;
		cb = ct + resultH;

		// Same rule as the horizontal case, with distanceY and heightTimes; type 0 puts the larger
		// edge cb at heightTimes.
		if (vAlignType > -1 && resultH != distanceY)
		{
			if (vAlignType == 0) // 上
			{
				ct = heightTimes - resultH;
				cb = heightTimes;
			}
			else if (vAlignType == 1) // 居中
			{
				ct = heightTimes - distanceY + (distanceY - resultH) / distanceY;
				cb = ct + resultH;
			}
			else if (vAlignType == 2) // 下
			{
				ct = heightTimes - distanceY;
				cb = ct + resultH;
			}
			else if (vAlignType == 3)
			{
				cb = ct + resultH;
			}
			else // 与 0 相同
			{
				ct = heightTimes - resultH;
				cb = heightTimes;
			}
		}

		// Translation, padding and offset are all subtracted from y, so positive values move the
		// quad towards negative y.
		tt = ct - resultH * bmpY - yPadding - yOffset;
		tb = cb - resultH * bmpY - yPadding - yOffset;

		l = lt;
		t = tt;
		r = rt;
		b = tb;

		// Vertex order is always (l,b), (r,b), (l,t), (r,t), as X,Y pairs; orientations 1 and 3
		// first mirror x or y and then rotate.
		if (canRotate)
		{
			float xa, xb, xc, xd;
			float ya, yb, yc, yd;
			if (t_sticker_orientation == 1)
			{
				// 横向镜像后再旋转
				xa = -r;
				ya = b;
				xb = -l;
				yb = b;
				xc = -r;
				yc = t;
				xd = -l;
				yd = t;

				float[] vertexArray = new float[]{xa, ya, xb, yb, xc, yc, xd, yd};
				// Orientations 0 and 2 pass twice the angle and 1 / mVR; 1 and 3 pass the angle
				// and mVR, with the centre mirrored like the vertices; the orientation code is
				// passed on as well.
				mP = PointsUtils.rotate(vertexArray, -x, y, mFR
						, mVR, 1, 1, 1);
			}
			else if (t_sticker_orientation == 2)
			{
				xa = l;
				ya = b;
				xb = r;
				yb = b;
				xc = l;
				yc = t;
				xd = r;
				yd = t;

				float[] vertexArray = new float[]{xa, ya, xb, yb, xc, yc, xd, yd};
				mP = PointsUtils.rotate(vertexArray, x, y, mFR * 2f
						, 1 / mVR, 2, 1, 1);
			}
			else if (t_sticker_orientation == 3)
			{
				// 纵向镜像后再旋转
				xa = l;
				ya = -t;
				xb = r;
				yb = -t;
				xc = l;
				yc = -b;
				xd = r;
				yd = -b;

				float[] vertexArray = new float[]{xa, ya, xb, yb, xc, yc, xd, yd};
				mP = PointsUtils.rotate(vertexArray, x, -y, mFR
						, mVR, 3, 1, 1);
			}
			else
			{
				xa = l;
				ya = b;
				xb = r;
				yb = b;
				xc = l;
				yc = t;
				xd = r;
				yd = t;

				float[] vertexArray = new float[]{xa, ya, xb, yb, xc, yc, xd, yd};
				mP = PointsUtils.rotate(vertexArray, x, y, mFR * 2f
						, 1 / mVR, 0, 1, 1);
			}
		}
		else
		{
			// Non-rotating parts use the axis-aligned rectangle as is.
			mP = new float[]{
					l, b, r, b, l, t, r, t
			};
		}
	}

	/**
	 * 利用两个向量的关系，求出旋转角度
	 */
	public static float rotate(PointF eyeLeftCrop, PointF eyeRightCrop)
	{
		// Angle of the vector from the first point to the second via atan2, in radians in the
		// range -π to π.
		float rotateAngle;

		float dx = eyeRightCrop.x - eyeLeftCrop.x;
		float dy = eyeRightCrop.y - eyeLeftCrop.y;

		rotateAngle = (float) Math.atan2(dy, dx);
		return rotateAngle;
	}

	/**
	 * 每个资源 每一帧 各个部位的相同贴图需要的纹理ID
	 *
	 * @param typeName
	 * @return
	 */
	public int[] getTextureIdsByType(String typeName)
	{
		// The table is created lazily with every row filled, one row per part index and mETOTC
		// slots each.
		if (mMTI == null)
		{
			mMTI = new int[mTC][mETOTC];
		}

		int[] ids = mMTI[getTextureIndexByType(typeName)];
		if (ids == null)
		{
			ids = new int[mETOTC];
			mMTI[getTextureIndexByType(typeName)] = ids;
		}

		return ids;
	}

	/**
	 * 获取重要部位的位置tag
	 *
	 * @param typeName
	 * @return
	 */
	public int getTextureIndexByType(String typeName)
	{
		// Any name not listed, including Ear and Chin, falls back to index 1 and so shares Head's
		// slot.
		int ret = 1;
		if (typeName.equals(StickerType.Face.typeName))
			ret = 0;
		else if (typeName.equals(StickerType.Head.typeName))
			ret = 1;
		else if (typeName.equals(StickerType.Eye.typeName))
			ret = 2;
		else if (typeName.equals(StickerType.Nose.typeName))
			ret = 3;
		else if (typeName.equals(StickerType.Mouth.typeName))
			ret = 4;
		else if (typeName.equals(StickerType.Shoulder.typeName))
			ret = 5;
		else if (typeName.equals(StickerType.Foreground.typeName))
			ret = 6;
		else if (typeName.equals(StickerType.Frame.typeName))
			ret = 7;
		else if (typeName.equals(StickerType.WaterMark.typeName))
			ret = 8;

		return ret;
	}

	/**
	 * Replaces the texture id table with zeros and raises mIRAD.
	 */
	public void resetFilterData()
	{
		mMTI = new int[mTC][mETOTC];
		mIRAD = true;
	}

	/**
	 * 获取重要部位的序列
	 *
	 * @return
	 */
	public ArrayList<Map.Entry<String, StickerEntity>> getOrderContents()
	{
		// Returns the list itself rather than a copy; it is null until the first setStickerRes.
		return mOC;
	}



	/**
	 * 设置人脸识别结果
	 *
	 * @param face
	 */
	public void setFaceData(PocoFace face)
	{
		// mPF is a new PocoFace built from face and converted with toRealPoint; the raw face stays
		// in mOPF.
		if (face == null)
		{
			mOPF = null;
			mPF = null;
			mPFS = 0;
		}
		else
		{
			mOPF = face;
			mPF = new PocoFace(face).toRealPoint();
			mPFS = 1;
		}
	}

	/**
	 * 设置人脸识别结果(自动处理单活体还是多活体)
	 * 单活体使用setFaceData(face);如果此处是多脸使用changeFace切换
	 *
	 * @param faces
	 */
	public void setFaceDatas(ArrayList<PocoFace> faces)
	{
		// Only stores the list and switches to multi-face mode; getFaceSize does the conversion.
		mMF = true;
		mTPF = faces;
	}

	/**
	 * 获取当前识别到的人脸个数
	 *
	 * @return
	 */
	public int getFaceSize()
	{
		int ret = 0;
		// In multi-face mode this call also applies the pending list, so it must run before
		// changeFace for the latest faces to be used.
		if (!mMF)
		{
			ret = mPFS;
		}
		else
		{
			// A single face goes through setFaceData; two or more build mPFA but leave mPF
			// unchanged until changeFace; a null or empty list clears all face data.
			if (mTPF != null && mTPF.size() != 0)
			{
				if (mTPF.size() == 1)
				{
					setFaceData(mTPF.get(0));
				}
				else
				{
					// The same list object is kept, so later changes by its owner affect
					// changeFace.
					mOPFA = mTPF;
					if (mPFA == null)
					{
						mPFA = new ArrayList<>();
					}
					mPFA.clear();
					for (int i = 0; i < mTPF.size(); i++)
					{
						PocoFace t_pf = new PocoFace(mTPF.get(i)).toRealPoint();
						mPFA.add(t_pf);
					}
					mPFS = mPFA.size();
				}
			}
			else
			{
				setFaceData(null);
			}

			ret = mPFS;
		}

		return ret;
	}

	/**
	 * 切换多个活体时的 人脸识别结果
	 */
	public void changeFace(int index)
	{
		// Does nothing with fewer than two faces; an index at or above the shorter list's size is
		// ignored.
		if (mPFS > 1 && mOPFA != null && mPFA != null)
		{
			int min = Math.min(mOPFA.size(), mPFA.size());
			if (index < min)
			{
				mOPF = mOPFA.get(index);
				mPF = mPFA.get(index);
			}
		}
	}

	/**
	 * 装载重要部位资源
	 */
	public boolean setStickerRes(int id, VideoFaceRes stickerRes,float previewRatio)
	{
		// The preview ratio is updated on every call, even when the map is not rebuilt.
		mPreviewRatio = previewRatio;

		boolean ret;
		// Rebuilds only for a new id or an empty map; the return value tells whether a rebuild
		// happened.
		if (mMID != id || mS == null)
		{
			mS = new HashMap<>();

			// 默认添加一个水印
			mS.put(StickerType.WaterMark.typeName, getWaterMark());

			// The watermark entry is added first, so it is present even when the resource is null
			// or empty.
			if (stickerRes != null && stickerRes.m_res != null && stickerRes.m_res.size() != 0)
			{
				// An empty or missing music list keeps the list from the previous sticker.
				if(stickerRes.music !=null && stickerRes.music.size() > 0){
					musicEntityList = stickerRes.music;
				}

				for (int i = 0; i < stickerRes.m_res.size(); i++)
				{
					VideoFaceRes.SubFaceRes subFaceRes = stickerRes.m_res.get(i);
					if (subFaceRes != null)
					{
						StickerType typeName = null;

						// Resource subtype codes map to part types; any other code is skipped.
						switch (subFaceRes.m_subType)
						{
							case 1:
								typeName = StickerType.Head;
								break;

							case 2:
								typeName = StickerType.Eye;
								break;

							case 3:
								typeName = StickerType.Ear;
								break;

							case 4:
								typeName = StickerType.Nose;
								break;

							case 8:
								typeName = StickerType.Mouth;
								break;

							case 9:
								typeName = StickerType.Chin;
								break;

							case 16:
								typeName = StickerType.Shoulder;
								break;

							case 32:
								typeName = StickerType.Foreground;
								break;

							case 64:
								typeName = StickerType.Frame;
								break;

							case 96:
								typeName = StickerType.Face;
								break;
						}

						if (typeName != null)
						{
							StickerEntity stickerEntity = new StickerEntity();
							stickerEntity.setTransX(subFaceRes.m_offsetX);
							stickerEntity.setTransY(subFaceRes.m_offsetY);
							stickerEntity.setGif_offsetX(subFaceRes.gif_offsetX);
							stickerEntity.setGif_offsetY(subFaceRes.gif_offsetY);
							stickerEntity.setS34_offsetX(subFaceRes.s34_offsetX);
							stickerEntity.setS34_offsetY(subFaceRes.s34_offsetY);
							stickerEntity.setGif(subFaceRes.gif);
							stickerEntity.setS34(subFaceRes.s34);
							stickerEntity.setScale(subFaceRes.m_scale);
							for (int t_idx = 0; subFaceRes.m_imgs != null && t_idx < subFaceRes.m_imgs.size(); t_idx++)
							{
								stickerEntity.addResource(subFaceRes.m_imgs.get(t_idx));
							}

							for (int t_idx = 0; subFaceRes.m_interval != null && t_idx < subFaceRes.m_interval.size(); t_idx++)
							{
								stickerEntity.addFrameTime(subFaceRes.m_interval.get(t_idx).floatValue());
							}

							stickerEntity.setLayer(typeName.layer);
							stickerEntity.setTier(subFaceRes.m_tier);
							stickerEntity.setCutimg(subFaceRes.m_cutimg);
							stickerEntity.setMinScale(subFaceRes.m_control);

							stickerEntity.setAction(subFaceRes.m_action);

							stickerEntity.setLayerCompositeMode(subFaceRes.layerCompositeMode);
							stickerEntity.setLayerOpaqueness(subFaceRes.layerOpaqueness);

							mS.put(typeName.typeName, stickerEntity);
						}
					}
				}
			}

			{
				if (mS == null)
				{
					mOC = null;
				}
				else
				{
					// Order rule: lower tier first and equal tiers by layer, except that a
					// lower-tier entry whose layer is at least Shoulder's and above the other's
					// goes after it.
					mOC = new ArrayList<>(mS.entrySet());
					Collections.sort(mOC, new Comparator<Map.Entry<String, StickerEntity>>()
					{
						public int compare(Map.Entry<String, StickerEntity> o1, Map.Entry<String, StickerEntity> o2)
						{
							StickerEntity st1 = o1.getValue();
							StickerEntity st2 = o2.getValue();

							int ret;
							if (st1.getTier() < st2.getTier()){
								if(st1.getLayer() >= StickerType.Shoulder.layer
										&& st1.getLayer() > st2.getLayer()){
									ret = 1;
								}else{
									ret = -1;
								}
							}
							else if (st1.getTier() == st2.getTier())
							{
								if (st1.getLayer() < st2.getLayer())
								{
									ret = -1;
								}
								else if (st1.getLayer() == st2.getLayer())
								{
									ret = 0;
								}
								else
								{
									ret = 1;
								}

							}
							else
							{
								if (st2.getLayer() >= StickerType.Shoulder.layer && st1.getLayer() < st2.getLayer()){
										ret = -1;
								}else {
										ret = 1;
								}

							}

							return ret;
						}
					});
				}
			}

			// The id is stored only after the map and order list are built.
			mMID = id;
			ret = true;
		}
		else
		{
			ret = false;
		}

		return ret;
	}

	/**
	 * 获取水印
	 *
	 * @return
	 */
	private StickerEntity getWaterMark()
	{
		// Default watermark: scale 1, one drawable frame with frame time 1, translated by -0.1 and
		// 0.25.
		StickerEntity stickerEntity = new StickerEntity();
		stickerEntity.setScale(1f);
		stickerEntity.setTransX(-0.1f);
		stickerEntity.setTransY(0.25f);
		stickerEntity.addResource(R.drawable.video_watermark);
		stickerEntity.addFrameTime(1f);
		stickerEntity.setLayer(StickerType.WaterMark.layer);

		return stickerEntity;
	}

	/**
	 * 计算肩膀的顶点坐标数据（Y轴向下为正）
	 *
	 * @param feature 人脸关键点集的屏幕坐标
	 *
	 * @return float[3] 返回坐标：中心X坐标、中心Y坐标、宽度(屏幕坐标)
	 */
	private float[] calculateShoulderParam(PointF[] feature)
	{
		// Works in upright pixel coordinates where y grows downward.
		PointF t_lnosecenter = new PointF(feature[82].x, feature[82].y);
		PointF t_rnosecenter = new PointF(feature[83].x, feature[83].y);
		PointF t_fintcenter = new PointF(feature[16].x, feature[16].y);
		PointF t_cleftcenter = new PointF(feature[7].x, feature[7].y);
		PointF t_crightcenter = new PointF(feature[25].x, feature[25].y);

		PointF p = new PointF();
		p.x = (t_lnosecenter.x + t_rnosecenter.x) / 2;
		p.y = (t_lnosecenter.y + t_rnosecenter.y) / 2;

		// 鼻子中心到下巴中心距离
		float t_d2 = PointsUtils.getDistance(p, t_fintcenter);

		float[] t_result = new float[3];
		t_result[0] = (t_cleftcenter.x + t_crightcenter.x) / 2;
		// Centre y is the midpoint of points 82 and 83 moved up 1.7 times its distance to point
		// 16: y 500 with distance 100 gives 330.
		t_result[1] = (t_lnosecenter.y + t_rnosecenter.y) / 2 - 1.7f * t_d2;
		// 身体宽度=3.8倍点111到点109的距离
		float t_d3 = PointsUtils.getDistance(feature[111], feature[109]);
		t_result[2] = t_d3 * 3.8f;

		return t_result;
	}

	/**
	 * 对某个点位置进行旋转,相对某个点位置旋转
	 *
	 * @param pt_s 要旋转的点
	 * @param pt 旋转中心
	 * @param rotation 旋转角度
	 */
	private PointF rotatePoint(PointF pt_s, PointF pt, float rotation)
	{
		// Moves the point so the centre is the origin, rotates, and moves it back.
		PointF r_pt = new PointF();
		PointF t_p1 = new PointF(pt_s.x - pt.x, pt_s.y - pt.y);
		PointF t_p2 = rotateVector(t_p1, rotation);
		r_pt.x = t_p2.x + pt.x;
		r_pt.y = t_p2.y + pt.y;
		return r_pt;
	}

	/**
	 * 将方向向量旋转 rotation角度 Y轴向下为正
	 *
	 * @param vector
	 */
	private PointF rotateVector(PointF vector, float rotation)
	{
		float cos_v = (float) Math.cos(rotation);
		float sin_v = (float) Math.sin(rotation);
		float x = vector.x;
		float y = vector.y;
		// Standard 2D rotation: (1,0) rotated by π/2 becomes (0,1), which points down when y grows
		// downward.
		return new PointF(x * cos_v - y * sin_v, y * cos_v + x * sin_v);
	}

	/**
	 * Returns the action of the first music entry of type "se2", or an empty string when there is
	 * none or no list.
	 */
	public String musicAction(){

		String musicAction = "";

		if(musicEntityList != null && musicEntityList.size() > 0) {

			for (int i = 0; i < musicEntityList.size(); i++) {
				if (TextUtils.equals("se2", musicEntityList.get(i).getType())) {
					musicAction = musicEntityList.get(i).getAction();
					break;
				}
			}

		}

		return musicAction;
	}
}
