/*
 * Returns true for a file that was never there too, so the result means "gone" either way.
 */
package cn.garmevio.utils;

import java.io.File;

/**
 * Files of the recordings on the sd card.
 */
public class FileUtil
{
	/**
	 * @return whether the file is gone
	 */
	public static boolean deleteSDFile(String path)
	{
		File file = new File(path);
		return !file.exists() || file.delete();
	}
}
