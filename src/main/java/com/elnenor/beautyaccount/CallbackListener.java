package com.elnenor.beautyaccount;

import com.alibaba.fastjson.JSONObject;

/**
 * Outcome of an account-service request. flag is the tag the request was posted with.
 */
public interface CallbackListener {
    /**
     * data is the "data" object of a reply whose code is 200.
     */
    void success(JSONObject data, String flag);

    /**
     * code is the reply's own code when it is not 200, -1 for an HTTP error or a reply that is not
     * JSON, -2 when the server could not be reached.
     */
    void failure(int code, String msg, String flag);
}
