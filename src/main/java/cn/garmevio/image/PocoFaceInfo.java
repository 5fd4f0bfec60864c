/*
 * Holds one detected face as landmark points plus a 10-float summary array. Every coordinate is
 * divided by the frame width or height, so points inside the frame run from 0 to 1. Three
 * constructors fill it from a UlsMultiTracker slot, a YMFace, or a flat int array, and each
 * records which detector produced it. The detector decides how the 43 make-up points are read and
 * written. setMakeUpFeatures and getFaceFeaturesMakeUp use the first 43 points directly for
 * POCO_DETECTOR and NONE_DETECTOR, but go through index_table for the two tracker libraries, whose
 * shapes must then hold at least 106 points.
 */
package cn.garmevio.image;

import android.graphics.PointF;
import android.graphics.RectF;

import com.uls.multifacetrackerlib.UlsMultiTracker;

import java.util.Arrays;

import mobile.ReadFace.YMFace;

/**
 * An instance built with no usable input keeps null points and rect, and getFaceRect,
 * getFaceFeaturesAll and getFaceFeaturesMakeUp then return null.
 */
public class PocoFaceInfo 
{
	// make-up point index -> landmark index of the 106-point trackers
	private final int index_table[] = {
            7,16,25,
            33,35,67,
            65,42,40,
            68,70,52,
            72,55,73,
            61,75,58,
            76,46,82,
            49,83,
            84,85,86,87,88,89,90,91,
            92,93,94,95,97,98,
            99,101,102,103,104,105
    };

	/**
	 * Stays null until a constructor finds points or initFaceinfo runs; setFaceRect copies into it
	 * and so needs it allocated first.
	 */
	private float faceRect[] = null; // face rect (left,top,width,height), two eye points, mouth center
	private PointF points_array[] = null;
	private int points_count = 0;
	/**
	 * Chooses the point layout used by the make-up accessors; getPitchParam and getYawParam report
	 * angles only for ULS_DETECTOR.
	 */
	private PocoDetector.DetectMethod detectMethod = PocoDetector.DetectMethod.NONE_DETECTOR;
	/**
	 * Filled only by the UlsMultiTracker constructor, with yaw stored sign-flipped.
	 */
	private float yaw = 0.0f;
	private float pitch = 0.0f;
	private float roll = 0.0f;

	public PocoFaceInfo() 
	{
		faceRect = null;
		points_array = null;
		points_count = 0;
		detectMethod = PocoDetector.DetectMethod.NONE_DETECTOR;
		yaw = 0.0f;
		pitch = 0.0f;
		roll = 0.0f;
	}

	public PocoFaceInfo(UlsMultiTracker tracker, int idx, int nW, int nH, PocoDetector.DetectMethod mDetectMethod,boolean isFront) 
	{
		this.detectMethod = mDetectMethod;
		// If the tracker returns no shape for this slot, every field except detectMethod keeps its
		// default and the face reads as empty.
		float[] mShape = tracker.getShape(idx);
		if (mShape != null && mShape.length > 0) {
			points_count = mShape.length / 2;
			points_array = new PointF[points_count];
			for (int k = 0; k < (mShape.length / 2); k++) 
			{
				points_array[k] = new PointF();
				// Normalised by frame size: a point at pixel (320, 240) in a 640x480 frame becomes
				// (0.5, 0.5).
				points_array[k].x = (float)mShape[k*2] / nW;
				points_array[k].y = (float)mShape[k*2+1] / nH;
			}

			faceRect = new float[10]; // face rect (4); eye points (4); mouth center pos (2)
			RectF face_Rect = new RectF();

			int left = 999999;
			int right = -999999;
			int top = 999999;
			int bottom = -999999;
			for (int i = 0; i < (mShape.length / 2); i++) 
			{
				// The box uses raw pixel coordinates from mShape, not the normalised points, and
				// the int casts truncate each extreme.
				left = (int) Math.min(left, mShape[i * 2]);
				right = (int) Math.max(right, mShape[i * 2]);
				top = (int) Math.min(top, mShape[i * 2 + 1]);
				bottom = (int) Math.max(bottom, mShape[i * 2 + 1]);
			}

			// square box with the mean side length, centred on the landmarks and kept inside the image
			int wVal = right-left;
			int hVal = bottom-top;
			// Example: landmarks spanning x 100..200 and y 150..290 give w=100 and h=140, so the
			// side is 120 and the centre is (150,220). The box is then x 90..210 and y 160..280.
			wVal = (hVal + wVal) / 2;
			hVal = wVal;
			int center_x = (right + left) / 2;
			int center_y = (bottom + top) / 2;

			// Clamping shifts the box to the frame edge rather than shrinking it, so its side
			// stays wVal.
			if (center_x - wVal / 2 < 0)
			{
				face_Rect.left = 0;
				face_Rect.right = wVal;
			}
			else if (wVal / 2 + center_x > nW - 1)
			{
				face_Rect.right = nW - 1;
				face_Rect.left = nW - 1 - wVal;
			}
			else
			{
				face_Rect.left = center_x - wVal / 2;
				face_Rect.right = wVal / 2 + center_x;
			}

			if (center_y - hVal / 2 < 0)
			{
				face_Rect.top = 0;
				face_Rect.bottom = hVal;
			}
			else if (hVal / 2 + center_y > nH - 1)
			{
				face_Rect.bottom = nH - 1;
				face_Rect.top = nH - 1 - hVal;
			}
			else
			{
				face_Rect.top = center_y - hVal / 2;
				face_Rect.bottom = hVal / 2 + center_y;
			}

			// Dividing after clamping maps the pixel limits nW - 1 and nH - 1 to just under 1.
			face_Rect.left /= (float)(nW);
			face_Rect.right /= (float)(nW);
			face_Rect.top /= (float)(nH);
			face_Rect.bottom /= (float)(nH);

			float[] RotationAngles = tracker.getRotationAngles(idx);
			if (RotationAngles != null) 
			{
				pitch = RotationAngles[0];
				// Only yaw is negated; pitch and roll are kept as the tracker gives them.
				yaw = -RotationAngles[1];
				roll = RotationAngles[2];
			}

			faceRect[0] = face_Rect.left;
			faceRect[1] = face_Rect.top;
			faceRect[2] = face_Rect.width();
			faceRect[3] = face_Rect.height();
			// Indices 104, 105, 98 and 102 need a shape of at least 106 points, otherwise this
			// throws ArrayIndexOutOfBoundsException.
			faceRect[4] = points_array[104].x;
			faceRect[5] = points_array[104].y;
			faceRect[6] = points_array[105].x;
			faceRect[7] = points_array[105].y;
			faceRect[8] = (points_array[98].x + points_array[102].x)/2.0f;
			faceRect[9] = (points_array[98].y + points_array[102].y)/2.0f;
		}
	}

	public PocoFaceInfo(YMFace face, int nW, int nH, PocoDetector.DetectMethod mDetectMethod) 
	{
		this.detectMethod = mDetectMethod;
		RectF mFaceRect;
		float[] rect = null;
		// A face without landmarks leaves the object empty, as with the no-argument constructor.
		if (face.getLandmarks() != null && face.getLandmarks().length > 0) 
		{
			rect = face.getRect(); // (x, y, width, height)
			// Converts pixel (x, y, width, height) to normalised corners. For example, rect (64,
			// 48, 128, 96) in a 640x480 frame becomes left 0.1, top 0.1, right 0.3, bottom 0.3.
			mFaceRect = new RectF(rect[0] / nW, rect[1] / nH,
						(rect[0] + rect[2]) / nW, (rect[1] + rect[3]) / nH);

			points_count = face.getLandmarks().length / 2;
			points_array = new PointF[points_count];
			for (int k = 0; k < points_count; k++) 
			{
				points_array[k] = new PointF();
				points_array[k].x = face.getLandmarks()[k * 2] / nW;
				points_array[k].y = face.getLandmarks()[k * 2 +1] / nH;
			}

			faceRect = new float[10];

			faceRect[0] = mFaceRect.left;
			faceRect[1] = mFaceRect.top;
			faceRect[2] = mFaceRect.width();
			faceRect[3] = mFaceRect.height();
			// Uses the same landmark indices as the tracker constructor, so the YMFace must also
			// supply at least 106 points.
			faceRect[4] = points_array[104].x;
			faceRect[5] = points_array[104].y;
			faceRect[6] = points_array[105].x;
			faceRect[7] = points_array[105].y;
			faceRect[8] = (points_array[98].x + points_array[102].x)/2.0f;
			faceRect[9] = (points_array[98].y + points_array[102].y)/2.0f;
		}
	}

	public PocoFaceInfo(int[] AllPointsDetected, int nW, int nH, PocoDetector.DetectMethod mDetectMethod) 
	{
		this.detectMethod = mDetectMethod;
		if (AllPointsDetected != null && AllPointsDetected.length > 0) 
		{
			// The array holds point pairs first, then the box as pixel x, y, width and height at
			// indices 86..89. With 90 values that is 43 points followed by the box.
			RectF Rect = new RectF((float) AllPointsDetected[86] / nW, (float) AllPointsDetected[87] / nH,
					(float) (AllPointsDetected[86] + AllPointsDetected[88]) / nW, (float) (AllPointsDetected[87] + AllPointsDetected[89]) / nH);
			// The last four values form the box, not points, so they are left out of the count.
			points_count = (AllPointsDetected.length - 4) / 2;
			points_array = new PointF[points_count];
			for (int i = 0; i < points_count; i++) 
			{
				points_array[i] = new PointF();
				points_array[i].x = (float) AllPointsDetected[i * 2] / nW;
				points_array[i].y = (float) AllPointsDetected[i * 2 + 1] / nH;
			}
			faceRect = new float[10];
			faceRect[0] = Rect.left;
			faceRect[1] = Rect.top;
			faceRect[2] = Rect.width();
			faceRect[3] = Rect.height();
			// The 43-point layout uses indices 41, 42, 36 and 39 for the summary, instead of 104,
			// 105, 98 and 102.
			faceRect[4] = points_array[41].x;
			faceRect[5] = points_array[41].y;
			faceRect[6] = points_array[42].x;
			faceRect[7] = points_array[42].y;
			faceRect[8] = (points_array[36].x + points_array[39].x)/2.0f;
			faceRect[9] = (points_array[36].y + points_array[39].y)/2.0f;
		}
	}

	/**
	 * Prepares a blank 43-point face under NONE_DETECTOR, the layout that setMakeUpFeatures writes
	 * directly.
	 */
	public void initFaceinfo() 
	{
		this.detectMethod = PocoDetector.DetectMethod.NONE_DETECTOR;
		faceRect = new float[10];
		Arrays.fill(faceRect, 0.0f);
		points_count = 43;// face features count
		points_array = new PointF[points_count]; // face features array
		for (int i = 0; i < points_count; i++) 
		{
			points_array[i] = new PointF();
			points_array[i].x = 0.0f;
			points_array[i].y = 0.0f;
		}
	}

	/**
	 * Takes 43 (x, y) pairs in make-up order. A null array, any other length, or an unhandled
	 * detector leaves the points unchanged. points_array must already exist with enough entries.
	 */
	public void setMakeUpFeatures(float[] FeaturesArray) 
	{
		if (FeaturesArray != null && FeaturesArray.length == 86) 
		{
			if ((detectMethod == PocoDetector.DetectMethod.POCO_DETECTOR)
					|| (detectMethod == PocoDetector.DetectMethod.NONE_DETECTOR)) 
			{
				for (int i = 0; i < 43; i++) 
				{
					points_array[i].x = FeaturesArray[i * 2];
					points_array[i].y = FeaturesArray[i * 2 + 1];
				}
			} 
			else if ((detectMethod == PocoDetector.DetectMethod.READFACE_DETECTOR)
					|| (detectMethod == PocoDetector.DetectMethod.ULS_DETECTOR)) 
			{
				// Make-up point i lands on landmark index_table[i]; for example, point 0 goes to
				// landmark 7 and point 42 to landmark 105. Landmarks not in the table keep their
				// values.
				for (int i = 0; i < 43; i++) 
				{
					int idx = index_table[i];
					points_array[idx].x = FeaturesArray[i * 2];
					points_array[idx].y = FeaturesArray[i * 2 + 1];
				}
			}
		}
	}

	public void setFaceRect(float[] faceRectArray) 
	{
		// Copies into the existing array, so a constructor or initFaceinfo must have allocated
		// faceRect; arrays of any other length are ignored.
		if (faceRectArray != null && faceRectArray.length == 10) 
		{
			for (int i = 0; i < 10; i++) 
			{
				faceRect[i] = faceRectArray[i];
			}
		}
	}

	/**
	 * Returns a fresh copy, so callers cannot change the stored rect through it; returns null when
	 * no rect exists.
	 */
	public float[] getFaceRect() 
	{
		float[] faceRectArray = null;
		if (faceRect != null && faceRect.length == 10) 
		{
			faceRectArray = new float[10];
			for (int i = 0; i < 10; i++) 
			{
				faceRectArray[i] = faceRect[i];
			}
		} else 
		{
			faceRectArray = null;
		}
		return faceRectArray;
	}

	/**
	 * Flattens every landmark as x0, y0, x1, y1 and so on. Only the two tracker libraries get a
	 * result; other detectors get null.
	 */
	public float[] getFaceFeaturesAll() 
	{
		float[] FaceFeaturesAll = null; 
		if (detectMethod == PocoDetector.DetectMethod.ULS_DETECTOR
				|| detectMethod == PocoDetector.DetectMethod.READFACE_DETECTOR) 
		{
			if (points_array != null) 
			{
				FaceFeaturesAll = new float[points_count * 2];
				for (int i = 0; i < points_count; i++) 
				{
					FaceFeaturesAll[i * 2] = points_array[i].x;
					FaceFeaturesAll[i * 2 + 1] = points_array[i].y;
				}
			}
		}
		return FaceFeaturesAll;
	}

	/**
	 * Returns zero for any detector other than ULS_DETECTOR, or for an empty face.
	 */
	public float getPitchParam() 
	{
		float pitchRet = 0.0f;
		if (detectMethod == PocoDetector.DetectMethod.ULS_DETECTOR
				&& points_array != null) 
		{
			pitchRet = pitch;
		}
		return pitchRet;
	}

	public float getYawParam() 
	{
		float yawRet = 0.0f;
		if (detectMethod == PocoDetector.DetectMethod.ULS_DETECTOR
				&& points_array != null) 
		{
			yawRet = yaw;
		}
		return yawRet;
	}

	/**
	 * Returns 86 floats in make-up order. Returns null when fewer than 43 points exist or the
	 * detector is none of the four handled.
	 */
	public float[] getFaceFeaturesMakeUp() 
	{
		float[] FaceFeatures = null;
		if (points_array != null && (points_count >= 43)) 
		{
			FaceFeatures = new float[43 * 2];
			if (detectMethod == PocoDetector.DetectMethod.POCO_DETECTOR
					|| detectMethod == PocoDetector.DetectMethod.NONE_DETECTOR) 
			{
				for (int i = 0; i < 43; i++) 
				{
					FaceFeatures[i * 2] = points_array[i].x;
					FaceFeatures[i * 2 + 1] = points_array[i].y;
				}
			} else if (detectMethod == PocoDetector.DetectMethod.READFACE_DETECTOR) 
			{
				// Both tracker branches read through the same table, so both need at least 106
				// points.
				for (int i = 0; i < 43; i++) 
				{
					int idx = index_table[i];
					FaceFeatures[i * 2] = points_array[idx].x;
					FaceFeatures[i * 2 + 1] = points_array[idx].y;
				}
			} 
			else if (detectMethod == PocoDetector.DetectMethod.ULS_DETECTOR) 
			{
				for (int i = 0; i < 43; i++) 
				{
					int idx = index_table[i];
					FaceFeatures[i * 2] = points_array[idx].x;
					FaceFeatures[i * 2 + 1] = points_array[idx].y;
				}
			}
			else
			{
				FaceFeatures = null;
			}
		}
		return FaceFeatures;
	}

	/**
	 * Returns the object to the state of the no-argument constructor.
	 */
	public void resetAll() 
	{
		faceRect = null;
		points_array = null;
		points_count = 0;
		detectMethod = PocoDetector.DetectMethod.NONE_DETECTOR;
		yaw = 0.0f;
		pitch = 0.0f;
		roll = 0.0f;
	}
}
