/*
 * Stateless static helpers that stand alone: none calls another or keeps data between calls. The
 * file and preference helpers work on the paths and names they are given. GetImgInfo turns a
 * photo's EXIF orientation into a rotation and flip pair in MakeBmpV2's terms, and the two layer
 * helpers switch how a single view is drawn.
 */
package cn.garmevio.tianutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.ExifInterface;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Files, shared preferences, the browser, view layers and photo orientation, as the library's
 * views and managers use them.
 */
public class CommonUtils
{
	public static void OpenBrowser(Context context, String url)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// Starting an activity from a context that is not an activity needs
		// FLAG_ACTIVITY_NEW_TASK, or Android throws.
		if(!(context instanceof Activity))
		{
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public static boolean MakeFolder(String path)
	{
		File folder = new File(path);
		// True when the folder already exists or was made, parents included. False when the path
		// is a file or creation fails.
		return folder.isDirectory() || folder.mkdirs();
	}

	public static byte[] ReadFile(String path) throws IOException
	{
		File file = new File(path);
		// Sized once from the length on disk. If the file shrinks while it is read, the loop stops
		// at end of stream and the tail stays zero.
		byte[] out = new byte[(int)file.length()];
		FileInputStream in = new FileInputStream(file);
		try
		{
			int n = 0;
			while(n < out.length)
			{
				// read may return fewer bytes than asked, so reading goes on until the buffer is
				// full.
				int r = in.read(out, n, out.length - n);
				if(r < 0)
				{
					break;
				}
				n += r;
			}
		}
		finally
		{
			// Closed in finally, so the stream is freed even when read throws.
			in.close();
		}
		return out;
	}

	/**
	 * Draws the view through a hardware layer.
	 */
	public static void LaunchViewGPU(View view)
	{
		view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}

	/**
	 * Draws the view in software, as Movie and some canvas operations need.
	 */
	public static void CancelViewGPU(View view)
	{
		view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	/**
	 * Reads every value of the preferences file spName into data.
	 */
	public static void SP_ReadSP(Context context, String spName, HashMap<String, String> data)
	{
		// Every value is stored as its String.valueOf text, so a saved int 3 comes back as "3" and
		// a boolean as "true". Keys already in data are overwritten; other keys are kept.
		for(Map.Entry<String, ?> entry : context.getSharedPreferences(spName, Context.MODE_PRIVATE).getAll().entrySet())
		{
			data.put(entry.getKey(), String.valueOf(entry.getValue()));
		}
	}

	/**
	 * Makes the preferences file spName hold exactly data.
	 */
	public static void SP_SaveMap(Context context, String spName, HashMap<String, String> data)
	{
		// clear() first drops the keys that are not in data, so the file ends up with exactly
		// these entries, all stored as strings.
		SharedPreferences.Editor editor = context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().clear();
		for(Map.Entry<String, String> entry : data.entrySet())
		{
			editor.putString(entry.getKey(), entry.getValue());
		}
		// apply writes in the background and returns at once.
		editor.apply();
	}

	/**
	 * The rotation (clockwise degrees) and flip (MakeBmpV2.FLIP_*) that show a photo upright, from
	 * its EXIF orientation; {0, 0} when it has none.
	 */
	public static int[] GetImgInfo(String path)
	{
		// Defaults to no rotation and no flip, which is also what a read failure returns.
		int[] out = {0, MakeBmpV2.FLIP_NONE};
		try
		{
			// A photo without the tag reads as ORIENTATION_NORMAL, which no case matches, so out
			// keeps its defaults.
			switch(new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL))
			{
				case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
					out[1] = MakeBmpV2.FLIP_H;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					out[0] = 180;
					break;
				case ExifInterface.ORIENTATION_FLIP_VERTICAL:
					out[1] = MakeBmpV2.FLIP_V;
					break;
				// Transpose and transverse each combine a turn with a horizontal flip: 90 degrees
				// for transpose, 270 for transverse.
				case ExifInterface.ORIENTATION_TRANSPOSE:
					out[0] = 90;
					out[1] = MakeBmpV2.FLIP_H;
					break;
				case ExifInterface.ORIENTATION_ROTATE_90:
					out[0] = 90;
					break;
				case ExifInterface.ORIENTATION_TRANSVERSE:
					out[0] = 270;
					out[1] = MakeBmpV2.FLIP_H;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					out[0] = 270;
					break;
			}
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		return out;
	}
}
