/*
 * Reports the device's active network through ConnectivityManager, as its NetworkInfo, its type
 * constant, or whether it is available.
 */
package cn.garmevio.tianutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetState
{
	public static final int NET_NONE = -1;

	public static NetworkInfo GetConnectNetInfo(Context context)
	{
		ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();

		return(info);
	}

    /**
     * Returns the ConnectivityManager type of the active network, or NET_NONE (-1) when no network
     * is active.
     */
    public static int GetConnectNet(Context context)
    {
		int type = NET_NONE;
		NetworkInfo info = GetConnectNetInfo(context);
		if(info != null)
		{
			type = info.getType();
		}

		return type;
    }

	/**
	 * False when no network is active; otherwise the active network's isAvailable flag.
	 */
	public static boolean IsConnectNet(Context context)
	{
		boolean out = false;

		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (info != null)
		{
			out = info.isAvailable();
		}

		return(out);
	}
}
