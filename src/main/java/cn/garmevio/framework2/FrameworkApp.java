/*
 * Keeps one process-wide helper, built by reflection from a subclass the caller picks. After
 * onCreate it tracks the last resumed activity, and the host activity when that activity
 * implements IFramework. Until onCreate gets the Application, getApplicationContext returns null
 * and the activity getters stay null. A separate static list keeps up to MAX_FRAMEWORK_SAVE keyed
 * Framework2 entries, oldest first, and every list method is synchronized on the class.
 */
package cn.garmevio.framework2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.ArrayList;

public class FrameworkApp
{
//var
	public static final int MAX_FRAMEWORK_SAVE = 5;

//interface
	protected static class FrameworkData
	{
		public String mKey;
		public Framework2 mFramework;

		public FrameworkData(String key, Framework2 framework)
		{
			this.mKey = key;
			this.mFramework = framework;
		}
	}

	//单例
	protected static FrameworkApp sInstance = null;
	public static long sRunTime = System.currentTimeMillis();
	protected static ArrayList<FrameworkData> sData = new ArrayList<>();

//life
	protected FrameworkApp()
	{
	}

	public void onCreate(Application app)
	{
		mApp = app;

		// The callback object is built once and reused if onCreate runs again.
		if(mActivityLifecycleCallback == null)
		{
			mActivityLifecycleCallback = new Application.ActivityLifecycleCallbacks()
			{
				@Override public void onActivityCreated(Activity activity, Bundle savedInstanceState)
				{
				}
				@Override public void onActivityStarted(Activity activity)
				{
				}
				@Override public void onActivityResumed(Activity activity)
				{
					mActivity = activity;
					// A resumed activity that does not implement IFramework leaves mFramework
					// unchanged, so it can still point at an earlier host.
					if(mActivity instanceof IFramework)
					{
						mFramework = (IFramework)mActivity;
					}
				}
				@Override public void onActivityPaused(Activity activity)
				{
				}
				@Override public void onActivityStopped(Activity activity)
				{
				}
				@Override public void onActivitySaveInstanceState(Activity activity, Bundle outState)
				{
				}
				@Override public void onActivityDestroyed(Activity activity)
				{
					// Only the tracked references are cleared, so destroying a background activity
					// keeps the current one.
					if(mActivity == activity) mActivity = null;
					if(mFramework == activity) mFramework = null;
				}
			};
		}
		mApp.registerActivityLifecycleCallbacks(mActivityLifecycleCallback);
	}

//application
	protected Application mApp;
	protected Application.ActivityLifecycleCallbacks mActivityLifecycleCallback;

	@Nullable
	public Context getApplicationContext()
	{
		Context out = null;
		if(mApp != null)
		{
			out = mApp.getApplicationContext();
		}
		return out;
	}

//activity
	protected Activity mActivity;
	protected IFramework mFramework;

	@Nullable
	public Activity getActivity()
	{
		return mActivity;
	}

	@Nullable
	public IFramework getFramework()
	{
		return mFramework;
	}

//method
	public static synchronized FrameworkApp getInstance(Class<? extends FrameworkApp> clazz)
	{
		// Only the first successful call uses clazz, and later calls return that instance whatever
		// class they pass. If newInstance throws, sInstance stays null and the next call tries
		// again.
		if(FrameworkApp.sInstance == null)
		{
			try
			{
				sInstance = clazz.newInstance();
			}
			catch(Throwable e)
			{
				e.printStackTrace();
			}
		}
		return sInstance;
	}

	public static synchronized int GetDataIndex(String key)
	{
		int out = -1;
		// A null key returns -1 without scanning.
		if(key != null)
		{
			int i = 0;
			for(FrameworkData data : sData)
			{
				if(data.mKey.equals(key))
				{
					out = i;
					break;
				}
				i++;
			}
		}
		return out;
	}

	public static synchronized FrameworkData GetData(String key)
	{
		FrameworkData out = null;
		int index = GetDataIndex(key);
		if(index > -1)
		{
			out = sData.get(index);
		}
		return out;
	}

	public static synchronized FrameworkData DeleteData(String key)
	{
		FrameworkData out = null;
		int index = GetDataIndex(key);
		if(index > -1)
		{
			out = sData.remove(index);
		}
		return out;
	}

	public static synchronized void SaveData(String key, Framework2 framework)
	{
		// Deleting first keeps keys unique and moves a re-saved key to the end. With A to E saved,
		// saving F makes six entries and A is dropped. Saving C instead removes it from the middle
		// and appends it, so five remain.
		DeleteData(key);
		sData.add(new FrameworkData(key, framework));
		while(sData.size() > MAX_FRAMEWORK_SAVE)
		{
			sData.remove(0);
		}
	}
}
