/*
 * Wraps one PocoFaceTracker in a static synchronized method, so concurrent callers run one at a
 * time, and returns the result as a list.
 */
package cn.garmevio.image;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Face detection on camera preview frames through one shared PocoFaceTracker.
 */
public class FaceDetector
{
	private static PocoFaceTracker sTracker;

	/**
	 * @param data        NV21 frame
	 * @param orientation quarter turns of the frame (0 to 3)
	 * @param maxFace     most faces tracked
	 * @return the faces found, or null when none
	 */
	public static synchronized ArrayList<PocoFace> detectFace_camera(Context context, byte[] data, int width, int height, boolean isFront, int orientation, int maxFace, boolean blSticky)
	{
		// The tracker is built on the first call with that call's maxFace, orientation and
		// isFront; later calls pass orientation and facing per frame, but not maxFace.
		if(sTracker == null)
		{
			sTracker = new PocoFaceTracker(context, maxFace, orientation, isFront);
		}
		PocoFace[] faces = sTracker.trackMulti(context, data, width, height, orientation, isFront, blSticky);
		return faces == null ? null : new ArrayList<PocoFace>(Arrays.asList(faces));
	}
}
