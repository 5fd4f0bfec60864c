package com.elnenor.kidscamera.jpush;

import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.publish.bean.UnReadCountBean;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches the user's unread message counts and hands them to the time flow's listener.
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

    /**
     * Asks the server for the unread counts; an answer with some unread messages goes to the
     * listener with the sender's icon url a push brought (null when no push gave one).
     */
    public void getReceivedMsg(final String url) {
        SocialNetHelper.getInstance().postReceivedMsg(SocialRequestParams.getUnReadCountParams(), new NetWorkCallBack<UnReadCountBean>() {
            @Override
            public void onSuccess(Call<UnReadCountBean> call, Response<UnReadCountBean> response) {
                UnReadCountBean body = response.body();
                if (mListener == null) {
                    return;
                }
                if (response.code() == 200 && body != null && body.getData() != null
                        && body.getData().getReadDetails() != null && !body.getData().getReadDetails().isEmpty()) {
                    mListener.onSuccess(body.getData(), url);
                } else {
                    mListener.onFail();
                }
            }

            @Override
            public void onError(Call<UnReadCountBean> call, Throwable t) {
                if (mListener != null) {
                    mListener.onFail();
                }
            }
        });
    }

    public void clearListener() {
        mListener = null;
    }

    public interface OnGetMsgResultListener {
        void onSuccess(UnReadCountBean.DataBean data, String url);

        void onFail();
    }
}
