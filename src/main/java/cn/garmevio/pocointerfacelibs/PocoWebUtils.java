package cn.garmevio.pocointerfacelibs;

import cn.garmevio.protocol.PocoProtocol;
import cn.garmevio.tianutils.NetCore2;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PocoWebUtils
{
    /**
     * 用于上传表单数据
     */
    public static AbsBaseInfo Post(Class<? extends AbsBaseInfo> cls, String url, boolean isParamEncrypted, JSONObject bodyJson, HashMap<String, String> headerParams, List<NetCore2.FormData> data, IPOCO o) throws Throwable
    {
        // Needs a public no-argument constructor; an answer that does not decode to a usable info
        // gives null.
        AbsBaseInfo info = cls.newInstance();
        // The response bytes are decoded with the platform default charset.
        return info.DecodeData(new String(PocoProtocol.Post(url, o.GetAppVer(), o.GetAppName(), isParamEncrypted, o.GetMKey(), bodyJson, headerParams, data))) ? info : null;
    }


    /**
     * 用于获取数据
     */
    public static AbsBaseInfo Get(Class<? extends AbsBaseInfo> cls, String url, boolean isParamEncrypted, JSONObject paramsBodyJson, HashMap<String, String> headerParams, IPOCO o) throws Throwable
    {
        // Same as Post: only network or instantiation errors propagate; a bad body gives null.
        AbsBaseInfo info = cls.newInstance();
        return info.DecodeData(new String(PocoProtocol.Get(url, o.GetAppVer(), o.GetAppName(), isParamEncrypted, o.GetMKey(), paramsBodyJson, headerParams))) ? info : null;
    }
}
