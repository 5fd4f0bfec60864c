/*
 * Post and Get both build the same five parameters with MakeParams and send them through NetCore2,
 * as a form body or as a query string. The answer goes through Check, which returns the body or
 * throws. The sign is computed over req as sent, after any Base64 step.
 */
package cn.garmevio.protocol;

import android.util.Base64;

import cn.garmevio.tianutils.NetCore2;

import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The request form of the web interface: the app's version and name, the request json ("req",
 * Base64 when encoded) and its sign, the MD5 of the app key and the request.
 */
public class PocoProtocol
{
	public static byte[] Post(String url, String appVer, String appName, boolean isParamEncrypted, String mKey, JSONObject bodyJson, HashMap<String, String> headerParams, List<NetCore2.FormData> data) throws IOException
	{
		return Check(new NetCore2().HttpPost(url, headerParams, MakeParams(appVer, appName, isParamEncrypted, mKey, bodyJson), data));
	}

	public static byte[] Get(String url, String appVer, String appName, boolean isParamEncrypted, String mKey, JSONObject paramsBodyJson, HashMap<String, String> headerParams) throws IOException
	{
		StringBuilder query = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
		// Parameter order follows the HashMap, so it is not fixed.
		for(Map.Entry<String, String> entry : MakeParams(appVer, appName, isParamEncrypted, mKey, paramsBodyJson).entrySet())
		{
			query.append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8")).append('&');
		}
		// Drops the trailing '&'; MakeParams always gives five entries, so one is always there.
		query.setLength(query.length() - 1);
		return Check(new NetCore2().HttpGet(query.toString(), headerParams));
	}

	protected static HashMap<String, String> MakeParams(String appVer, String appName, boolean isParamEncrypted, String mKey, JSONObject json) throws IOException
	{
		// A null body is sent as the empty object "{}".
		String req = json != null ? json.toString() : "{}";
		if(isParamEncrypted)
		{
			req = Base64.encodeToString(req.getBytes("UTF-8"), Base64.NO_WRAP);
		}
		HashMap<String, String> out = new HashMap<>();
		out.put("version", appVer);
		out.put("app_name", appName);
		out.put("is_enc", isParamEncrypted ? "1" : "0");
		out.put("req", req);
		// The MD5 of the key followed by req; with encoding on, the Base64 text is what gets
		// signed.
		out.put("sign_code", Md5(mKey + req));
		return out;
	}

	protected static String Md5(String text) throws IOException
	{
		try
		{
			StringBuilder out = new StringBuilder();
			for(byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8")))
			{
				// Masking with 0xff stops negative bytes from sign-extending, giving two lowercase
				// hex digits per byte, 32 in all.
				out.append(String.format("%02x", b & 0xff));
			}
			return out.toString();
		}
		catch(java.security.NoSuchAlgorithmException e)
		{
			// An unavailable MD5 surfaces as an IOException.
			throw new IOException(e);
		}
	}

	/**
	 * The answer's body; an answer other than 200 fails.
	 */
	protected static byte[] Check(NetCore2.NetMsg msg) throws IOException
	{
		if(msg.m_stateCode != 200 || msg.m_data == null)
		{
			throw new IOException("server answered " + msg.m_stateCode);
		}
		return msg.m_data;
	}
}
