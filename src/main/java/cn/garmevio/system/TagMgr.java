/*
 * Keeps string tags in a static in-memory map that is loaded lazily from the preferences store
 * named by Init and written back by Save. Every getter and setter first calls Read, which loads
 * only once. Init must come before the first access; otherwise reads see an empty map and loading
 * is tried again on later calls.
 */
package cn.garmevio.system;

import android.content.Context;

import cn.garmevio.tianutils.CommonUtils;

import java.util.HashMap;

public class TagMgr
{
	public static void Init(String spName)
	{
		s_spName = spName;
	}

	protected static String s_spName;
	protected static final HashMap<String, String> s_data = new HashMap<String, String>();
	protected static boolean s_init = false;
	protected static boolean s_change = false;
	/**
	 * The map is marked as loaded only after a read with a name set, so calls made before Init
	 * keep retrying.
	 */
	protected static void Read(Context context)
	{
		if(s_init == false && s_spName != null)
		{
			CommonUtils.SP_ReadSP(context, s_spName, s_data);
			s_init = true;
		}
	}
	public static void Save(Context context)
	{
		// Writes only when the map was loaded and a setter or reset has changed it.
		if(s_init && s_change)
		{
			CommonUtils.SP_SaveMap(context, s_spName, s_data);
		}
	}

	public synchronized static String GetTagValue(Context context, String key)
	{
		Read(context);
		return s_data.get(key);
	}
	public synchronized static String GetTagValue(Context context, String key, String val)
	{
		String out = GetTagValue(context, key);
		if(out == null)
		{
			out = val;
		}
		return out;
	}
	public synchronized static int GetTagIntValue(Context context, String key, int val)
	{
		int out = val;
		String temp = GetTagValue(context, key);
		// Blank values and text that cannot be parsed, such as "abc" or " 5" (parseInt does not
		// trim), return the default.
		if(temp != null && temp.trim().length() > 0)
		{
			try
			{
				out = Integer.parseInt(temp);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		return out;
	}
	public synchronized static int GetTagIntValue(Context context, String key)
	{
		return GetTagIntValue(context, key, 0);
	}

	public synchronized static void SetTagValue(Context context, String key, String val)
	{
		// A null key or value is ignored without loading the map.
		if(key != null && val != null)
		{
			Read(context);
			s_data.put(key, val);
			s_change = true;
		}
	}

	/**
	 * Returns true when the tag is absent.
	 */
	public synchronized static boolean CheckTag(Context context, String key)
	{
		return GetTagValue(context, key) == null;
	}

	public synchronized static void ResetTag(Context context, String key)
	{
		Read(context);
		s_data.remove(key);
		s_change = true;
	}
	/**
	 * Marks a tag by storing the value "1".
	 */
	public synchronized static void SetTag(Context context, String key)
	{
		SetTagValue(context, key, "1");
	}
}
