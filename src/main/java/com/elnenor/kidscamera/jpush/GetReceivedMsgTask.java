package com.elnenor.kidscamera.jpush;

import com.elnenor.kidscamera.publish.bean.UnReadCountBean;

/**
 * Holds the time flow's listener for the unread message count that a push brings.
 */
public class GetReceivedMsgTask {
    private static GetReceivedMsgTask instance;
    private OnGetMsgResultListener mListener;

    public static GetReceivedMsgTask getInstance() {
        if (instance == null) {
            instance = new GetReceivedMsgTask();
        }
        return instance;
    }

    public void setOnGetMsgResultListener(OnGetMsgResultListener listener) {
        mListener = listener;
    }

    public void clearListener() {
        mListener = null;
    }

    public interface OnGetMsgResultListener {
        void onSuccess(UnReadCountBean.DataBean data, String url);

        void onFail();
    }
}
