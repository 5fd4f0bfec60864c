/*
 * Reads the result code and message from a nested "status" object inside the data, not from
 * top-level keys.
 */
package cn.garmevio.pocointerfacelibs;

import org.json.JSONObject;

public abstract class AbsBaseInfo2 extends AbsBaseInfo
{
    @Override
    protected void DecodeMyState(Object o_in) throws Throwable
    {
        JSONObject o = ((JSONObject)o_in).getJSONObject("status");
        mCode = o.getInt("code");
        mMsg = o.getString("msg");
    }
}
