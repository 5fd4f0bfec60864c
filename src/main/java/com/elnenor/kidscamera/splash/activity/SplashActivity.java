/*
 * Launch screen. When it is the task root it goes full screen and asks for storage and phone-state
 * permissions. After initialization it waits until at least two seconds have passed since app
 * start, then shows an advert through ShowAdvertAssist if the network is available, or opens
 * MainActivity if not. A denied permission or a failed app config shows a toast and finishes the
 * screen. The back key is swallowed, and the advert assist is notified on pause and resume and
 * destroyed with the activity.
 */
package com.elnenor.kidscamera.splash.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.util.NetWorkUtils;
import com.elnenor.frame.util.PLog;
import com.elnenor.frame.util.PackageUtil;
import com.elnenor.frame.util.ScreenUtils;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.advert.output.AdvertManager;
import com.elnenor.kidscamera.main.MainActivity;
import com.elnenor.kidscamera.splash.assist.SdCardAssist;
import com.elnenor.kidscamera.splash.assist.ShowAdvertAssist;
import com.elnenor.kidscamera.splash.service.MaterialService;
import com.elnenor.kidscamera.splash.view.ClickableVideoView;
import com.elnenor.kidscamera.splash.view.TimeCircleView;
import com.elnenor.kidscamera.utils.AppToast;
import com.jaeger.library.StatusBarUtil;

/**
 * 欢迎界面 至少显示2秒 之后网络可用则显示广告 否则进入主页
 */

public class SplashActivity extends BaseActivity {
    private static final String TAG = "SplashActivity";
    /**
     * Minimum time, in milliseconds since app start, before the screen moves on.
     */
    public static final int ICON_DELAY_TIME = 2000;
    private ShowAdvertAssist mShowAdvertAssist;
    @BindView(R.id.adver_skip_layout)
    LinearLayout advertSkipLayout;
    @BindView(R.id.advert_count_times)
    TimeCircleView advertCountTimes;
    @BindView(R.id.rl_advert_bottom)
    RelativeLayout rlAdvertBottom;
    @BindView(R.id.splash_welcome)
    ImageView ivWel;
    @BindView(R.id.advert_layout)
    RelativeLayout advertLayout;
    @BindView(R.id.advert_picture)
    ImageView advertPicture;
    @BindView(R.id.advert_video)
    ClickableVideoView advertVideo;
    @BindView(R.id.video_holder)
    View videoHolder;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // When other activities are already below this one in the task, it finishes at once and
        // leaves them showing; no view is bound and mShowAdvertAssist stays null on that path.
        if (!isTaskRoot()) {
            this.finish();
        } else {
            Log.i("spalshActivity", "onBaseCreate: =======");
            //全屏显示
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setBaseContentView(R.layout.activity_splash_advert);
            ButterKnife.bind(this);
            StatusBarUtil.hideFakeStatusBarView(this);
            mShowAdvertAssist = new ShowAdvertAssist();
            initPermissions();
            long nowTime = System.currentTimeMillis();
            // Logs how many milliseconds have passed since KidsApplication recorded startAppTime.
            Log.d("SplashActivity", "onBaseCreate: nowTime = " + (nowTime - KidsApplication.getInstance().startAppTime));
        }

    }

    /**
     * 检查是否从浏览器 启动
     *
     * @return 是否已跳转到正在运行的界面
     */
    private boolean checkIsStartFromBrowser() {
        // Only an ACTION_VIEW intent is handled. The running activity's class is looked up by name
        // and started, and this screen finishes; true is returned only on that path, while a
        // ClassNotFoundException is logged and yields false.
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            if (Intent.ACTION_VIEW.equals(action)) {//从浏览器打开图片 即启动应用
                try {
                    String runningActivityName = PackageUtil.getRunningActivityName(this);
                    Class<?> aClass = Class.forName(runningActivityName);
                    Intent intent1 = new Intent(this, aClass);
                    startActivity(intent1);
                    finish();
                    overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left);
                    return true;
                } catch (ClassNotFoundException e) {
                    PLog.e("WelcomeActivity", "checkIsStartFromBrowser: e = " + e);
                }
            }
        }
        return false;
    }

    private void initIcon() {
        int screenTotalHeight = ScreenUtils.getScreenTotalHeight(this);//总的高度
        int screenHeight = ScreenUtils.getScreenHeight(this);//首页显示的高度
        ScreenUtils.getStatusHeight(this);
        // The top margin is half the gap between total and visible screen height: with 2340 total
        // and 2200 visible, the icon gets a 70 px margin.
        int iconHeight = (screenTotalHeight - screenHeight) / 2;
        // Casting assumes ivWel sits in a RelativeLayout; any other parent makes this cast throw.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) ivWel.getLayoutParams(); //取控件ivWel当前的布局参数
        linearParams.setMargins(0, iconHeight, 0, 0);// 设置top间距
        ivWel.setLayoutParams(linearParams);//ivWel的布局参数已经更改
    }

    private void initData() {
        //开启素材服务
        Intent service = new Intent(KidsApplication.mApplication, MaterialService.class);
        KidsApplication.mApplication.startService(service);
    }

    /**
     * 检查存储和电话权限 获取成功后再初始化
     */
    private void initPermissions() {
        PLog.d("SplashActivity", "initPermissions: initConfig");
        // The callback gets one boolean for all three permissions. On denial the toast and finish
        // are posted 1000 ms later on the application handler.
        checkPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                isSuccess -> {
                    if (isSuccess) {
                        PLog.d("SplashActivity", "initPermissions: initConfig 获取权限成功");
                        init();
                    } else {
                        PLog.d("SplashActivity", "initPermissions: initConfig 获取权限失败");
                        KidsApplication.getInstance().handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppToast.getInstance().show("请在设置中手动打开存储及电话权限");
                                finish();
                            }
                        }, 1000);
                    }
                });
    }

    private void initBusiness(){
        // Without a valid SD card, both the material service and advert setup are skipped, but
        // init still goes on to chooseShowType.
        boolean hasSdCard = SdCardAssist.isValidSdcard(this);
        if (hasSdCard) {//如果有sd卡初始化数据
            initData();
            AdvertManager.getInstance().initAdvert();//广告管理类初始化
        }
    }

    private void init() {
        // If app config fails, the screen shows a toast and finishes; the return keeps
        // chooseShowType from scheduling anything.
        if (!KidsApplication.getInstance().initConfig()) {
            PLog.d("SplashActivity", "init: initConfig 请在设置中手动打开存储及电话权限");
            AppToast.getInstance().show("请在设置中手动打开存储及电话权限");
            finish();
            return;
        }
        initBusiness();
        //初始化完成后再选择
        chooseShowType();
    }


    /**
     * 欢迎界面显示满2s后 根据网络选择显示广告或进入主页
     */
    private void chooseShowType() {
        //启动 和获取储存权限花费的时间
        long startShowTime = System.currentTimeMillis();
        // Example: if startAppTime was 800 ms ago, delayTime is 1200; if it was 2500 ms ago,
        // delayTime is 0. Exactly 2000 also gives 0 through the else branch.
        long differentTime = startShowTime - KidsApplication.getInstance().startAppTime;
        PLog.d("WelcomeActivity", "chooseShowType: differentTime = " + differentTime);
        long delayTime;
        if (differentTime > ICON_DELAY_TIME) {//如果切换时间大于了2s 就直接显示 否则就显示2s 减去这么长时间
            delayTime = 0;
        } else {
            delayTime = ICON_DELAY_TIME - differentTime;
        }
        Log.d(TAG, "chooseShowType: delayTime = " + delayTime);
        KidsApplication.getInstance().handler2.postDelayed(() -> {
            long showTime = System.currentTimeMillis();
            PLog.d("WelcomeActivity", "chooseShowType: differentTime2 = " + (showTime - KidsApplication.getInstance().startAppTime));
            // Network availability is checked when the delay ends, not when the task is scheduled.
            boolean isNetWorkValiade = NetWorkUtils.isNetworkAvailable(this);
            if (isNetWorkValiade) {//如果网络可用 显示广告
                showAdvert();
            } else {//如果没有网络 2s 后显示app
                goToActivity(MainActivity.class, true);
            }
        }, delayTime);

    }

    /**
     * 分配广告显示
     */
    public void showAdvert() {
        PLog.d("WelcomeActivity", "showAdvert: ");
        // Hands every advert view and the welcome icon to the assist; this must happen before its
        // showAdvert call.
        mShowAdvertAssist.bindView(this, advertSkipLayout, advertCountTimes,
                advertLayout, advertPicture, advertVideo, videoHolder, rlAdvertBottom, ivWel);
        mShowAdvertAssist.showAdvert();
    }

    /**
     * 屏蔽返回键
     *
     * @param keyCode  按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key; every other key goes to the default handling.
            return true;//设置屏蔽返回键
        }
        return super.onKeyDown(keyCode, msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null check is needed because mShowAdvertAssist is created only on the task-root path of
        // onBaseCreate.
        if (mShowAdvertAssist != null) {
            mShowAdvertAssist.setTimeStatus(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mShowAdvertAssist != null) {
            // Passes true when the screen leaves the foreground; onResume passes false when it
            // returns.
            mShowAdvertAssist.setTimeStatus(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mShowAdvertAssist != null) {
            mShowAdvertAssist.destroy();
        }
    }
}
