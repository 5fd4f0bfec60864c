/*
 * Keeps a process-wide record of the active network type and tells registered listeners when it
 * changes. startMonitor registers an inner broadcast receiver for connectivity changes on the
 * given context and reads the current type once. Each later broadcast re-reads the type, stores it
 * in the shared mNetType and passes it to every non-null listener in list order. stopMonitor
 * unregisters the receiver. The type is a ConnectivityManager network type, or -1 when there is no
 * available active network.
 */
package cn.garmevio.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

/**
 * 网络状态监听器
 * <p>当前仅记录网络类型
 */
public class NetworkMonitor
{
	private static NetworkMonitor sInstance; //单例对象

	private ArrayList<NetworkListener> mNetworkListeners = new ArrayList<NetworkListener>(); //网络状态监听器集合

	private NetworkBroadcastReceiver mNetworkBroadcastReceiver = new NetworkBroadcastReceiver(); //网络状态广播接收器

	private int mNetType; //当前网络状态

	//获取单例对象
	public static NetworkMonitor getInstance()
	{
		if (sInstance == null)
		{
			sInstance = new NetworkMonitor();
		}
		return sInstance;
	}

	//启动网络监听
	public void startMonitor(Context context)
	{
		if (context != null)
		{
			IntentFilter filter = new IntentFilter();
			filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			mNetworkBroadcastReceiver.registerReceiver(context, filter);
			// Reads the type right away so getType is correct before the first broadcast arrives.
			mNetType = getNetworkType(context);
		}
	}

	//停止网络监听
	public void stopMonitor()
	{
		mNetworkBroadcastReceiver.unregisterReceiver();
	}

	public void addNetworkListener(NetworkListener l)
	{
		// Listeners are compared with equals, so adding the same one twice keeps a single entry.
		if (!mNetworkListeners.contains(l))
		{
			mNetworkListeners.add(l);
		}
	}

	public void removeNetworkListener(NetworkListener l)
	{
		mNetworkListeners.remove(l);
	}

	public int getType()
	{
		return mNetType;
	}

	private static int getNetworkType(Context context)
	{
		int type = -1;
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		// A null active network and one that is not available both yield -1.
		if (info != null && info.isAvailable())
		{
			type = info.getType();
		}
		return type;
	}

	private class NetworkBroadcastReceiver extends BroadcastReceiver
	{
		private Context mContext;

		public void registerReceiver(Context context, IntentFilter intentFilter)
		{
			mContext = context;
			mContext.registerReceiver(this, intentFilter);
		}

		public void unregisterReceiver()
		{
			// mContext is cleared after unregistering, so a second stopMonitor call does nothing.
			if (mContext != null)
			{
				mContext.unregisterReceiver(this);
				mContext = null;
			}
		}

		@Override
		public void onReceive(Context context, Intent intent)
		{
			if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION))
			{
				int t = getNetworkType(context);
				mNetType = t;
				for (int i = 0; i < mNetworkListeners.size(); i++)
				{
					NetworkListener l = mNetworkListeners.get(i);
					if (l != null)
					{
						l.onNetworkChanged(t);
					}
				}
			}
		}
	}

	//网络状态监听器接口
	public interface NetworkListener
	{
		//监听网络状态变化，参数为当前网络类型，无可用网络时为-1
		void onNetworkChanged(int netType);
	}
}
