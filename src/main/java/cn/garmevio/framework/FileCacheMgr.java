/*
 * Static map from each page to the paths of its temporary files, deleted on demand.
 */
package cn.garmevio.framework;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Temporary files of the pages of the current link: a page's files go when it closes, all of them
 * when a new link starts.
 */
public class FileCacheMgr
{
	protected static final HashMap<IPage, ArrayList<String>> sPageCache = new HashMap<>();

	public static synchronized void ClearPageCache(IPage page)
	{
		// remove gives null for a page with no entry, and Delete skips null.
		Delete(sPageCache.remove(page));
	}

	public static synchronized void ClearLineCache()
	{
		for(ArrayList<String> paths : sPageCache.values())
		{
			Delete(paths);
		}
		sPageCache.clear();
	}

	protected static void Delete(ArrayList<String> paths)
	{
		if(paths != null)
		{
			for(String path : paths)
			{
				// A failed delete returns false and is ignored.
				new File(path).delete();
			}
		}
	}
}
