/*
 * Finds or installs the mt_param.bin data file and returns its path. An existing copy in the app's
 * private folder wins, then one on external storage. Otherwise the file is copied from the cascade
 * assets folder into whichever storage has room. XML_ROOT records the chosen folder and is what
 * GetXMLRoot returns, so it is set only after writeFaceRecognitionXML has run.
 */
package cn.garmevio.image;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PocoFileMngr 
{
	protected static String XML_ROOT = null;
	protected static final String XML_FOLDER = "faceRecognition";
	protected static final String XML_NAME1 = "mt_param.bin";

 	protected static final String RES_XML_FOLDER = "cascade";
 	
 	protected static final int VOLUME_LIMIT = 128;
	
	public static String[] writeFaceRecognitionXML(Context context)
	{
		String inside_path = context.getDir(XML_FOLDER, Context.MODE_PRIVATE).getAbsolutePath();		
		String sdcard_path = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ File.separator + "appName" + File.separator + "appdata" + File.separator +"faceRecognition";
		// Returns a one-element array holding the path, or null when no copy could be found or
		// written.
		String[] paths = new String[1];
		paths[0] = GetXMLPath(context, inside_path, sdcard_path, XML_NAME1);
		if (paths[0] == null) {
			paths = null;
			}
		return paths;
	}
	
	public static String GetXMLRoot()
	{
		return (XML_ROOT);
	}	
	
	protected static String GetXMLPath( Context context, String inside_path, String sdcard_path, String name)
	{
		String path = null;

		if(new File(inside_path+File.separator+name).exists())
		{
			XML_ROOT = inside_path;
			path = inside_path+File.separator+name;
		}
		else if(new File(sdcard_path+File.separator+name).exists())
		{
			XML_ROOT = sdcard_path;
			path = sdcard_path+File.separator+name;
		}
		else
		{
			// free space in MB
			long inside_leavings = 0;
			// Free space in whole megabytes; a StatFs failure leaves the value at 0.
			long sdcard_leavings = 0;

			try
			{
				StatFs sdcard_stat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
				sdcard_leavings = ((long)sdcard_stat.getBlockSize() * (long)sdcard_stat.getAvailableBlocks()) / (1024 * 1024);
			}
			catch(Throwable ex)
			{
				ex.printStackTrace();
			}

			try
			{
				StatFs insdie_stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
				inside_leavings = ((long)insdie_stat.getBlockSize() * (long)insdie_stat.getAvailableBlocks()) / (1024 * 1024);
			}
			catch(Throwable ex)
			{
				ex.printStackTrace();
			}

			
			// Internal storage is used unless it has 128 MB or less and no more than external;
			// then external is used only if it has over 128 MB. Examples: 100 MB inside and 500
			// outside picks external; 100 and 120 writes nothing and returns null; 50 and 30 picks
			// internal.
			if(inside_leavings <= VOLUME_LIMIT && inside_leavings <= sdcard_leavings )
			{
				
				if(sdcard_leavings > VOLUME_LIMIT)
				{
					XML_ROOT = sdcard_path;
					path = SaveXMLFile(context, sdcard_path, name);
					
				}
			}
			else
			{
				// XML_ROOT is set before copying, so it keeps this folder even if SaveXMLFile
				// returns null.
				XML_ROOT = inside_path;
				path = SaveXMLFile(context, inside_path, name);
									
			}
		}

		return path;
	}
	
	protected static String SaveXMLFile(Context context, String dir_path, String name)
	{
		String path = null;
		InputStream is;
		try
		{
			File dirfile = new File(dir_path);

			if(!dirfile.exists())
			{
				dirfile.mkdirs();
			}
			
			is = context.getResources().getAssets().open(RES_XML_FOLDER+File.separator+name);
			// Copies in 1 KB chunks until read returns 0 or less; any IOException leaves the
			// returned path null.
			FileOutputStream os = new FileOutputStream(new File(dir_path+File.separator+name));
			byte[] buffer = new byte[1024];
			int len;
			
			while ((len = is.read(buffer, 0, buffer.length)) > 0) 
			{
				os.write(buffer, 0, len);
			}
			os.close();
			is.close();
			
			
			path = dir_path+File.separator+name;		
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		
		return path;
	}

}
