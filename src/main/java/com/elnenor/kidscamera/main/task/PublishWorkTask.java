/*
 * Sends a publish request through SocialNetHelper and passes the returned upload data to either a
 * picture or a video listener. The two entry points make the same network call and differ only in
 * which listener they notify and how they report a failed response. Each listener is held in a
 * field of the single shared instance, so whichever listener was set last receives the result.
 */
package com.elnenor.kidscamera.main.task;

import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.main.bean.PublishStsBean;
import com.elnenor.kidscamera.main.network.SocialNetHelper;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 作品数据上传
 */

public class PublishWorkTask
{
    /**
     * The single shared instance, created lazily by getInstance.
     */
    private static PublishWorkTask instance;
    /**
     * Listener for picture publishes, cleared by clearListener.
     */
    private OnPublishPicturesListener mOnPublishWorkListener;
    /**
     * Listener for video publishes. clearListener does not touch it.
     */
    private OnPublishVideoListener mOnPublishVideoListener;

    /**
     * Checks for null a second time under the class lock, so concurrent first calls share one
     * instance.
     */
    public static PublishWorkTask getInstance()
    {
        if (instance == null)
        {
            synchronized (PublishWorkTask.class)
            {
                if (instance == null)
                {
                    instance = new PublishWorkTask();
                }
            }
        }
        return instance;
    }

    /**
     * params is passed to publishWork unchanged. Success requires HTTP 200, a body and non-null
     * data. Any other response reaches the picture listener with no call at all, and only
     * transport errors report a failure.
     */
    public void doPublishPictures(String params)
    {
        SocialNetHelper.getInstance().publishWork(params, new NetWorkCallBack<PublishStsBean>() {
            @Override
            public void onSuccess(Call<PublishStsBean> call, Response<PublishStsBean> response) {
                PublishStsBean tokenBeans = response.body();
                if (response.code() == 200 && tokenBeans != null && tokenBeans.getData() != null) {
                    PublishStsBean.DataBean dataBean = tokenBeans.getData();
                    if (mOnPublishWorkListener != null){
                        mOnPublishWorkListener.onPublishSuccess(dataBean);
                    }
                }
            }

            @Override
            public void onError(Call<PublishStsBean> call, Throwable t) {
                if (mOnPublishWorkListener != null){
                    mOnPublishWorkListener.onPublishFailure(t);
                }
            }
        });
    }

    /**
     * Uses the same success checks as the picture publish, but every unsuccessful response is
     * reported as a failure with a null throwable and the HTTP code.
     */
    public void doPublishVideo(String params) {
        SocialNetHelper.getInstance().publishWork(params, new NetWorkCallBack<PublishStsBean>() {

            @Override
            public void onSuccess(Call<PublishStsBean> call, Response<PublishStsBean> response) {
                PublishStsBean tokenBeans = response.body();
                if (response.code() == 200 && tokenBeans != null && tokenBeans.getData() != null) {
                    PublishStsBean.DataBean dataBean = tokenBeans.getData();
                    if (mOnPublishVideoListener != null){
                        mOnPublishVideoListener.onPublishSuccess(dataBean);
                    }
                } else {
                    if (mOnPublishVideoListener != null){
                        // For example, a 500 response calls onPublishFailure(null, 500).
                        mOnPublishVideoListener.onPublishFailure(null, response.code());
                    }
                }
            }

            @Override
            public void onError(Call<PublishStsBean> call, Throwable t) {
                if (mOnPublishVideoListener != null){
                    // Transport errors pass the throwable with code 0, because no HTTP status
                    // exists.
                    mOnPublishVideoListener.onPublishFailure(t,0);
                }
            }
        });
    }
    public void setOnPublishWorkListener(OnPublishPicturesListener onPublishWorkListener)
    {
        mOnPublishWorkListener = onPublishWorkListener;
    }
    /**
     * Clears only the picture listener. The video listener stays until setOnPublishVideoListener
     * replaces it, which may be with null.
     */
    public void clearListener()
    {
        mOnPublishWorkListener = null;
    }


    public void setOnPublishVideoListener(OnPublishVideoListener onPublishVideoListener) {
        mOnPublishVideoListener = onPublishVideoListener;
    }

    public interface OnPublishPicturesListener
    {
        /**
         * 上传成功
         * @param dataBean
         */
        void onPublishSuccess(PublishStsBean.DataBean dataBean);

        /**
         * 上传失败
         * @param throwable
         */
        void onPublishFailure(Throwable throwable);
    }

    /**
     * On failure, exactly one of the two values is meaningful: a null throwable comes with the
     * HTTP code, and a transport error comes with code 0.
     */
    public interface OnPublishVideoListener{
        void onPublishSuccess(PublishStsBean.DataBean dataBean);


        void onPublishFailure(Throwable throwable, int status_code);
    }
}
