/*
 * Names the detector choices and gates the licensed SDKs; both validity checks return false
 * whatever date is given.
 */
package cn.garmevio.image;

import android.content.Context;

import java.util.Date;

/**
 * Which face detector is in use, and whether the licensed face SDKs may run.
 */
public class PocoDetector
{
	/**
	 * One value per detector choice, with NONE_DETECTOR for none.
	 */
	public enum DetectMethod
	{
		NONE_DETECTOR,
		POCO_DETECTOR,
		READFACE_DETECTOR,
		ULS_DETECTOR
	}

	/**
	 * Copies the face recognition model where the detector reads it, once per start.
	 */
	public static void preReadandWriteXML(Context context)
	{
		PocoFileMngr.writeFaceRecognitionXML(context);
	}

	/**
	 * The ULSee SDK runs only within its licence period; no licence dates are held here, so it is
	 * never valid.
	 */
	public static boolean isULSeeSdkValid(Date date)
	{
		return false;
	}

	/**
	 * The ReadFace SDK likewise runs only within its licence period, which is not held here.
	 */
	public static boolean isReadFaceSdkValid(Date date)
	{
		return false;
	}
}
