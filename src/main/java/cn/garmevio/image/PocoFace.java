/*
 * Turns face-tracker output into a normalized face record: landmark points, a face rectangle, head
 * angles and boolean motion and expression flags. The tracker constructors swap axes and mirror
 * coordinates by camera side or rotation. For the front camera they reorder indices with
 * flipPoints. They append derived points 106 to 113, then compute flags while coordinates are
 * still in pixel scale, and finally divide x by height and y by width. Flag detection compares
 * against static history shared by every instance, so construct one face per frame in frame order.
 * resetAll clears the counters and pitch/yaw/nose caches but not the eyebrow and eye distance
 * history. toRealPoint later remaps the normalized values to a -1..1 range in place.
 */
package cn.garmevio.image;

import android.graphics.PointF;
import android.graphics.RectF;

import com.uls.multifacetrackerlib.UlsMultiTracker;

import mobile.ReadFace.YMFace;

public class PocoFace
{
	//线上的点
	public PointF[] points_array;
	/** 左上角右下角点 */
	public RectF rect;
	/** 人脸头部转动角度 */
	public float yaw;
	public float roll;
	public float pitch;
	//嘴巴张开标记
	public boolean MouthOpen;
	//是否挑眉
	public boolean TiaoMei;
	/**
	 * True when either eye gap (points 72 to 73, 75 to 76) shrank since the previous face by more
	 * than 6.5 percent of the previous and current gaps added together.
	 */
	public boolean ZhaYan;
	/**
	 * Set by isNodHead in the three-angle tracker constructor and by isMouthOpen in the YMFace
	 * constructor with orientation.
	 */
	public boolean NodHead;
	private boolean RaisedHead;
	private boolean TurnLeft;
	private boolean TurnRight;
	private boolean OpenEye;
	/**
	 * Angle of the line from point 104 to point 105, measured in pixel scale before normalization.
	 */
	public double RotaArc;
	//面部线上点个数
	public int points_count;
	//66点坐标
	public float[] points66_array;
	//3D点个数
	public int points3d_count;
	//3D人脸坐标
	public float[] points_array3D;

	//是否归一化
	private boolean mIsOpenGLPoints;
	/**
	 * Leaves rect and points null, so toRealPoint on such a face returns null.
	 */
	public PocoFace()
	{
	}

	/**
	 * Deep-copies rect and points, and copies flags and angles. points66_array, points_array3D,
	 * RotaArc and the OpenGL flag keep their defaults. A null ori gives an empty face.
	 */
	public PocoFace(PocoFace ori)
	{
		if(ori != null)
		{
			if(ori.rect != null)
			{
				this.rect = new RectF(ori.rect.left, ori.rect.top, ori.rect.right, ori.rect.bottom);
			}
			if(ori.points_array != null)
			{
				// Null entries in the source stay null in the copy rather than becoming new
				// points.
				this.points_array = new PointF[ori.points_array.length];
				for(int i = 0; i < ori.points_array.length; i++){
					PointF oriPoint = ori.points_array[i];
					PointF point = null;
					if(oriPoint != null){
						point = new PointF(oriPoint.x, oriPoint.y);
					}
					points_array[i] = point;
				}
			}
			this.points_count = ori.points_count;
			this.MouthOpen = ori.MouthOpen;
			this.TiaoMei = ori.TiaoMei;
			this.ZhaYan = ori.ZhaYan;
			this.NodHead = ori.NodHead;
			this.RaisedHead = ori.RaisedHead;
			this.TurnLeft = ori.TurnLeft;
			this.TurnRight = ori.TurnRight;
			this.OpenEye = ori.OpenEye;
			this.yaw   = ori.yaw;
			this.pitch = ori.pitch;
			this.roll  = ori.roll;
		}
	}

	/**
	 * 把点转换为OpenGL坐标
	 */
	public PocoFace toRealPoint(){
		// Returns null when rect or points are missing; otherwise converts this face in place and
		// returns it. Example: x 0.25 becomes -0.5, and y 0.25 becomes +0.5 because y is also
		// negated. Only the first points_count entries are converted.
		PocoFace face = this;
		if (rect == null || points_array == null) {
			face = null;
		}else{
			// Without this guard a second call would map already-converted values again.
			if (!mIsOpenGLPoints) {
				//归一化rect
				rect.left    = (rect.left - 0.5f) * 2;
				rect.right   = (rect.right - 0.5f) * 2;
				rect.top     = -(rect.top - 0.5f) * 2;
				rect.bottom  = -(rect.bottom - 0.5f) * 2;
				//归一化points_array
				for (int i = 0; i < points_count; i++) {
					points_array[i].x = (points_array[i].x - 0.5f) * 2;
					points_array[i].y = -(points_array[i].y - 0.5f) * 2;
				}
				mIsOpenGLPoints = true;
			}
		}
		return face;
	}
	/**
	 * Euclidean distance between the two points.
	 */
	public static double getPointsLength(PointF a , PointF b){
		return Math.sqrt((a.x - b.x) * (a.x - b.x) + (a.y - b.y) * (a.y - b.y));
	}
	/**
	 * Angle of the vector from b to a, from atan2, in the range -pi to pi.
	 */
	public static float getRadians(PointF a , PointF b){
		return (float)Math.atan2(a.y - b.y , a.x - b.x);
	}

	/**
	 * Mirrors a 106-point layout in place by moving each left-side index to its right-side
	 * partner. Reading from the tmp snapshot keeps later moves from seeing values already
	 * overwritten. The array must hold at least 106 points, and the same array is returned.
	 */
	private PointF[] flipPoints(PointF[] points){
		PointF[] tmp = new PointF[points.length];
		int i = 0;
		for( i = 0;i < 106;i ++){
			tmp[i] = new PointF( points[i].x, points[i].y );
		}
		// Contour points trade ends; for example point 3 takes point 29, while point 16 is left as
		// it is.
		for(i = 0 ;i < 16; i++){
			points[i] = tmp[32-i];
		}

		for(i = 17 ;i <= 32; i++){
			points[i] = tmp[32-i];
		}

		// Points 33 to 37 take 42 down to 38, and 38 to 42 take 37 down to 33.
		for(i = 33 ;i <= (33 + 4); i++){
			points[i] = tmp[33 + 9 - (i-33)];
		}
		for(i = 38 ;i <= (38 + 4); i++){
			points[i] = tmp[38 - 1 - (i-38)];
		}

		points[47] = tmp[51];
		points[48] = tmp[50];
		points[50] = tmp[48];
		points[51] = tmp[47];

		for(i = 52 ;i <= (52 + 3); i++){
			points[i] = tmp[52 + 9 - (i-52)];
		}
		points[56] = tmp[63];
		points[57] = tmp[62];
		for(i = 58 ;i <= (58 + 3); i++){
			points[i] = tmp[58 - 3 - (i-58)];
		}
		points[62] = tmp[57];
		points[63] = tmp[56];
		for(i = 64 ;i <= (64 + 3); i++){
			points[i] = tmp[64 + 7 - (i-64)];
		}
		for(i = 68 ;i <= (68 + 3); i++){
			points[i] = tmp[68 - 1 - (i-68)];
		}

		for(i = 72 ;i <= (72 + 2); i++){
			points[i] = tmp[i+3];
		}
		for(i = 75 ;i <= (75 + 2); i++){
			points[i] = tmp[i-3];
		}

		points[78] = tmp[79];
		points[79] = tmp[78];

		points[80] = tmp[81];
		points[81] = tmp[80];

		points[82] = tmp[83];
		points[83] = tmp[82];

		for(i = 84 ;i <= (84 + 2); i++){
			points[i] = tmp[84 + 6- (i-84)];
		}

		for(i = 88 ;i <= (88 + 2); i++){
			points[i] = tmp[88 - 2- (i-88)];
		}

		points[91] = tmp[95];
		points[92] = tmp[94];
		points[94] = tmp[92];
		points[95] = tmp[91];

		points[96] = tmp[100];
		points[97] = tmp[99];
		points[99] = tmp[97];
		points[100] = tmp[96];

		points[101] = tmp[103];
		points[103] = tmp[101];

		points[104] = tmp[105];
		points[105] = tmp[104];

		return points;
	}

	/**
	 * Mirrors an interleaved 66-point array into a new array and returns null for null input. For
	 * example, point 0 takes point 16 (tmp[32], tmp[33]). Points 27 to 30, 61 and 64 keep their
	 * place because the initial copy is never overwritten for them.
	 */
	private float[] flip66Points(float[] tmp)
	{
		if(tmp == null)		return null;

		float[] ret = new float[tmp.length];
		for(int i = 0;i < tmp.length;i ++) {
			ret[i] = tmp[i];
		}

		for(int i = 0;i <= (16); i++){
			ret[0 + i*2] = tmp[32 - i*2];
			ret[1 + i*2] = tmp[33 - i*2];
		}

		for(int i = 17;i <= (17+9); i++){
			ret[0 + i*2] = tmp[52 - (i-17)*2];
			ret[1 + i*2] = tmp[53 - (i-17)*2];
		}

		for(int i = 31;i <= (31+4); i++){
			ret[0 + i*2] = tmp[70 - (i-31)*2];
			ret[1 + i*2] = tmp[71 - (i-31)*2];
		}

		for(int i = 36;i <= (36+9); i++){
			ret[0 + i*2] = tmp[90 - (i-36)*2];
			ret[1 + i*2] = tmp[91 - (i-36)*2];
		}

		// Point 40 takes point 47 and point 41 takes point 46, and the reverse in the next block.
		ret[80] = tmp[94];
		ret[81] = tmp[95];
		ret[82] = tmp[92];
		ret[83] = tmp[93];

		ret[94] = tmp[80];
		ret[95] = tmp[81];
		ret[92] = tmp[82];
		ret[93] = tmp[83];

		for(int i = 48;i <= (48+6); i++){
			ret[0 + i*2] = tmp[108 - (i-48)*2];
			ret[1 + i*2] = tmp[109 - (i-48)*2];
		}

		for(int i = 55;i <= (55 + 4); i++){
			ret[0 + i*2] = tmp[118 - (i-55)*2];
			ret[1 + i*2] = tmp[119 - (i-55)*2];
		}

		// Point 60 takes 62, point 63 takes 65, and the reverse below.
		ret[120] = tmp[124];
		ret[121] = tmp[125];

		ret[126] = tmp[130];
		ret[127] = tmp[131];

		ret[122] = tmp[122];
		ret[123] = tmp[123];

		ret[124] = tmp[120];
		ret[125] = tmp[121];

		ret[130] = tmp[126];
		ret[131] = tmp[127];
		return ret;
	}

	/**
	 * Fills the 3D, 66-point and main shapes in that order. The main shape drives rect, angles,
	 * derived points and flags. The main shape must hold 106 points, because the derived slots 106
	 * to 113 sit right after them.
	 */
	public PocoFace(UlsMultiTracker tracker, int idx, int width, int height, int ori, boolean isFront, int scale_down)
	{
		float[] point3d  = tracker.getShape3D(idx);
		if(point3d != null && point3d.length > 0)
		{
			// Values beyond the last full x,y,z triple are ignored.
			points3d_count = point3d.length / 3;
			points_array3D = new float[points3d_count*3];
			for(int i = 0; i < points3d_count; i++)
			{
				points_array3D[i*3+0] = -point3d[i*3+0];
				points_array3D[i*3+1] = -point3d[i*3+1];
				points_array3D[i*3+2] = -point3d[i*3+2];
			}
		}

		float[] point66 = tracker.getShape66p(idx);
		if(point66 != null && point66.length > 0)
		{
			points66_array = new float[point66.length];
			if(isFront)
			{
				// Front camera: both axes are swapped and mirrored. Example: height 640 and
				// tracker y 160 give x = 1 - 0.25 = 0.75.
				for(int i = 0; i < point66.length/2; i++){
					points66_array[i*2 + 0] = (float)(1.0 - (float)(point66[i*2+1])/height);
					points66_array[i*2 + 1] = (float)(1.0 - (float)(point66[i*2+0])/width );
				}
			}else{
				// Back camera: only the new x is mirrored, and the index reorder by flip66Points
				// then mirrors the layout.
				for(int i = 0; i < point66.length/2; i++){
					points66_array[i*2 + 0] = (float)(( height - (float)(point66[i*2+1]) )/height);
					points66_array[i*2 + 1] = (float)( (float)(point66[i*2+0])/width );
				}
			}
			if( !isFront )
			{
				points66_array = flip66Points(points66_array);
			}
		}

		float[] mShape = tracker.getShape(idx);

		if(mShape != null && mShape.length > 0) {
			// The 8 extra slots receive the derived points 106 to 113 below.
			points_count = mShape.length / 2 + 8;
			points_array = new PointF[points_count];

			int k = 0;
			if (isFront) {
				for (k = 0; k < mShape.length / 2; k++) {
					points_array[k] = new PointF();

					// Pixel scale with axes swapped: x runs over 0..height and y over 0..width,
					// and the front camera mirrors both.
					points_array[k].x  = (float)(height - mShape[k*2 + 1]);
					points_array[k].y  = (float)(width  - mShape[k*2 +0] );
				}

			} else {
				for (k = 0; k < mShape.length / 2; k++) {
					points_array[k] = new PointF();

					points_array[k].x  = (float)(height - mShape[k*2 + 1]);
					points_array[k].y  = (float)(       mShape[k*2 +0] );
				}
			}

			float RotationAngles[] = tracker.getRotationAngles(idx);
			if( RotationAngles != null)
			{
				// Yaw is negated on both sides; pitch is negated only for the back camera.
				if(isFront)
				{
					pitch = (float)(RotationAngles[1]);
					yaw   = (float)(-RotationAngles[0]);
				}else{
					pitch = (float)(-RotationAngles[1]);
					yaw   = (float)(-RotationAngles[0]);
				}
			}
			// Taken before flipPoints, so it uses the unreordered points 52 and 61.
			roll = (float)(Math.PI/2 - getRadians(points_array[61] , points_array[52]));

			// Bounding box of points strictly inside the frame; points on or beyond the border are
			// skipped.
			int minx = 999999 , maxx = -999999;
			int miny = 999999 , maxy = -999999;
				for(int i = 0; i < mShape.length/2; i++)
				{
					if (points_array[i].x > 0 && points_array[i].x < height && points_array[i].y > 0 && points_array[i].y < width) {
						minx = (int) Math.min(minx, (int) points_array[i].x);
						maxx = (int) Math.max(maxx, (int) points_array[i].x);
						miny = (int) Math.min(miny, (int) points_array[i].y);
						maxy = (int) Math.max(maxy, (int) points_array[i].y);
					}
				}

			this.rect = new RectF();

			// A square whose side is the mean of the box width and height, centred on the box and
			// then pushed inside the frame. Example: x 100..300 and y 200..360 give side
			// (200+160)/2 = 180 and centre (200, 280), so left 110, right 290, top 190, bottom
			// 370.
			int faceWH = ((maxx - minx) + (maxy - miny))/2;

			int centerx =  (maxx + minx)/2;
			int centery =  (maxy + miny)/2;

			if (centerx - faceWH/2 < 0) {
				this.rect.left = 0;
				this.rect.right = faceWH;
			} else if (centerx + faceWH/2 > height - 1) {
				this.rect.right = (height - 1);
				this.rect.left = (height - 1 - faceWH);
			} else {
				this.rect.left = centerx - faceWH/2;
				this.rect.right = centerx + faceWH/2;
			}

			if (centery - faceWH/2 < 0) {
				this.rect.top = 0;
				this.rect.bottom = faceWH;
			} else if (centery + faceWH/2 > width - 1) {
				this.rect.bottom = (width - 1);
				this.rect.top = (width - 1 - faceWH);
			} else {
				this.rect.top = centery - faceWH/2;
				this.rect.bottom = centery + faceWH/2;
			}

			this.rect.left /= height;
			this.rect.right /= height;
			this.rect.top /= width;
			this.rect.bottom /= width;


			// Reorder only after roll and rect, which do not depend on index order.
			if(isFront)
			{
				flipPoints(points_array);
			}

			// Midpoints of points 35 and 65, 40 and 70, and 98 and 102.
			points_array[108] = new PointF();
			points_array[108].x = (points_array[35].x + points_array[65].x)/2;
			points_array[108].y = (points_array[35].y + points_array[65].y)/2;

			points_array[107] = new PointF();
			points_array[107].x = (points_array[40].x + points_array[70].x)/2;
			points_array[107].y = (points_array[40].y + points_array[70].y)/2;

			points_array[106] = new PointF();
			points_array[106].x = (points_array[98].x + points_array[102].x)/2;
			points_array[106].y = (points_array[98].y + points_array[102].y)/2;

			// When the tracker gives no pupils, points 104 and 105, and also 74 and 77, become the
			// mean of four points around each eye. Otherwise 104 and 105 keep their tracker
			// values.
			float[] m_pupil = tracker.getPupils(idx);
			// 两个眼睛瞳孔中心
			if( m_pupil == null ){

				float leye_x = (points_array[52+1].x + points_array[52+2].x + points_array[52+4].x + points_array[52+5].x)/4;
				float leye_y = (points_array[52+1].y + points_array[52+2].y + points_array[52+4].y + points_array[52+5].y)/4;

				float reye_x = (points_array[52+7].x + points_array[52+8].x + points_array[52+10].x + points_array[52+11].x)/4;
				float reye_y = (points_array[52+7].y + points_array[52+8].y + points_array[52+10].y + points_array[52+11].y)/4;

				points_array[104] = new PointF(leye_x, leye_y);
				points_array[105] = new PointF(reye_x, reye_y);

				points_array[74] = new PointF(leye_x, leye_y);
				points_array[77] = new PointF(reye_x, reye_y);
			}

			{
				//计算眼睛的方向,眼睛中心,左右眉内侧中点,得出五官坐标点

				double eye_angle = Math.atan2(points_array[105].y - points_array[104].y ,points_array[105].x - points_array[104].x);

				float two_eye_center_x = (points_array[104].x + points_array[105].x)/2;
				float two_eye_center_y = (points_array[104].y + points_array[105].y)/2;

				PointF eye_center = new PointF(two_eye_center_x ,two_eye_center_y );

				// distance runs from the centre between the eyes to point 87 and scales every
				// offset below.
				double distance =  getPointsLength(eye_center , points_array[87]);

				double l_width = getPointsLength(points_array[0] , points_array[52]);
				double r_width = getPointsLength(points_array[32] , points_array[61]);

				// The ratio term is clamped to 0..0.4, so the scale lies in 0.7..1.1. Example:
				// l_width 90 and distance 100 give 90/100/1.2*0.4 = 0.3, so l_scale = 1.0.
				double l_scale = 0.7 + (l_width / distance / 1.2 * 0.4 > 0.4 ? 0.4 : (l_width / distance / 1.2 * 0.4 < 0 ? 0: (l_width / distance / 1.2 * 0.4)));
				double r_scale = 0.7 + (r_width / distance / 1.2 * 0.4 > 0.4 ? 0.4 : (r_width / distance / 1.2 * 0.4 < 0 ? 0: (r_width / distance / 1.2 * 0.4)));

				points_array[109] = new PointF();
				// The offset (sin, -cos) is the eye direction turned by -90 degrees. With level
				// eyes, point 109 lies l_scale*distance above point 52 at smaller y.
				points_array[109].x = (float)(points_array[52].x + l_scale * distance * Math.sin(eye_angle));
				points_array[109].y = (float)(points_array[52].y - l_scale * distance * Math.cos(eye_angle));

				points_array[111] = new PointF();
				points_array[111].x =(float)( points_array[61].x + r_scale * distance * Math.sin(eye_angle));
				points_array[111].y =(float)( points_array[61].y - r_scale * distance * Math.cos(eye_angle));

				points_array[110] = new PointF();
				points_array[110].x = (float)(two_eye_center_x + 1.2 * distance * Math.sin(eye_angle));
				points_array[110].y = (float)(two_eye_center_y - 1.2 * distance * Math.cos(eye_angle));

			}

			// 嘴型数据
			{
				//  上嘴唇
				points_array[112] = new PointF();
				// Points 112 and 113 are midpoints between mouth points and contour points 4 and
				// 28.
				points_array[112].x = (points_array[82].x + points_array[4].x)*0.5f;
				points_array[112].y = (points_array[82].y + points_array[4].y)*0.5f;

				//  下嘴唇
				points_array[113] = new PointF();
				points_array[113].x = (points_array[83].x + points_array[28].x)*0.5f;
				points_array[113].y = (points_array[83].y + points_array[28].y)*0.5f;
			}

			// 计算104 点 和 105 点连线的角度 方便调整点的位置
			{
				double dis_x = points_array[105].x - points_array[104].x;
				double dis_y = points_array[105].y - points_array[104].y;

				RotaArc = Math.atan2( dis_y, dis_x );
			}


			{
				double mouth_w = getPointsLength(points_array[84] , points_array[90]);
				double mouth_h = getPointsLength(points_array[87] , points_array[93]);

				// Width over height at or below 1.4 counts as open. Example: 60/50 = 1.2 gives
				// true. A zero height gives infinity and so false.
				double dis = mouth_w / mouth_h;
				if(dis <= 1.4){
					MouthOpen = true;
				}else{
					MouthOpen = false;
				}
			}

			{
				double l_eyebrow_dis = getPointsLength(points_array[73] , points_array[35]);
				double r_eyebrow_dis = getPointsLength(points_array[76] , points_array[40]);

				// Compares with the previous face through static fields shared by all instances;
				// the threshold 2 is in pixel scale. The starting MAX_VALUE stops the first frame
				// from firing.
				if(l_eyebrow_dis - left_eyebrow_dis > 2 || r_eyebrow_dis - right_eyebrow_dis > 2){
					TiaoMei = true;
				}else {
					TiaoMei = false;
				}
				left_eyebrow_dis = l_eyebrow_dis;
				right_eyebrow_dis = r_eyebrow_dis;
			}
			{
				double l_eye_dis = getPointsLength(points_array[72] , points_array[73]);
				double r_eye_dis = getPointsLength(points_array[76] , points_array[75]);

				// Example: previous 20 and current 17 give -3 < -(37*0.065) = -2.405, so true. The
				// starting MIN_VALUE is positive, so the first frame's difference is positive and
				// the check does not fire.
				if(l_eye_dis - left_eye_dis < -(left_eye_dis + l_eye_dis) * 0.065 || r_eye_dis - right_eye_dis < -(right_eye_dis + r_eye_dis) * 0.065){
					ZhaYan = true;
				}else {
					ZhaYan = false;
				}
				left_eye_dis = l_eye_dis;
				right_eye_dis = r_eye_dis;
			}

			// Normalization comes last because the distance thresholds above assume pixel scale;
			// every slot is filled by this point.
			for(int i =0;i<points_array.length;i++) {
				points_array[i].x = (points_array[i].x)/height;
				points_array[i].y = (points_array[i].y)/width;
			}

			// These detectors only test the array for null; they work from pitch, yaw and the
			// static counters.
			NodHead = isNodHead(points_array);
			RaisedHead = isRaisedHead(points_array);
			TurnLeft = isTurnLeft(points_array);
			TurnRight = isTurnRight(points_array);

			// isOpenEye gets normalized points and scales y back by height.
			float scale = tracker.getScaleInImage(idx);
			OpenEye = isOpenEye(points_array, width, height, scale);

		}

	}

	/**
	 * ori must be 0, 90, 180 or 270; no other value sets rect. getRect is read as x, y, w, h.
	 * Unlike the tracker path, there is no pupil fallback: points 104 and 105 come straight from
	 * the landmarks.
	 */
	public PocoFace(YMFace face , int width , int height , int ori , boolean isFront){
		boolean main_cam = isFront;

		int tmpori = ori;
		float[] rect_val = face.getRect();
		{
			switch (tmpori)
			{
				case 0:
				{
					float rectLeftVal 		  = rect_val[1];
					float rectRightTopValY 	  = rect_val[0];
					// Example: height 640, rect y 100 and w 200 give left 340 and right 540.
					rectLeftVal 		 = height - rectLeftVal - rect_val[2];
					if(main_cam)
					{
						rectRightTopValY	   = width - rectRightTopValY - rect_val[3];
					}
					this.rect = new RectF(rectLeftVal , rectRightTopValY , rectLeftVal + rect_val[2] , rectRightTopValY +rect_val[3]);
				} break;
				case 90:
				{
					float rectLeftVal 		  = rect_val[0];
					float rectRightTopValY 	  = rect_val[1];
					if(main_cam)
					{
						rectRightTopValY	   = width - rect_val[1] - rect_val[3];
					}

					this.rect = new RectF(rectLeftVal , rectRightTopValY , rectLeftVal + rect_val[2] , rectRightTopValY +rect_val[3]);
				} break;
				case 180:
				{
					float rectLeftVal 		  = rect_val[1];
					float rectRightTopValY 	  = rect_val[0];
					if(!main_cam)
					{
						rectRightTopValY	   = width - rectRightTopValY - rect_val[3];
					}

					this.rect = new RectF(rectLeftVal , rectRightTopValY , rectLeftVal + rect_val[2] , rectRightTopValY +rect_val[3]);
				}	break;
				case 270:
				{
					float rectLeftVal 		  = rect_val[0];
					float rectRightTopValY 	  = rect_val[1];
					rectLeftVal 		 = height - rect_val[0] - rect_val[2];
					if(!main_cam)
					{
						rectRightTopValY	   = width - rectRightTopValY - rect_val[3];
					}
					this.rect = new RectF(rectLeftVal , rectRightTopValY , rectLeftVal + rect_val[2] , rectRightTopValY +rect_val[3]);
				} break;
			}

			this.rect.left    /= height;
			this.rect.right   /= height;
			this.rect.top     /= width;
			this.rect.bottom  /= width;
		}
		if(face.getLandmarks() != null && face.getLandmarks().length > 0)
		{
			//face point on native image
			//convert native face point to image point

			points_array = new PointF[face.getLandmarks().length/2 + 8];
			// Each orientation picks which landmark value becomes x and which side gets mirrored.
			switch (tmpori){
				case 0:
					for(int i = 0 ;i<face.getLandmarks().length/2;i++)
					{
						points_array[i] = new PointF();

						float x = face.getLandmarks()[i*2+1];
						float y = face.getLandmarks()[i*2+0];
						x = height - x;
						if(main_cam)
						{
							y = width - y;
						}
						points_array[i].x  = x;
						points_array[i].y  = y;
					}
					break;
				case 90:
					for(int i = 0 ;i<face.getLandmarks().length/2;i++) {
						points_array[i] = new PointF();

						float x = face.getLandmarks()[i*2+0];
						float y = face.getLandmarks()[i*2+1];
						if(main_cam)
						{
							y = width - y;
						}
						points_array[i].x  = x;
						points_array[i].y  = y;
					}
					break;
				case 180:
					for(int i = 0 ;i<face.getLandmarks().length/2;i++) {
						points_array[i] = new PointF();

						float x = face.getLandmarks()[i*2+1];
						float y = face.getLandmarks()[i*2+0];
						if(!main_cam)
						{
							y = width - y;
						}
						points_array[i].x  = x;
						points_array[i].y  = y;
					}
					break;
				case 270:
					for(int i = 0 ;i<face.getLandmarks().length/2;i++) {
						points_array[i] = new PointF();

						float x = face.getLandmarks()[i*2+0];
						float y = face.getLandmarks()[i*2+1];
						x = height - x;
						if(!main_cam)
						{
							y = width - y;
						}

						points_array[i].x  = x;
						points_array[i].y  = y;
					}
					break;
			}

			if( main_cam )
			{
				flipPoints(points_array);
			}

			points_array[108] = new PointF();
			points_array[108].x = (points_array[35].x + points_array[65].x)/2;
			points_array[108].y = (points_array[35].y + points_array[65].y)/2;

			points_array[107] = new PointF();
			points_array[107].x = (points_array[40].x + points_array[70].x)/2;
			points_array[107].y = (points_array[40].y + points_array[70].y)/2;

			points_array[106] = new PointF();
			points_array[106].x = (points_array[98].x + points_array[102].x)/2;
			points_array[106].y = (points_array[98].y + points_array[102].y)/2;

			{
				//计算眼睛的方向,眼睛中心,左右眉内侧中点,得出五官坐标点

				double eye_angle = Math.atan2(points_array[105].y - points_array[104].y ,points_array[105].x - points_array[104].x);

				float two_eye_center_x = (points_array[104].x + points_array[105].x)/2;
				float two_eye_center_y = (points_array[104].y + points_array[105].y)/2;

				PointF eye_center = new PointF(two_eye_center_x ,two_eye_center_y );

				double distance =  getPointsLength(eye_center , points_array[87]);

				double l_width = getPointsLength(points_array[0] , points_array[52]);
				double r_width = getPointsLength(points_array[32] , points_array[61]);

				double l_scale = 0.7 + (l_width / distance / 1.2 * 0.4 > 0.4 ? 0.4 : (l_width / distance / 1.2 * 0.4 < 0 ? 0: (l_width / distance / 1.2 * 0.4)));
				double r_scale = 0.7 + (r_width / distance / 1.2 * 0.4 > 0.4 ? 0.4 : (r_width / distance / 1.2 * 0.4 < 0 ? 0: (r_width / distance / 1.2 * 0.4)));

				points_array[109] = new PointF();
				points_array[109].x = (float)(points_array[52].x + l_scale * distance * Math.sin(eye_angle));
				points_array[109].y = (float)(points_array[52].y - l_scale * distance * Math.cos(eye_angle));

				points_array[111] = new PointF();
				points_array[111].x =(float)( points_array[61].x + r_scale * distance * Math.sin(eye_angle));
				points_array[111].y =(float)( points_array[61].y - r_scale * distance * Math.cos(eye_angle));

				points_array[110] = new PointF();
				points_array[110].x = (float)(two_eye_center_x + 1.2 * distance * Math.sin(eye_angle));
				points_array[110].y = (float)(two_eye_center_y - 1.2 * distance * Math.cos(eye_angle));

			}

			// 嘴型数据
			{
				// 上嘴唇
				points_array[112] = new PointF();
				points_array[112].x = (points_array[82].x + points_array[4].x)*0.5f;
				points_array[112].y = (points_array[82].y + points_array[4].y)*0.5f;

				//  下嘴唇
				points_array[113] = new PointF();
				points_array[113].x = (points_array[83].x + points_array[28].x)*0.5f;
				points_array[113].y = (points_array[83].y + points_array[28].y)*0.5f;
			}

			// 计算104 点 和 105 点连线的角度 方便调整点的位置
			{
				double dis_x = points_array[105].x - points_array[104].x;
				double dis_y = points_array[105].y - points_array[104].y;

				RotaArc = Math.atan2( dis_y, dis_x );
			}

			{
				double mouth_w = getPointsLength(points_array[84] , points_array[90]);
				double mouth_h = getPointsLength(points_array[87] , points_array[93]);

				double dis = mouth_w / mouth_h;
				if(dis <= 1.4){
					MouthOpen = true;
				}else{
					MouthOpen = false;
				}
			}
			{
				double l_eyebrow_dis = getPointsLength(points_array[73] , points_array[35]);
				double r_eyebrow_dis = getPointsLength(points_array[76] , points_array[40]);

				if(l_eyebrow_dis - left_eyebrow_dis > 2 || r_eyebrow_dis - right_eyebrow_dis > 2){
					TiaoMei = true;
				}else {
					TiaoMei = false;
				}
				left_eyebrow_dis = l_eyebrow_dis;
				right_eyebrow_dis = r_eyebrow_dis;
			}
			{
				double l_eye_dis = getPointsLength(points_array[72] , points_array[73]);
				double r_eye_dis = getPointsLength(points_array[76] , points_array[75]);

				if(l_eye_dis - left_eye_dis < -(left_eye_dis + l_eye_dis) * 0.065 || r_eye_dis - right_eye_dis < -(right_eye_dis + r_eye_dis) * 0.065){
					ZhaYan = true;
				}else {
					ZhaYan = false;
				}
				left_eye_dis = l_eye_dis;
				right_eye_dis = r_eye_dis;
			}
			// Uses pixel-scale points, since normalization follows below.
			NodHead = isMouthOpen(width , height);

			// Here roll is taken after flipPoints, unlike the tracker constructor.
			roll = (float)(Math.PI/2 - getRadians(points_array[61] , points_array[52]));

			for(int i =0;i<points_array.length;i++) {
				points_array[i].x = (points_array[i].x)/height;
				points_array[i].y = (points_array[i].y)/width;
			}
		}
		// Set even when landmarks are empty, which leaves points_array null.
		this.points_count = face.getLandmarks() != null ? face.getLandmarks()/*顶点*/.length/2 + 8/*附加点*/ : 0;
	}
	/**
	 * Frame counters and caches are static, so every instance and both tracker types share them;
	 * each counter wraps to 0 past 10000.
	 */
	private static int flameCount = 0;
	private static int flameCount1 = 0;
	private static int flameCount2 = 0;
	private static int flameCount3 = 0;
	private static float head_raise_pitch_cache = 0;
	private static float head_nod_pitch_cache = 0;
	private static float head_turn_lef_yaw_cache = 0;
	private static float head_turn_right_yaw_cache = 0;

	private static float pre_nose_y_p = 0;
	private static float pos_nose_y_p = 0;

	/**
	 * Previous-frame distances for TiaoMei and ZhaYan; resetAll does not touch them.
	 */
	private static double left_eyebrow_dis = Double.MAX_VALUE;
	private static double right_eyebrow_dis = Double.MAX_VALUE;
	private static double left_eye_dis = Double.MIN_VALUE;
	private static double right_eye_dis = Double.MIN_VALUE;

	/**
	 * Picks 43 landmark indices for the three-argument YMFace constructor; the largest is 105, so
	 * landmarks need at least 106 points.
	 */
	private final int[] index_table = {7, 16, 25, 33, 35, 67, 65, 42, 40, 68, 70, 52, 72, 55, 73, 61, 75, 58, 76, 46,
			82, 49, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95, 97, 98, 99, 101, 102, 103, 104, 105};

	public static void resetAll()
	{
		flameCount = 0;
		flameCount1 = 0;
		flameCount2 = 0;
		flameCount3 = 0;
		head_raise_pitch_cache = 0;
		head_nod_pitch_cache = 0;
		head_turn_lef_yaw_cache = 0;
		head_turn_right_yaw_cache = 0;
		pre_nose_y_p = 0;
		pos_nose_y_p = 0;
	}

	//点头动作检测获得偏转
	public boolean isNodHead(PointF[] facePoint) {
		boolean result = false;
		if (facePoint != null) {
			if (flameCount > 10000) {
				flameCount = 0;
			}

			float  pre_pitch =  head_nod_pitch_cache;
			float _pitch = pitch;

			if (flameCount % poco_head_action_refrence_frame_count == 0) {
				flameCount++;
				if (head_nod_pitch_cache == 0) {
					head_nod_pitch_cache = _pitch;
				}
				else {
					float pitchDiff = (float) (_pitch - pre_pitch);
					head_nod_pitch_cache = _pitch;
					if (pitchDiff >= poco_head_nod_threshold && _pitch > 0) {
						head_nod_pitch_cache = 0;
						flameCount = 0;
						result = true;
					}
				}
			}
			else {
				flameCount++;
			}
		}
		return result;
	}

	//抬头动作
	public boolean isRaisedHead(PointF[] facePoint){
		boolean result = false;
		if (facePoint != null) {
			flameCount3 ++;
			if (flameCount3 > 10000) {
				flameCount3 = 0;
			}
			float pre_pitch = head_raise_pitch_cache;		//取之前的值
			float _pitch = pitch;
			// With a reference count of 1, 1 % 1 is never 1, so every call takes the second
			// branch. Example: pitch going from 0.30 to 0.10 gives -(-0.20) >= 0.14, so it fires.
			if (1 == flameCount3 % poco_head_action_refrence_frame_count){//间隔刷新一次
				head_raise_pitch_cache = _pitch;
			}else if (flameCount3 % poco_head_action_refrence_frame_count == poco_head_action_refrence_frame_count - 1){
				if (pre_pitch == 0) {//忽略初始0，0
					head_raise_pitch_cache = _pitch;
				}else{
					float pitchDiff = (_pitch - pre_pitch);
					head_raise_pitch_cache = _pitch;
					if (-pitchDiff >= poco_head_raise_threshold){
						head_raise_pitch_cache = 0;
						result = true;
					}

				}
			}
		}

		return result;
	}

	//左转
	public boolean isTurnLeft(PointF[] facePoint) {
		boolean result = false;
		if (facePoint != null) {
			flameCount1++;
			if (flameCount1 > 10000) {
				flameCount1 = 0;
			}

			float pre_yaw = head_turn_lef_yaw_cache;
			float _yaw = yaw;
			if (flameCount1 % poco_head_action_refrence_frame_count == 0) {
				head_turn_lef_yaw_cache = _yaw;
			}
			if (flameCount1 % poco_head_action_refrence_frame_count == poco_head_action_refrence_frame_count - 1) {
				if (pre_yaw == 0) {//忽略初始0，0
				}
				else {
					float pitchDiff = (_yaw - pre_yaw);
					if (pitchDiff >= poco_head_turn_left_threshold) {
						head_turn_lef_yaw_cache = 0;
						result = true;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Mirror of isTurnLeft with its own counter and cache: it fires when yaw fell by at least
	 * 0.34.
	 */
	public boolean isTurnRight(PointF[] facePoint) {
		boolean result = false;
		if (facePoint != null) {
			flameCount2++;
			if (flameCount2 > 10000) {
				flameCount2 = 0;
			}

			float pre_yaw = head_turn_right_yaw_cache;
			float _yaw = yaw;
			if (flameCount2 % poco_head_action_refrence_frame_count == 0) {
				head_turn_right_yaw_cache = _yaw;
			}
			if (flameCount2 % poco_head_action_refrence_frame_count == poco_head_action_refrence_frame_count - 1) {
				if (pre_yaw == 0) {//忽略初始0，0
				}
				else {
					float pitchDiff = (_yaw - pre_yaw);
					if (-pitchDiff >= poco_head_turn_right_threshold) {
						head_turn_right_yaw_cache = 0;
						result = true;
					}
				}
			}
		}
		return result;
	}
	/**
	 * Eye gaps between points 56 and 54 and between 63 and 59 are measured in y times height and
	 * divided by 0.4*scale; both must reach 3. Example: gap 0.01 with height 640 gives 6.4; with
	 * scale 2 the divisor is 0.8, so 8 >= 3 is true.
	 */
	public boolean isOpenEye(PointF[] facePoint , int width ,int height,float scale) {
		boolean result = false;
		float index_scale = scale;
		float leftWink=0,rightWink=0;

		float stare_threshold = 0.4f;
		stare_threshold *= index_scale;

		leftWink = Math.abs(facePoint[56].y * height - facePoint[54].y*height) / stare_threshold;
		rightWink = Math.abs(facePoint[63].y * height - facePoint[59].y*height) / stare_threshold;

		if(leftWink >= 3 && rightWink >= 3) {
			result = true;
		}

		return result;
	}

	/**
	 * Shares flameCount with isNodHead and runs on a 3-call cycle: remainder 0 stores point 46's
	 * y, and remainder 2 compares. It fires when y grew by at least 0.3 times the distance between
	 * points 74 and 75, and then clears both stored values.
	 */
	private boolean isMouthOpen(int width ,int height) {
		int HEAD_DETECT_FRAME_COUNT = 3;
		float Y_OFFSET_HEAD_NOD_THRESHOLD = 0.3f;

		flameCount++;
		if (flameCount > 10000) {
			flameCount = 0;
		}


			if (flameCount % HEAD_DETECT_FRAME_COUNT == 0) {
				pre_nose_y_p = points_array[46].y;
			}
			else if (flameCount % HEAD_DETECT_FRAME_COUNT == HEAD_DETECT_FRAME_COUNT - 1) {
				pos_nose_y_p = points_array[46].y;

				// Both stored values zero means nothing has been stored yet, so the cycle is
				// skipped.
				if (pre_nose_y_p == 0 && pos_nose_y_p == 0) {//忽略初始0，0

				}
				else {
					float pitchDiff =  (pos_nose_y_p - pre_nose_y_p) ;
					float dis_eye = (float) Math.sqrt(Math.pow(Math.abs(points_array[74].x - points_array[75].x),2) + Math.pow(Math.abs(points_array[74].y - points_array[75].y),2));

					if (pitchDiff >= dis_eye * Y_OFFSET_HEAD_NOD_THRESHOLD) {
						pre_nose_y_p = 0;
						pos_nose_y_p = 0;
						return true;
					}
				}
			}

		return false;
	}

	//没有深度信息分析结果
	public PocoFace(UlsMultiTracker tracker, int idx, int width, int height)
	{
		float[] mShape = tracker.getShape(idx);
		if(mShape != null && mShape.length > 0) {
			points_count = mShape.length / 2;
			points_array = new PointF[points_count];

			for (int k = 0; k < mShape.length / 2; k++) {
				points_array[k] = new PointF();
				points_array[k].x = mShape[k * 2 + 0] / width;
				points_array[k].y = mShape[k * 2 + 1] / height;
			}

			int[] faceRects = tracker.naMultiGetFaceRect();
			rect = new RectF();
			if (faceRects != null) {
				// The record used is faceRects[0] - idx - 1. Example: faceRects[0] = 3 and idx 0
				// read record 2 from entries 9 to 12 as left, top, width and height.
				int i = faceRects[0] - idx - 1;
				rect.left = (float)faceRects[i*4 + 1] / width;
				rect.right = (float)(faceRects[i*4 + 1] + faceRects[i*4 + 3]) / width;
				rect.top = (float)faceRects[i*4 + 2] / height;
				rect.bottom = (float)(faceRects[i*4 + 2] + faceRects[i*4 + 4]) / height;
			}
		}
	}

	/**
	 * No orientation handling: rect and the 43 selected points are divided directly by width and
	 * height.
	 */
	public PocoFace(YMFace face , int width , int height)
	{
		//face point on native image
		//convert native face point to image point
		float[] rect_val = face.getRect();
		rect = new RectF(rect_val[0]/width, rect_val[1]/height, (rect_val[0]+ rect_val[2])/width, (rect_val[1]+ rect_val[3])/height);

		if(face.getLandmarks() != null)
		{
			if(face.getLandmarks().length > 0)
			{
				points_array = new PointF[43];
				for(int i = 0 ;i<43;i++)
				{
					points_array[i] = new PointF();

					float x = face.getLandmarks()[index_table[i]*2 + 0];
					float y = face.getLandmarks()[index_table[i]*2 + 1];

					points_array[i].x  = x / width;
					points_array[i].y  = y / height;
				}
			}
			this.points_count = 43;
		}
	}

	/**
	 * Thresholds are compared with pitch or yaw differences. A reference count of 1 makes each
	 * detector compare every call with the one before.
	 */
	private static float poco_head_nod_threshold = 0.03f;
	private static float poco_head_raise_threshold = 0.14f;
	private static int poco_head_action_refrence_frame_count = 1;
	private static float poco_head_turn_left_threshold = 0.34f;
	private static float poco_head_turn_right_threshold = 0.34f;
}
