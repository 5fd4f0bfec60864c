/*
 * Sends alias-tag update and clear requests through the shared network helper and reports each
 * outcome to an optional listener. Each operation has its own listener slot, set independently, so
 * update results and clear results never reach each other's listener. A request made with no
 * listener registered is still sent, but its result is dropped. The listener used is the one
 * present when the response arrives, not the one present when the request was made.
 */
package com.elnenor.kidscamera.main.manager;

import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.main.network.SocialNetHelper;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateAliaTagManager {

    private static UpdateAliaTagManager instance;
    private OnUpdateAliaListener mOnUpdateAliaListener;
    private OnClearAliaListener mOnClearAliaListener;

    public static UpdateAliaTagManager getInstance() {
        if (instance == null) {
            synchronized (UpdateAliaTagManager.class) {
                if (instance == null) {
                    instance = new UpdateAliaTagManager();
                }
            }
        }
        return instance;
    }

    /**
     * Passes params through unchanged; onSuccess ignores the response body and reports success,
     * and onError reports failure.
     */
    public void updateUserTag(String params) {
        SocialNetHelper.getInstance().updateAliaTag(params, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (mOnUpdateAliaListener != null) {
                    mOnUpdateAliaListener.onUpdateSuccess();
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (mOnUpdateAliaListener != null) {
                    mOnUpdateAliaListener.onUpdateFailure();
                }
            }
        });
    }

    /**
     * Works like updateUserTag but reports to the clear listener.
     */
    public void clearAliaTag(String params) {
        SocialNetHelper.getInstance().clearAliaTag(params, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (mOnClearAliaListener != null) {
                    mOnClearAliaListener.onClearSuccess();
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (mOnClearAliaListener != null) {
                    mOnClearAliaListener.onClearFailure();
                }
            }
        });
    }

    public void setOnUpdateAliaListener(OnUpdateAliaListener onUpdateAliaListener) {
        mOnUpdateAliaListener = onUpdateAliaListener;
    }

    public void setOnClearAliaListener(OnClearAliaListener onClearAliaListener) {
        mOnClearAliaListener = onClearAliaListener;
    }

    public interface OnUpdateAliaListener {
        void onUpdateSuccess();

        void onUpdateFailure();
    }

    public interface OnClearAliaListener {
        void onClearSuccess();

        void onClearFailure();
    }

}
