/*
 * Decodes a JSON reply in three steps: the outer envelope sets the protocol code and message,
 * DecodeMyState reads a result code and message from its "data" value, and the subclass's
 * DecodeMyData decodes that same value.
 */
package cn.garmevio.pocointerfacelibs;

import org.json.JSONObject;

public abstract class AbsBaseInfo
{
	public int mProtocolCode;//数据返回码
	public String mProtocolMsg;//信息
	public int mCode;
	public String mMsg;//信息

	protected abstract boolean DecodeMyData(Object data) throws Throwable;

	protected Object DecodeProtocolData(String data) throws Throwable
	{
		JSONObject o = new JSONObject(data);
		mProtocolCode = o.getInt("code");
		mProtocolMsg = o.getString("message");
		return o.get("data");//object or jsonarray
	}

	protected void DecodeMyState(Object o_in) throws Throwable
	{
		JSONObject o = (JSONObject)o_in;
		mCode = o.getInt("ret_code");
		mMsg = o.getString("ret_msg");
	}

	/**
	 * 公用
	 */
	public boolean DecodeData(String data)
	{
		boolean canUse = false;
		try
		{
			Object o = DecodeProtocolData(data);
			DecodeMyState(o);
			canUse = DecodeMyData(o);
		}
		catch(Throwable e)
		{
			// Any failure here, such as a missing key or a failed cast, makes DecodeData return
			// false, but fields set before the failure keep their values.
			e.printStackTrace();
		}
		return canUse;
	}
}
