/*
 * Shows the boot advert on the splash screen and then always hands over to MainActivity. bindView
 * stores the views first, then showAdvert registers a callback with AdvertManager whose JSON is
 * handled on the application handler. show reads the advert fields, keeps only the resource files
 * that exist, sets the countdown view and shows either a picture slideshow or a video, each sized
 * from the screen width. Leaving goes through goToActivity(MainActivity, true) on empty JSON, when
 * no file exists, on a skip tap, on a video error or on timer timeout. destroy detaches the
 * listeners and drops the view references.
 */
package com.elnenor.kidscamera.splash.assist;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.util.HttpUtil;
import com.elnenor.frame.util.MediaUtils;
import com.elnenor.frame.util.PLog;
import com.elnenor.frame.util.PhoneUtil;
import com.elnenor.frame.util.ScreenUtils;
import com.elnenor.frame.util.StringUtils;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.advert.output.AdvertManager;
import com.elnenor.kidscamera.main.MainActivity;
import com.elnenor.kidscamera.splash.view.ClickableVideoView;
import com.elnenor.kidscamera.splash.view.TimeCircleView;
import com.elnenor.kidscamera.utils.AppToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class registers itself as the countdown's timeout listener in show, so the timer ending
 * drives navigation through timeOutListener.
 */
public class ShowAdvertAssist implements TimeCircleView.OnTimeOutListener {
    private static final String TAG = "ShowAdvertAssist";
    //静态图片
    private static final String STATIC_PICTURE_TYPE = "picture";
    //动态图片
    private static final String DYNAMIC_PICTURE_TYPE = "dynamic";
    //视频
    private static final String VIDEO_TYPE = "video";
    //其他类型
    private static final String OTHER_TYPE = "other";

    private BaseActivity activity;
    private LinearLayout advertSkipLayout;
    private TimeCircleView advertCountTimes;
    private RelativeLayout advertLayout;
    private ImageView advertPicture;
    private ClickableVideoView advertVideo;
    private View videoHolder;
    private RelativeLayout advertBottom;
    private ImageView ivWelcome;

    public void bindView(BaseActivity activity, LinearLayout advertSkipLayout, TimeCircleView advertCountTimes,
                         RelativeLayout advertLayout, ImageView advertPicture, ClickableVideoView advertVideo, View videoHolder, RelativeLayout advertBottom, ImageView ivWelcome) {
        this.activity = activity;
        this.advertSkipLayout = advertSkipLayout;
        this.advertCountTimes = advertCountTimes;
        this.advertLayout = advertLayout;
        this.advertPicture = advertPicture;
        this.advertVideo = advertVideo;
        this.videoHolder = videoHolder;
        this.advertBottom = advertBottom;
        this.ivWelcome = ivWelcome;
    }

    public void showAdvert() {
        // The listener stays registered in AdvertManager until destroy clears it; each callback
        // posts its work to the application handler instead of touching views on the calling
        // thread.
        AdvertManager.getInstance().setOnBootAdvertListener(jsonStr -> {
            KidsApplication.getInstance().handler.post(() -> {
                PLog.d(TAG, "showAdvert: jsonStr = " + jsonStr);
                // An empty or null string means there is no advert, so the splash goes straight to
                // the main screen; a JSONException from parsing or from show is only logged.
                if (!TextUtils.isEmpty(jsonStr)) {
                    try {
                        JSONObject json = new JSONObject(jsonStr);
                        show(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d(TAG, "showAdvert: time = " + e.getMessage());
                    }
                } else {
                    activity.goToActivity(MainActivity.class, true);
                }
            });
        });
    }

    /**
     * true pauses the countdown through deleteTime and false resumes it through continueTime; the
     * null check makes this a no-op after destroy.
     */
    public void setTimeStatus(boolean isStop) {
        if (advertCountTimes != null) {
            if (isStop) {
                advertCountTimes.deleteTime();
            } else {
                advertCountTimes.continueTime();
            }
        }
    }

    private void show(JSONObject advertDB) throws JSONException {
        PLog.d(TAG, "showMain: ");
        //计时器初始化
        advertCountTimes.setTimeOutListener(this);

        //广告类型
        String adType = advertDB.getString("ad_type");
        //广告路径（本地）
        String[] resourcePaths = StringUtils.getArraysByStr(advertDB.getString("path"));
        //展示时长
        String showTime = advertDB.getString("show_time");
        //要跳转的url
        final String jumpUrl = advertDB.getString("click_url");

        String showMonitor = advertDB.getString("show_monitor");
        final String clickMonitor = advertDB.getString("click_monitor");
        final String advertId = advertDB.getString("advert_id");


        // Only paths whose files exist count; if none remain, no show monitor is sent and the main
        // screen opens at once.
        List<String> resultPaths = checkImgExist(resourcePaths);
        if (resultPaths.size() != 0) {
            // The total is set before the countdown is started by showPicture or resumed by
            // showVideo. A non-numeric show_time throws NumberFormatException here, which the
            // JSONException catch does not handle.
            advertCountTimes.setTotalTime(Float.parseFloat(showTime));
            //开机广告show_monitor接口调用
            AdvertManager.getInstance().doMonitor(showMonitor, advertId);
            //展示广告布局
            advertLayout.setVisibility(View.VISIBLE);
            // For the dynamic and other types this method displays nothing and starts no timer, so
            // only the skip tap leaves the advert.
            switch (adType) {
                //静态图
                case STATIC_PICTURE_TYPE:
                    // showTime is parsed as a float here, as for the timer above, and then
                    // truncated to whole seconds for the slide index.
                    showPicture(resultPaths, (int) Float.parseFloat(showTime));
                    break;

                //动态图
                case DYNAMIC_PICTURE_TYPE:
                    //暂时没有这种类型
                    break;

                //视频
                case VIDEO_TYPE:
                    // A video advert uses only the first existing path; any further paths are
                    // ignored.
                    showVideo(resultPaths.get(0));
                    break;

                //其他类型
                case OTHER_TYPE:
                    break;
            }

            /**
             * 跳转url
             * */
            advertPicture.setOnClickListener(v -> {
                go2Advertisement(jumpUrl);
                AdvertManager.getInstance().doMonitor(clickMonitor, advertId);
            });
            advertVideo.setClickListener(v -> {
                go2Advertisement(jumpUrl);
                AdvertManager.getInstance().doMonitor(clickMonitor, advertId);
            });

            /**
             * 跳过
             * */
            advertSkipLayout.setOnClickListener(v -> {
                //停止   计时器
                setTimeStatus(true);
                //跳转到首页
                activity.goToActivity(MainActivity.class, true);
            });
        } else {
            activity.goToActivity(MainActivity.class, true);
        }
    }

    /**
     * Keeps the input order and drops each path whose file is missing; a null array yields an
     * empty list rather than null.
     */
    private List<String> checkImgExist(String[] imgFiles) {
        List<String> resultPaths = new ArrayList<>();
        if (imgFiles != null) {
            for (String path : imgFiles) {
                if (new File(path).exists()) {
                    resultPaths.add(path);
                }
            }
        }
        return resultPaths;
    }


    private void dealFileNoExists(int id) {
        /**
         * 进入home界面
         * */
        AdvertManager.getInstance().deleteBootAdvertById(id);
        activity.goToActivity(MainActivity.class, true);
    }

    /**
     * Starts the countdown and switches from the welcome image to the advert picture, which is
     * sized first by adjustPicHeight.
     */
    private void showPicture(List<String> filePaths, int allTime) {
        //开始计时器
        advertCountTimes.start();
        adjustPicHeight();
        ivWelcome.setVisibility(View.GONE);
        advertPicture.setVisibility(View.VISIBLE);
        PLog.d(TAG, "showPicture: ");

        int size = filePaths.size();
        // With several files, each time change picks a slide proportionally. For example, with
        // allTime 5 and 3 paths, a value of 2 gives (2/5)*3 = 1.2, which is index 1. A value of 5
        // gives 3, which equals size and is skipped, so get() stays in range.
        if (size > 1) {
            advertCountTimes.setOnTimeChangeListener(time -> {
                int index = (int) (((float) time / (float) allTime) * size);
                if (index != size) {
                    PLog.d(TAG, "showPicture: index = " + index);
                    try {
                        advertPicture.setImageBitmap(BitmapFactory.decodeFile(filePaths.get(index)));
                    } catch (Exception e) {
                        PLog.d(TAG, "showPicture: e = " + e);
                    }
                }
            });
        } else {
            // A single file is decoded once and no time-change listener is set; decode exceptions
            // are logged and the picture is left empty.
            try {
                advertPicture.setImageBitmap(BitmapFactory.decodeFile(filePaths.get(0)));
            } catch (Exception e) {
                PLog.d(TAG, "showPicture: e = " + e);
            }
        }
    }

    private void showGif(File file) {
        advertPicture.setVisibility(View.GONE);
        Glide.with(activity.getApplication()).load(file).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(advertPicture);
    }


    /**
     * The holder view covers the video area until the first frame renders. The countdown is not
     * started here; it resumes only when rendering begins.
     */
    private void showVideo(String path) {
        adjustVideoHeight();

        advertVideo.setVisibility(View.VISIBLE);
        videoHolder.setVisibility(View.VISIBLE);
        advertPicture.setVisibility(View.GONE);
        advertVideo.setVideoURI(Uri.parse(path));
        // Returning true marks the error as handled by this listener; the countdown is paused
        // before leaving for the main screen.
        advertVideo.setOnErrorListener((mp, what, extra) -> {
            //停止   计时器
            setTimeStatus(true);
            activity.goToActivity(MainActivity.class, true);
            PLog.d(TAG, "onError: what = " + what + " extra = " + extra);
            return true;
        });

        advertVideo.setOnPreparedListener(mp -> {
            advertVideo.start();
            mp.setOnInfoListener((mp1, what, extra) -> {
                // The countdown resumes only once frames are visible, so buffering time is not
                // counted against the advert. Hiding the holder and the welcome image at the same
                // point reveals the video.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    // 视频已经开始渲染
                    //开始   计时器
                    setTimeStatus(false);
                    videoHolder.setVisibility(View.GONE);
                    ivWelcome.setVisibility(View.GONE);
                }
                return true;
            });
        });
    }

    /**
     * When isOverAll is true, the picture keeps a 1080x1797 ratio and the bottom bar takes the
     * rest; for example width 1080 and height 2340 give 1797 and 543. Otherwise a 750-wide design
     * is used: width 1080 gives picture 1572 and bottom 348 (sum 1920). A 2000-high screen then
     * grows the bottom to 428. On a shorter screen both heights stay as computed and together
     * exceed the screen.
     */
    private void adjustPicHeight() {
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        int screenHeight = ScreenUtils.getScreenHeight(activity);
        int picHeight;
        int bottomHeight;

        boolean isOverAll = ScreenUtils.isOverAll(activity);
        if (isOverAll) {
            picHeight = (int) (screenWidth * 1.0f / 1080.0f * 1797.0f);
            bottomHeight = screenHeight - picHeight;
        } else {
            picHeight = (int) (screenWidth * 1.0f / 750.0f * 1092.0f);
            bottomHeight = (int) (screenWidth * 1.0f / 750.0f * 242.0f);
            int allHeight = picHeight + bottomHeight;
            if (screenHeight > allHeight) {
                bottomHeight = screenHeight - picHeight;
            }
        }

        ViewGroup.LayoutParams picLayoutParams = advertPicture.getLayoutParams();
        picLayoutParams.height = picHeight;
        advertPicture.setLayoutParams(picLayoutParams);

        ViewGroup.LayoutParams bottomLayoutParams = advertBottom.getLayoutParams();
        bottomLayoutParams.height = bottomHeight;
        advertBottom.setLayoutParams(bottomLayoutParams);
    }

    private void adjustVideoHeight() {
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        int screenHeight = ScreenUtils.getScreenHeight(activity);
        int videoHeight;
        int bottomHeight;
        int marginTop = 0;

        boolean isOverAll = ScreenUtils.isOverAll(activity);
        // Same ratios as adjustPicHeight.
        if (isOverAll) {
            videoHeight = (int) (screenWidth * 1.0f / 1080.0f * 1797.0f);
            bottomHeight = screenHeight - videoHeight;
        } else {
            videoHeight = (int) (screenWidth * 1.0f / 750.0f * 1092.0f);
            bottomHeight = (int) (screenWidth * 1.0f / 750.0f * 242.0f);
            int allHeight = videoHeight + bottomHeight;
            // On a screen too short for video plus bottom bar, the bottom bar keeps its height and
            // the video is shifted up by half the overflow. For example, width 1080 and height
            // 1800 give video 1572, bottom 348, visible 1452 and marginTop -60, cropping the video
            // equally at top and bottom.
            if (screenHeight < allHeight) {
                int visibleVideoHeight = screenHeight - bottomHeight;
                marginTop = -(videoHeight - visibleVideoHeight) / 2;
            } else {
                bottomHeight = screenHeight - videoHeight;
            }
        }

        ViewGroup.LayoutParams bottomLayoutParams = advertBottom.getLayoutParams();
        bottomLayoutParams.height = bottomHeight;
        advertBottom.setLayoutParams(bottomLayoutParams);

        RelativeLayout.LayoutParams videoLayoutParams = (RelativeLayout.LayoutParams) advertVideo.getLayoutParams();
        videoLayoutParams.height = videoHeight;
        videoLayoutParams.setMargins(0, marginTop, 0, 0);
        advertVideo.setLayoutParams(videoLayoutParams);

        // The holder gets the same height and margin as the video so it covers it exactly until
        // rendering starts.
        RelativeLayout.LayoutParams videoHolderLayoutParams = (RelativeLayout.LayoutParams) videoHolder.getLayoutParams();
        videoHolderLayoutParams.height = videoHeight;
        videoHolderLayoutParams.setMargins(0, marginTop, 0, 0);
        videoHolder.setLayoutParams(videoHolderLayoutParams);
    }

    /**
     * 点击广告跳转页面
     */
    private void go2Advertisement(String mJumpUrl) {
        if (activity != null) {
            if (HttpUtil.isUrlValid(mJumpUrl)) {
                if (PhoneUtil.hasBrowser(activity)) {
                    Uri uri = Uri.parse(mJumpUrl);
                    // 用浏览器打开广告链接
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    activity.startActivity(intent);
                } else {
                    AppToast.getInstance().show("手机还没有安装浏览器");
                }
            }
        }
    }

    @Override
    public void timeOutListener(boolean isTimeOut) {
        // A false value is ignored; on timeout the media player is released through MediaUtils
        // before the main screen opens.
        if (isTimeOut) {
            PLog.d(TAG, "TimeCircleView timeOutListener: ");
            /**
             * 进入home界面
             * */
            MediaUtils.releaseMediaPlayer();
            activity.goToActivity(MainActivity.class, true);
        }
    }

    /**
     * Detaches the timer listeners and the AdvertManager callback so later events no longer reach
     * this object, then drops the stored references.
     */
    public void destroy() {
        PLog.d(TAG, "destroy: ");
        if (advertCountTimes != null) {
            advertCountTimes.setTimeOutListener(null);
            advertCountTimes.setOnTimeChangeListener(null);
        }
        AdvertManager.getInstance().clearBootAdvertListener();
        activity = null;
        advertSkipLayout = null;
        advertCountTimes = null;
        advertLayout = null;
        advertPicture = null;
        advertVideo = null;
        advertBottom = null;
        ivWelcome = null;
    }
}
