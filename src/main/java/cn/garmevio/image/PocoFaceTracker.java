/*
 * Runs face tracking on NV21 camera frames through UlsMultiTracker or YMFaceTrack and wraps each
 * tracked face in a PocoFace. The UlsMultiTracker instance, its flags and mDetectMethod are
 * static, so preinitULSTracker, every constructor and resetTrackerData share them, while
 * YMFaceTrack is held per instance. The constructor takes the UlsMultiTracker path only after
 * preinitULSTracker's background thread has finished; otherwise it falls back to YMFaceTrack when
 * that SDK check passes. trackMulti then dispatches each frame by mDetectMethod, and
 * destroyTracker or resetTracker clear tracking state.
 */
package cn.garmevio.image;

import android.content.Context;

import com.uls.multifacetrackerlib.UlsMultiTracker;
import com.uls.multifacetrackerlib.UlsTrackerMode;

import java.util.Date;
import java.util.List;

import mobile.ReadFace.YMFace;
import mobile.ReadFace.YMFaceTrack;

public class PocoFaceTracker 
{
	private static final String TAG = "PocoFaceTracker";
	private static final String ACTIVATION_KEY = "YOUR_ULSEE_ACTIVATION_KEY";

	private static final int mResizeScale = 640;
	/**
	 * Guards creation of the shared tracker, so the background setup and the constructor's read of
	 * isThreadfinish do not interleave.
	 */
	private static final Object THREAD_LOCK = new Object();

	// ULSee tracker related
	private static int MAX_FACE_NUM = 5;
	/**
	 * Becomes true only when activation succeeds; once it is set, the constructor skips building
	 * another tracker.
	 */
	private static boolean initUlseeSuccess = false;
	/**
	 * Set by preinitULSTracker's thread after it runs its setup; the constructor requires it
	 * before using the UlsMultiTracker path.
	 */
	private static boolean isThreadfinish = false;
	static public PocoDetector.DetectMethod mDetectMethod = PocoDetector.DetectMethod.NONE_DETECTOR;
	static private UlsMultiTracker mTracker = null;

	/**
	 * Orientation code of the previous frame; doReadFaceTracker compares against it to detect
	 * rotations.
	 */
	private static int mLastFrameOri = -1;
	/**
	 * Scale-down factor chosen by resetTrackerData and handed to each PocoFace.
	 */
	private static int scale_down = 1;
	/**
	 * Time in milliseconds at which the last background face search finished.
	 */
	private long mTimeDoFaceDet = 0;
	private boolean mbFaceDetectionThreadRunning = false;

	private YMFaceTrack mYMTracker = null;
	private int mOri = -1;

	public PocoFaceTracker(Context context, int limitSize, int orientation, boolean isFront) 
	{
		synchronized(THREAD_LOCK)
		{
			if(!isThreadfinish)
			{
				
			}
		}

		// If the background setup has not finished, this call falls through to the YMFaceTrack
		// path.
		if(PocoDetector.isULSeeSdkValid(new Date()) && isThreadfinish)
		{
			if (mTracker == null && !initUlseeSuccess)
			{
				// A limit below 1 falls back to MAX_FACE_NUM, which is 5 faces.
				if(limitSize<1 )
				{
					limitSize = MAX_FACE_NUM;	
				}
				
				try
				{
					mTracker = new UlsMultiTracker(context, limitSize,
							UlsMultiTracker.UlsTrackerInterfaceType.NV21_BYTEARRAY);
				}
				catch(RuntimeException e)
				{
					e.printStackTrace();
				}
				
				if(mTracker!=null)
				{
					boolean activation = mTracker.activate(ACTIVATION_KEY);
					if(!activation)
					{
						System.out.println("Activation key failed.");
						initUlseeSuccess = false;
					}
					else
					{
						mTracker.initialise();
						System.out.println("Activation key success.");
						initUlseeSuccess = true;
					}

					mTracker.setTrackMode(UlsTrackerMode.TRACK_FACE);
				}
			}
			
			// Set whenever this branch runs, whether or not the tracker was built or activated;
			// trackMulti still checks mTracker before using it.
			mDetectMethod = PocoDetector.DetectMethod.ULS_DETECTOR;
		}
		else if (PocoDetector
				.isReadFaceSdkValid(new Date()) && mYMTracker == null) 
		{
			// Maps the orientation code to degrees: 3 gives 270 and 1 gives 90. Codes 2 and 0 give
			// 180 and 0 for the front camera, and 0 and 180 for the back camera.
			if (3 == orientation) 
			{
				mOri = 270;
			} 
			else if (2 == orientation) 
			{
				mOri = 180;
				if (isFront) 
				{
					mOri = 180;
				} 
				else 
				{ 
					mOri = 0; 
				}
			} 
			else if (1 == orientation) 
			{ 
				mOri = 90; 
			} 
			else 
			{
				mOri = 0;
				if (isFront) 
				{
					mOri = 0;
				} 
				else 
				{ 
					mOri = 180;
				}
			}

			mYMTracker = new YMFaceTrack();
			
			boolean bValue = false; 
			bValue = mYMTracker.initTrack(context, mOri, mResizeScale);
			
			// If initTrack fails, mDetectMethod keeps its previous value.
			if(bValue) mDetectMethod = PocoDetector.DetectMethod.READFACE_DETECTOR;
		}
		else 
		{
			mDetectMethod = PocoDetector.DetectMethod.NONE_DETECTOR;
		}
		mLastFrameOri = orientation;
	}
	
	/**
	 * Starts a thread that builds, activates and configures the shared tracker with pose tracking
	 * and confidence thresholds 0.38 and 0.30. Callers get no result; later constructors see
	 * completion through isThreadfinish.
	 */
	public static void preinitULSTracker(final Context context,final int limitSize)
	{
		
		Thread tt=new Thread(new Runnable(){
			@Override
			public void run() {
				synchronized(THREAD_LOCK)
				{
					// When these checks fail, isThreadfinish is left as it was.
					if(!initUlseeSuccess && PocoDetector.isULSeeSdkValid(new Date()) && mTracker == null)
					{
						try
						{
							mTracker = new UlsMultiTracker(context, limitSize,
									UlsMultiTracker.UlsTrackerInterfaceType.NV21_BYTEARRAY);
						}
						catch(RuntimeException e)
						{
							e.printStackTrace();
							mTracker = null;
						}
						
						if(mTracker!=null)
						{
							boolean activation = mTracker.activate(ACTIVATION_KEY);
							if(!activation)
							{
								System.out.println("Activation key failed.");
								initUlseeSuccess = false;
							}
							else
							{
								mTracker.initialise();
								initUlseeSuccess = true;
								System.out.println("Activation key success.");
							}

							mTracker.setTrackMode(UlsTrackerMode.TRACK_FACE_AND_POSE);
							mTracker.setTrackerConfidenceThreshold(0.38f,0.30f);
							mDetectMethod= PocoDetector.DetectMethod.ULS_DETECTOR;
						}
					
						isThreadfinish = true;
					}
				}
			}
    	});
    	tt.start();
	}

	private PocoFace[] doULSeeTracker(byte[] data, int width, int height,
			int orientation, boolean isFront, boolean blSticky) {
		PocoFace faces[] = null;

		// rotate degrees
		int ori = 90;
		// Codes 0 and 2 map as on the YMFaceTrack path, but 1 and 3 give 270 and 90 here; an
		// unknown code keeps 90.
		switch (orientation) 
		{
		case 0:
			ori = 0;
			if (isFront) ori = 0;
			else ori = 180;
			break;
		case 1:
			ori = 270;
			break;
		case 2:
			ori = 180;
			if (isFront) ori = 180;
			else ori = 0;
			break;
		case 3:
			ori = 90;
			break;
		}

		// update returns how many faces are currently tracked.
		int alive = mTracker.update(data, width, height, UlsMultiTracker.ImageDataType.NV21);
		
		// look for new faces in the background, at most every 200 ms while faces are tracked
		if ((alive < MAX_FACE_NUM)
				&& (alive == 0 || System.currentTimeMillis() >= (mTimeDoFaceDet + 200))
				&& !mbFaceDetectionThreadRunning) 
		{
			// Set before the thread starts so later frames do not launch a second search; the
			// thread clears it when findFacesAndAdd returns.
			mbFaceDetectionThreadRunning = true;

			final int detectDegree = ori;
			new Thread(new Runnable() 
			{
				public void run()
				{
					mTracker.findFacesAndAdd(data, width, height, detectDegree,UlsMultiTracker.ImageDataType.NV21);		            	  
					mbFaceDetectionThreadRunning = false;
					// Stamped after the search ends, so the 200 ms gap counts from its end. A
					// search ending at 1000 ms blocks another until 1200 ms, unless no face is
					// tracked.
					mTimeDoFaceDet = System.currentTimeMillis();
				}
			}, "detectSubThread").start();
		}

		if (alive > 0) 
		{
			faces = new PocoFace[alive];
			for (int i = 0; i < alive; i++) 
			{
				// Tracker slot i becomes one PocoFace, built with this frame's rotation and the
				// current scale_down.
				faces[i] = new PocoFace(mTracker, i, width, height, ori,isFront, scale_down);
			}
		}
		else 
		{
			// With no tracked face, returns null after the static PocoFace reset.
			PocoFace.resetAll();
		}
		return faces;
	}

	private PocoFace[] doReadFaceTracker(byte[] data, int width, int height,
			int orientation, boolean isFront) {
		// On an orientation change the tracker is re-rotated with the constructor's mapping;
		// mLastFrameOri is updated even when the SDK check fails.
		if (mLastFrameOri != orientation && mYMTracker != null) {
			if (PocoDetector.isReadFaceSdkValid(new Date())) {
				if (3 == orientation) {
					mOri = 270;
				} else if (2 == orientation) {
					mOri = 180;
					if (isFront) {
						mOri = 180;
					} else {
						mOri = 0;
					}
				} else if (1 == orientation) {
					mOri = 90;
				} else {
					mOri = 0;
					if (isFront) {
						mOri = 0;
					} else {
						mOri = 180;
					}
				}
				mYMTracker.setOrientation(mOri);
			}
			mLastFrameOri = orientation;
		}

		PocoFace faces[] = null;
		if (PocoDetector.DetectMethod.READFACE_DETECTOR == mDetectMethod) 
		{
			if (mYMTracker != null) {
				List<YMFace> ymFaces = mYMTracker.trackMulti(data, width, height);
				if (ymFaces != null) {
					// An empty list leaves faces null, so callers get null rather than an empty
					// array.
					if (ymFaces.size() > 0) 
					{
						faces = new PocoFace[ymFaces.size()];
					}

					for (int i = 0; i < ymFaces.size(); i++) 
					{
						faces[i] = new PocoFace(ymFaces.get(i), width, height, mOri, isFront);
					}
				}
			}
		}

		return faces;
	}

	// data: NV21 frame
	public PocoFace[] trackMulti(Context context, byte[] data, int width, int height, int orientation, boolean isFront,
			boolean blSticky) 
	{
		PocoFace faces[] = null;
		if(data == null)
		{
			return faces;
		}
		
		// SDK validity is checked against the current date on every frame; when it fails, the
		// ULS_DETECTOR method matches neither branch and null is returned.
		if (PocoDetector.isULSeeSdkValid(new Date())
				&& PocoDetector.DetectMethod.ULS_DETECTOR == mDetectMethod
				&& mTracker != null) 
		{
			faces = this.doULSeeTracker(data, width, height, orientation,isFront, blSticky);
		}
		else if(PocoDetector.DetectMethod.READFACE_DETECTOR == mDetectMethod
				 && mYMTracker != null)
		{
			faces = this.doReadFaceTracker(data, width, height, orientation,isFront);
			
		}

		return faces;
	}

	/**
	 * The shared UlsMultiTracker only has its slots reset and stays available to other instances.
	 * The YMFaceTrack tracker is released and dropped, after which this instance's trackMulti
	 * returns null.
	 */
	public void destroyTracker() 
	{
		if ((PocoDetector.DetectMethod.ULS_DETECTOR == mDetectMethod) && mTracker != null) 
		{
			for (int i = 0; i < MAX_FACE_NUM; i++) 
			{
				mTracker.resetTracker(i);
			}
		} 
		else if (PocoDetector.DetectMethod.READFACE_DETECTOR == mDetectMethod)
		{
			if (mYMTracker != null) 
			{
				mYMTracker.onRelease();
				mYMTracker = null;
			}
		}
	}

	// resets every face slot of the ULSee tracker
	public void resetTracker() 
	{
		if ((PocoDetector.DetectMethod.ULS_DETECTOR == mDetectMethod) && mTracker != null) 
		{
			for (int i = 0; i < MAX_FACE_NUM; i++) 
			{
				mTracker.resetTracker(i);
			}
		}
	}

	// resets every face slot and reconfigures precision, stickiness and scale-down for the frame size
	public static void resetTrackerData(int defaultType, int width, int height) 
	{
		if ((PocoDetector.DetectMethod.ULS_DETECTOR == mDetectMethod) && mTracker != null
				&& PocoDetector.isULSeeSdkValid(new Date())) 
		{
			for (int i = 0; i < MAX_FACE_NUM; i++) 
			{
				mTracker.resetTracker(i);
			}
			// Type 0 selects low precision and no stickiness; any other value turns both on.
			if (defaultType == 0) {
				mTracker.setHighPrecision(false);
				mTracker.setSticky(false);
				}
			else {
				mTracker.setHighPrecision(true);
				mTracker.setSticky(true);
				}

			int minSize = Math.min(width, height); 

			// Example: a 1280x720 frame gives 720/240 = 3, lowered to 2, and 1920x1080 gives 4.
			// Any frame under 480 on its short side gives 1, so the factor is always 1, 2 or 4.
			int scale = (int) (minSize / 240);
			if (scale == 3) scale = 2;
			if (scale < 1) scale = 1; 
			else if (scale > 4) 
			{
				scale = 4;
			}

			scale_down = scale;
			
			mTracker.setScaleDownFactor( scale_down);
			mTracker.setTrackerConfidenceThreshold( 0.38f, 0.29f);
		}
	}
}
