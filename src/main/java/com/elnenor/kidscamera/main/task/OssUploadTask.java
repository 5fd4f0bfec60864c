/*
 * Uploads a batch of local picture or video files to an Alibaba Cloud OSS bucket using STS
 * temporary credentials, and asks OSS to notify the app server's uploadCallback endpoint after
 * each object is stored. Each batch is keyed by an int type. uploadPicturesFiles2 or
 * uploadVideoFile2 reset that type's success count and target, build one OSS client, start one
 * asynchronous put per file, and keep the batch in beanMap so cancelUpLoad and reUpLoad can reach
 * it later. Success callbacks raise the count under a lock and report completion when it reaches
 * the target. A failure cancels every task of the batch. One registered listener receives the
 * events for all types.
 */
package com.elnenor.kidscamera.main.task;

import android.support.annotation.NonNull;

import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.main.bean.PublishStsBean;
import com.elnenor.kidscamera.main.bean.RecoverStsBean;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.utils.AppToast;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Oss云上传
 */

public class OssUploadTask
{
    private static final String TAG = "OssUploadTask";
    /**
     * The single shared instance, filled in by getInstance.
     */
    private static OssUploadTask instance;
    /**
     * Per batch type, the number of files the current batch must finish before its completion
     * event fires.
     */
    private Map<Integer, Integer> maxMap = new HashMap();
    /**
     * Per batch type, how many puts have succeeded so far. It is reset to 0 when a batch starts or
     * restarts.
     */
    private Map<Integer, Integer> countMap = new HashMap();
    /**
     * Per batch type, the most recent batch. A new batch of the same type overwrites it, so cancel
     * and re-upload act only on the latest one.
     */
    private Map<Integer, UpLoadMapBean> beanMap = new HashMap();
    /**
     * The single listener for every type. While it is null, callbacks still update the counts but
     * send no events.
     */
    private OnOssUploadListener mOnOssUploadListener;

    /**
     * Checks for null a second time inside the class lock, so two threads racing on first use do
     * not each build an instance.
     */
    public static OssUploadTask getInstance()
    {
        if (instance == null)
        {
            synchronized (OssUploadTask.class)
            {
                if (instance == null)
                {
                    instance = new OssUploadTask();
                }
            }
        }
        return instance;
    }

    private OssUploadTask()
    {
    }

    /**
     * Starts counting for a batch of either kind. For example, count 3 makes the completion event
     * fire on the third successful put.
     */
    public void uploadPicturesCount(int type, int count) {
        maxMap.put(type, count);
        countMap.put(type, 0);
    }

    /**
     * Replaces any earlier batch stored under the same type.
     */
    public void setBeanMap(int type, UpLoadMapBean upLoadMapBean) {
        beanMap.put(type, upLoadMapBean);
    }

    /**
     * Index i of urls is uploaded under the key communityPath plus mUUidLIst.get(i), so the UUID
     * list must have at least as many entries as urls. If a listener is set, an empty urls list
     * throws at urls.get(0).
     */
    public void uploadPicturesFiles2(List<String> urls, PublishStsBean.DataBean tokenBeans, List<String> mUUidLIst, int type)
    {
        // Announces the batch, with its first file path and its file count, before any put starts.
        if (mOnOssUploadListener != null) {
            mOnOssUploadListener.onCreateUpLoad(type, urls.get(0), urls.size());
        }
        // Resets the count before the puts are issued, so even an early success is counted against
        // the new target.
        uploadPicturesCount(type, urls.size());
        // One client built from these credentials is shared by every put in this batch.
        OSS oss = initOss(tokenBeans.getStsVO());
        UpLoadMapBean upLoadMapBean = new UpLoadMapBean();
        upLoadMapBean.isPic = true;
        upLoadMapBean.urls = urls;
        upLoadMapBean.tokenBeans = tokenBeans;
        upLoadMapBean.mUuidList = mUUidLIst;
        upLoadMapBean.mAlbumId = tokenBeans.getCallbackVO().getAlbumId();
        // Copy-on-write lets failure callbacks on SDK threads iterate the list while this loop is
        // still adding to it, without a ConcurrentModificationException.
        List<OSSAsyncTask> tasks = new CopyOnWriteArrayList<>();
        // The failure callbacks cancel every task in mTasks, so the list is attached to the same
        // bean those callbacks hold before any put starts.
        upLoadMapBean.mTasks = tasks;

        for(int i = 0; i < urls.size(); ++i) {
            PLog.d(TAG, "onPublishSuccess: picture");
            // getInstance() returns this same object, so the put uses this instance's maps and
            // listener.
            OSSAsyncTask ossAsyncTask = OssUploadTask.getInstance().uploadPicturesFiles(oss, upLoadMapBean, i, type);
            tasks.add(ossAsyncTask);
        }
        // The batch is stored only after every put has been issued.
        setBeanMap(type, upLoadMapBean);
    }

    private OSSAsyncTask uploadPicturesFiles(OSS oss, UpLoadMapBean upLoadMapBean, int position, int type) {

        PublishStsBean.DataBean.StsVOBean stsVO = upLoadMapBean.tokenBeans.getStsVO();
        String bucketName = stsVO.getBucketName();
        String communityPath = stsVO.getCommunityPath();
        String endPoint = stsVO.getEndPoint();
        String objectKsy = communityPath + upLoadMapBean.mUuidList.get(position);
        final String url = "http://" + bucketName + "." + endPoint + "/" + objectKsy;
        final int albumId = upLoadMapBean.tokenBeans.getCallbackVO().getAlbumId();
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKsy, upLoadMapBean.urls.get(position));
        // The anonymous HashMap subclass fills itself in its instance initializer, setting the
        // callback URL (server URL plus the uploadCallback path in either mode), the JSON body and
        // its content type.
        put.setCallbackParam(new HashMap<String, String>() {
            {
                String tempStr = "{\"url\":\"" + url + "\",\"albumId\":" + albumId + ",\"uploadsCount\":" + upLoadMapBean.urls.size() + "}";

                String callbackUrl;
                if (BaseAppConfig.getInstance().getDebugMode()) {
                    callbackUrl = BaseAppConfig.getServerUrl() + "services/community/album/uploadCallback";
                } else {
                    callbackUrl = BaseAppConfig.getServerUrl() + "services/community/album/uploadCallback";
                }
                put("callbackUrl", callbackUrl);
                put("callbackBody", tempStr);
                put("callbackBodyType", "application/json");
                PLog.d(TAG, "instance initializer: tempStr = " + tempStr);
            }
        });
        // Byte progress for pictures is only logged. The listener sees per-file counts from
        // onSuccess instead.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                PLog.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        OSSAsyncTask not = null;
        // The call returns at once. The success and failure callbacks run later on the OSS SDK's
        // threads.
        not = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                PLog.d("PutObject", "result: success");
                int count;
                // Puts of one batch can complete concurrently, so the read-increment-write runs
                // under the lock to keep every success counted. The entry always exists because
                // uploadPicturesCount or reUpLoad set it to 0 first.
                synchronized (countMap) {
                    count = countMap.get(type) + 1;
                    countMap.put(type, count);
                }
                if (mOnOssUploadListener != null) {
                    // Reports the number of finished files, for example 2 after the second of
                    // three.
                    mOnOssUploadListener.onPictureUploadProgress(type, count);
                }
                // Compares boxed values, not references, so the event fires exactly when the count
                // equals the target, for example on the third success of three.
                if (Integer.valueOf(count).equals(maxMap.get(type)) && mOnOssUploadListener != null) {
                    mOnOssUploadListener.onUploadPicturesSuccess(type);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {

                // Cancels every task in the batch, including the failed one and any that have
                // already finished.
                for (OSSAsyncTask task : upLoadMapBean.mTasks) {
                    task.cancel();
                }
                // Client errors (local or network) and service errors (an error response from OSS)
                // are reported separately. If both are present, the listener receives both events.
                if (clientException != null) {
                    clientException.printStackTrace();
                    PLog.e("errorrrrrr", "");
                    if (mOnOssUploadListener != null) {
                        mOnOssUploadListener.onUploadClientException(type);
                    }
                }
                if (serviceException != null) {
                    if (mOnOssUploadListener != null) {
                        mOnOssUploadListener.onUploadServiceException(type);
                    }
                    PLog.e("ErrorCode", serviceException.getErrorCode());
                    PLog.e("RequestId", serviceException.getRequestId());
                    PLog.e("HostId", serviceException.getHostId());
                    PLog.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
        return not;
    }



    /**
     * Parameters run token, UUID list, paths, type. The total passed to onCreateUpLoad is 100
     * rather than the file count, while the completion target is still the number of paths.
     */
    public void uploadVideoFile2(PublishStsBean.DataBean tokenBean, List<String> uUidList, List<String> VideoPathList, int type) {
        if (mOnOssUploadListener != null) {
            mOnOssUploadListener.onCreateUpLoad(type, VideoPathList.get(0), 100);
        }
        uploadPicturesCount(type, VideoPathList.size());
        OSS oss = initOss(tokenBean.getStsVO());
        UpLoadMapBean upLoadMapBean = new UpLoadMapBean();
        upLoadMapBean.isPic = false;
        upLoadMapBean.urls = VideoPathList;
        upLoadMapBean.tokenBeans = tokenBean;
        upLoadMapBean.mUuidList = uUidList;
        // Same copy-on-write list as the picture path, attached before any put starts so failure
        // callbacks can cancel the whole batch.
        List<OSSAsyncTask> tasks = new CopyOnWriteArrayList<>();
        upLoadMapBean.mTasks = tasks;
        for (int i = 0; i < VideoPathList.size(); i++) {
            OSSAsyncTask ossAsyncTask = OssUploadTask.getInstance().uploadVideoFile(oss, upLoadMapBean, i, type);
            tasks.add(ossAsyncTask);
        }
        setBeanMap(type, upLoadMapBean);


    }

    /**
     * Uses the same key and URL scheme as the picture put. Here the callback body's uploadsCount
     * is the constant 2, whereas the picture path sends the number of files.
     */
    public OSSAsyncTask uploadVideoFile(OSS oss, UpLoadMapBean upLoadMapBean, int position, int type) {
        PublishStsBean.DataBean.StsVOBean stsVO = upLoadMapBean.tokenBeans.getStsVO();
        String bucketName = stsVO.getBucketName();
        String communityPath = stsVO.getCommunityPath();
        String objectKsy = communityPath + upLoadMapBean.mUuidList.get(position);
        String endPoint = stsVO.getEndPoint();
        final String url = "http://" + bucketName + "." + endPoint + "/" + objectKsy;
        final int albumId = upLoadMapBean.tokenBeans.getCallbackVO().getAlbumId();
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKsy, upLoadMapBean.urls.get(position));
        PLog.d(TAG, "reUpLoad: albumId = " + albumId);
        put.setCallbackParam(new HashMap<String, String>() {
            {

                String callbackUrl;
                if (BaseAppConfig.getInstance().getDebugMode()) {
                    callbackUrl = BaseAppConfig.getServerUrl() + "services/community/album/uploadCallback";
                } else {
                    callbackUrl = BaseAppConfig.getServerUrl() + "services/community/album/uploadCallback";
                }
                put("callbackUrl", callbackUrl);

                String tempStr = "{\"url\":\"" + url + "\",\"albumId\":" + albumId + ",\"uploadsCount\":" + 2 + "}";
                put("callbackBody", tempStr);
                put("callbackBodyType", "application/json");
                PLog.d(TAG, "instance initializer: tempStr = " + tempStr);
            }


        });


        // Only files whose path ends in mp4 report progress, as a truncated percentage computed in
        // float. For example, 5,000,000 of 20,000,000 bytes gives 25. Note the argument order is
        // progress first, then type.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                PLog.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                if (request.getUploadFilePath().endsWith("mp4") && mOnOssUploadListener != null) {
                    int i = (int) (currentSize * 100.0F / totalSize);
                    mOnOssUploadListener.onVideoUploadProgress(i, type);
                }
            }

        });

        OSSAsyncTask not = null;

        not = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                PLog.d("PutObject", "UploadSuccess");
                int count;
                // The same locked increment as the picture path, so concurrent completions are not
                // lost.
                synchronized (countMap) {
                    count = countMap.get(type) + 1;
                    countMap.put(type, count);
                }
                // The video path sends no per-file count event, only the completion event once
                // every file of the batch has succeeded.
                if (Integer.valueOf(count).equals(maxMap.get(type)) && mOnOssUploadListener != null)
                    mOnOssUploadListener.onUploadVideoSuccess(type);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                PLog.d("PutObject", "onFailure");
                // Cancels every task of this batch when any one put fails.
                for (OSSAsyncTask task : upLoadMapBean.mTasks) {
                    task.cancel();
                }
                if (clientExcepion != null) {
                    PLog.e(TAG, " client:" + clientExcepion.toString());
                    if (mOnOssUploadListener != null) {
                        mOnOssUploadListener.onUploadClientException(type);
                    }
                }
                // Service exception
                if (serviceException != null) {
                    if (mOnOssUploadListener != null) {
                        mOnOssUploadListener.onUploadServiceException(type);
                    }
                    // 服务异常
                    PLog.e(TAG, "ErrorCode:" + serviceException.getErrorCode());
                    PLog.e(TAG, "RequestId:" + serviceException.getRequestId());
                    PLog.e(TAG, "HostId:" + serviceException.getHostId());
                    PLog.e(TAG, "RawMessage:" + serviceException.getRawMessage());
                }
            }
        });

        return not;
    }

    /**
     * A type with no stored batch does nothing. The batch stays in beanMap and its counts are left
     * as they are, so reUpLoad can restart it afterwards.
     */
    public void cancelUpLoad(int type) {
        if (beanMap.containsKey(type)) {
            UpLoadMapBean upLoadMapBean = beanMap.get(type);
            for (OSSAsyncTask task : upLoadMapBean.mTasks) {
                task.cancel();
                PLog.d(TAG, "cancelUpLoad: " + task);
            }
        }
    }

    /**
     * Resets the success count at once but keeps the original target, so completion still fires at
     * the original file count. It asks the server for recovered STS data for the batch's album
     * and, on success, reissues every file of the stored batch with a new client.
     */
    public void reUpLoad(final int type) {
        if (beanMap.containsKey(type)) {
            countMap.put(type, 0);
            final UpLoadMapBean upLoadMapBean = beanMap.get(type);
            int albumId = upLoadMapBean.tokenBeans.getCallbackVO().getAlbumId();
            initOss(upLoadMapBean.tokenBeans.getStsVO());
            // A fresh list that replaces mTasks only after all the new puts have been issued. From
            // then on, cancelUpLoad and the failure callbacks act on the new tasks.
            final List<OSSAsyncTask> tasks = new ArrayList<>();
            PLog.d(TAG, "reUpLoad = " + type);
            PLog.d(TAG, "reUpLoad: albumId = " + albumId);
            SocialNetHelper.getInstance().recoverPublish(SocialRequestParams.recoverPublishParams(albumId), new NetWorkCallBack<RecoverStsBean>() {
                @Override
                public void onSuccess(Call<RecoverStsBean> call, Response<RecoverStsBean> response) {
                    RecoverStsBean recoverStsBean = response.body();
                    // A null body or null data ends the retry silently, with no listener event and
                    // no toast.
                    if (recoverStsBean != null && recoverStsBean.getData() != null) {
                        PLog.d(TAG, "reUpLoad =  success");
                        // The new client uses the recovered credentials and endpoint. The object
                        // keys and callback body are still built from the stored publish data, so
                        // the same keys are written again.
                        OSS oss = initOss(recoverStsBean.getData());
                        // isPic picks which put builder to replay.
                        if (upLoadMapBean.isPic) {
                            for (int i = 0; i < upLoadMapBean.urls.size(); i++) {
                                PLog.d(TAG, "reUpLoad = " + upLoadMapBean.urls.get(i));
                                OSSAsyncTask ossAsyncTask = OssUploadTask.getInstance().uploadPicturesFiles(oss, upLoadMapBean, i, type);
                                tasks.add(ossAsyncTask);
                            }
                        } else {
                            for (int i = 0; i < upLoadMapBean.urls.size(); i++) {
                                PLog.d(TAG, "reUpLoad = " + upLoadMapBean.urls.get(i));
                                OSSAsyncTask ossAsyncTask = OssUploadTask.getInstance().uploadVideoFile(oss, upLoadMapBean, i, type);
                                tasks.add(ossAsyncTask);
                            }
                        }
                        upLoadMapBean.mTasks = tasks;


                    }
                }

                @Override
                public void onError(Call<RecoverStsBean> call, Throwable t) {
                    PLog.d(TAG, "reUpLoad  onError: t= " + t.getMessage());
                    AppToast.getInstance().show("网络开小差了，稍后再试试吧");

                }
            });


        }

    }

    /**
     * Everything needed to cancel or replay a batch. urls and mUuidList are parallel by index.
     * mAlbumId is set only by the picture path, so video batches leave it at 0.
     */
    public class UpLoadMapBean {
        public List<String> urls;
        public PublishStsBean.DataBean tokenBeans;
        public List<String> mUuidList;
        public List<OSSAsyncTask> mTasks;
        //是否是图片
        public boolean isPic;
        //作品id
        public int mAlbumId;
    }

    /**
     * Each call builds a new client holding the fixed STS key, secret and token from the bean,
     * pointed at its endpoint. A client keeps the credentials it was built with, which is why
     * reUpLoad builds another one. It also turns on SDK logging.
     */
    @NonNull
    public OSS initOss(PublishStsBean.DataBean.StsVOBean stsVOBean) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(stsVOBean.getAccessKeyId(), stsVOBean.getAccessKeySecret(), stsVOBean.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时15秒
        conf.setConnectionTimeout(15 * 1000);
        // socket超时15秒
        conf.setSocketTimeout(15 * 1000);
        // 最大并发请求数5个
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数2次
        conf.setMaxErrorRetry(2);
        OSSLog.enableLog();
        OSS oss = new OSSClient(KidsApplication.getInstance(), stsVOBean.getEndPoint(), credentialProvider);
        return oss;
    }


    /**
     * Replaces any previous listener. Events from every batch type go to this one listener, each
     * tagged with its type.
     */
    public void setOnOssUploadListener(OnOssUploadListener onOssUploadListener)
    {
        mOnOssUploadListener = onOssUploadListener;
    }
    /**
     * Puts still in flight keep counting after this, but no longer send events.
     */
    public void clearListener()
    {
        mOnOssUploadListener = null;
    }

    /**
     * Except onCreateUpLoad, which runs on the caller's thread, these are called from the OSS
     * SDK's progress and completion callbacks.
     */
    public interface OnOssUploadListener
    {
        void onUploadClientException(int type);

        void onUploadServiceException(int type);

        /**
         * value is the number of picture files finished so far in that batch.
         */
        void onPictureUploadProgress(int type,int value);

        /**
         * The argument order is reversed compared with the other methods. progress runs from 0 to
         * 100 for one mp4 file.
         */
        void onVideoUploadProgress(int progress, int type);

        void onUploadPicturesSuccess(int type);

        void onUploadVideoSuccess(int type);

        /**
         * totalCount is the file count for pictures and 100 for video.
         */
        void onCreateUpLoad(int type,String url,int totalCount);
    }
}
