/*
 * Hosts the home screen: two bottom tabs switch between a timeline fragment and a personal-center
 * fragment, and a create button opens a full-screen menu whose items lead to the camera, the album
 * picker or an external puzzle app. onBaseCreate builds the fragment list before the first
 * switchFragment call, which depends on it. The tabs' selected state is kept in step with the
 * shown fragment by onClick and onNewIntent. Push alias registration goes through mHandler, and
 * its callback re-queues the same message after a timeout code. Album, camera and puzzle results
 * all end in PublishWorkActivity or VideoCutActivity.
 */
package com.elnenor.kidscamera.main;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jzvd.JZVideoPlayer;
import cn.garmevio.image.PocoDetector;
import cn.garmevio.image.PocoFaceTracker;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.activity.OnPermissionResultListener;
import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.VideoCutActivity;
import com.elnenor.kidscamera.create.config.CameraParams;
import com.elnenor.kidscamera.create.config.CreateConfig;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.jpush.Logger;
import com.elnenor.kidscamera.login.FamilyMemberActivity;
import com.elnenor.kidscamera.login.LoginActivity;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.main.bean.LabelInfoBean;
import com.elnenor.kidscamera.main.bean.UpdateVersionBean;
import com.elnenor.kidscamera.main.config.MainConfig;
import com.elnenor.kidscamera.main.fragment.MainFragment;
import com.elnenor.kidscamera.main.manager.MainInputManager;
import com.elnenor.kidscamera.main.manager.UploadScheduleManager;
import com.elnenor.kidscamera.main.task.OssUploadTask;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.personal_center.event.KidsData;
import com.elnenor.kidscamera.personal_center.fragment.PersonalCenterFragment;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.publish.activity.PublishWorkActivity;
import com.elnenor.kidscamera.utils.APKVersionCodeUtils;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.utils.UrlEncryption;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.elnenor.kidscamera.views.GuideDialog;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.elnenor.kidscamera.views.UpdateVersionDialog;
import com.velmetix.beautyalbum.output.AlbumManager;
import com.baidu.mobstat.StatService;
import com.dyhdyh.compat.mmrc.MediaMetadataRetrieverCompat;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so that a single onClick handles the two tabs and every item of
 * the create menu, dispatching on the view id.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "MainActivity";
    @BindView(R.id.activity_main_container)
    RelativeLayout mActivityMainContainer;
    @BindView(R.id.iv_create)
    CircleImageView mIvCreate;
    @BindView(R.id.rl_root_main)
    RelativeLayout mRlRootMain;
    @BindView(R.id.main_home_page_time_line)
    AlphaTextView mMainHomePageTimeLine;
    @BindView(R.id.main_home_page_center)
    AlphaTextView mMainHomePageCenter;
    /**
     * Index 0 holds mainFragment and index 1 holds centerFragment; the positions passed to
     * switchFragment refer to these indexes.
     */
    private List<Fragment> mFragments;
    private PersonalCenterFragment centerFragment;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always finds more than 2000 ms elapsed and only shows the toast.
     */
    private long exitTime;
    private MainFragment mainFragment;
    //创建弹窗
    private CustomPopupWindow mMenuPop;
    /**
     * Each dialog is built once on first use and then only shown again, so at most one instance of
     * each exists.
     */
    private KidsCustomDialog loginDialog, richDataDialog;
    /**
     * Created in onBaseCreate and released with detory in onDestroy.
     */
    public MainInputManager inputManager;


    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // Logs how many milliseconds have passed since the application recorded startAppTime.
        Log.d(TAG, "onBaseCreate: time1 " + (System.currentTimeMillis() - KidsApplication.getInstance().startAppTime));
        // This work runs on the shared executor so it does not delay inflating the layout.
        // setAlias comes after JPushInterface.init in the same task, so the alias message is only
        // queued once init has been called.
        KidsApplication.getInstance().mostExecutor.execute(() -> {
            PocoFaceTracker.preinitULSTracker(MainActivity.this.getApplicationContext(), 5);
            PocoDetector.preReadandWriteXML(MainActivity.this.getApplicationContext());
            JPushInterface.setDebugMode(BaseAppConfig.getInstance().getDebugMode());    //设置调试模式
            JPushInterface.init(KidsApplication.mApplication);     //初始化
            setAlias();//设置极光推送的ID

        });


        // The layout must be set and ButterKnife must fill the @BindView fields before any of
        // those fields are touched below.
        setBaseContentView(R.layout.activity_main);
        ButterKnife.bind(MainActivity.this);
        inputManager = new MainInputManager(MainActivity.this);
        // Must run before switchFragment(0), which iterates mFragments.
        addFragment();
        mMainHomePageTimeLine.setOnClickListener(this);
        mMainHomePageCenter.setOnClickListener(this);
        // Marks the timeline tab as selected to match fragment 0, which is shown on the next line.
        mMainHomePageTimeLine.setSelected(true);
        mMainHomePageCenter.setSelected(false);
        switchFragment(0);

        initView();
        // On first launch the version check waits until the guide dialog is dismissed, so an
        // update dialog can only appear after the guide has closed.
        if (MainConfig.getInstance().isFirstTimeInApp()) {
            GuideDialog guideDialog = new GuideDialog(MainActivity.this);
            guideDialog.show();
            guideDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    checkAppUpdateVersion();
                }
            });
        } else {
            checkAppUpdateVersion();
        }
        inputManager.setHeadIcon(KidsUser.USER_ICON);

    }

    /*去网络请求检查应用版本*/
    private void checkAppUpdateVersion() {
        // The same fields are built twice: as a string map from which UrlEncryption.getUrl
        // computes the sign, and as the JSON body that carries that sign. In the map, param is the
        // JSON text; in the body, it is the nested object.
        HashMap<String, String> map = new HashMap<>();
        map.put("version", Key.VERSION);
        JSONObject json = new JSONObject(map);
        // One timestamp is read once and used in both the signed map and the body, so ctime is
        // identical in both.
        long time = System.currentTimeMillis();

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("appName", "kids_camera_android");
        hashMap.put("deviceMark", "qinzi");
        hashMap.put("version", Key.VERSION);
        hashMap.put("osType", "android");
        hashMap.put("isEnc", "0");
        hashMap.put("ctime", String.valueOf(time));
        hashMap.put("param", json.toString().trim());
        String s = UrlEncryption.getUrl(hashMap);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appName", "kids_camera_android");
            jsonObject.put("deviceMark", "qinzi");
            jsonObject.put("version", Key.VERSION);
            jsonObject.put("osType", "android");
            jsonObject.put("isEnc", "0");
            jsonObject.put("ctime", time);
            jsonObject.put("param", json);
            jsonObject.put("sign", s);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        PersonalNetHelper helper = new PersonalNetHelper(RetrofitHelper.Status.BUSINESS);
        helper.postCheckAppVersion(String.valueOf(jsonObject), new NetWorkCallBack<UpdateVersionBean>() {
            @Override
            public void onSuccess(Call<UpdateVersionBean> call, Response<UpdateVersionBean> response) {
                PLog.i("更新", "res=" + response.body());
                final UpdateVersionBean res = response.body();
                // Both the HTTP status and the code inside the body must be 200, and the body and
                // its data must be non-null, before versions are compared.
                if (response.code() == 200 && res != null && res.getCode() == 200) {
                    final UpdateVersionBean.DataBean dataBean = res.getData();

                    if (dataBean != null && dataBean.getVersion() != null) {
                        // Comparison is plain string equality, so any server version name that
                        // differs from the installed one, not only a higher one, leads to the
                        // dialog.
                        if (!dataBean.getVersion().equals(APKVersionCodeUtils.getVerName(KidsApplication.mApplication))) {
                            // Switches to the UI thread, then waits a further 1000 ms on the
                            // application handler before creating and showing the update dialog.
                            runOnUiThread(() -> KidsApplication.getInstance().handler.postDelayed(() -> {
                                UpdateVersionDialog dialog = new UpdateVersionDialog(MainActivity.this, dataBean);
                                dialog.show();
                            }, 1000));
                        }
                    }
                }
            }

            // Network errors are ignored, so a failed check shows nothing.
            @Override
            public void onError(Call<UpdateVersionBean> call, Throwable t) {

            }
        });
    }

    /**
     * Builds a notification style using the app logo, auto-cancel and lights flags, and default
     * sound, vibration and lights, then registers it with JPush under builder id 1.
     */
    private void initJPsh() {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.mipmap.kids_cemara_logo;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    private void initView() {

    }

    /**
     * Existing fragment instances are reused when non-null, but the list itself is rebuilt on each
     * call. The order of the two add calls fixes the tab positions.
     */
    private void addFragment() {
        mFragments = new ArrayList<>();
        if (centerFragment == null) {
            centerFragment = new PersonalCenterFragment();
        }
        if (mainFragment == null) {
            mainFragment = new MainFragment();
        }
        mFragments.add(mainFragment);
        mFragments.add(centerFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Static flag that is true between onResume and onPause; other classes can read it through
        // MainActivity.isForeground.
        isForeground = true;
        JPushInterface.onResume(this);
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
        JPushInterface.onPause(MainActivity.this);
        StatService.onPause(MainActivity.this);
        // Stops and releases every video player when the activity leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * 显示的fragment切换
     *
     * @param position
     */
    public void switchFragment(int position) {
        // Each fragment is looked up by its simple class name as the tag. The target is shown if
        // the manager already has it, or added under that tag if not; every other fragment that is
        // already added is hidden. For example, the first switchFragment(0) adds MainFragment, and
        // a later switchFragment(1) adds PersonalCenterFragment and hides MainFragment. A position
        // outside 0 to 1 hides every added fragment.
        PLog.d(TAG, "switchFragment: position = " + position);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            if (i == position) {
                if (getSupportFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName()) != null) {
                    // Shows the instance registered in the manager under the tag, which is not
                    // necessarily the object held in mFragments.
                    fragmentTransaction.show(getSupportFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName()));
                } else {
                    fragmentTransaction.add(R.id.activity_main_container, fragment, fragment.getClass().getSimpleName());
                }
            } else {
                if (getSupportFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName()) != null) {
                    fragmentTransaction.hide(getSupportFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName()));
                }
            }
        }
        // commit schedules the transaction on the main thread rather than running it immediately.
        fragmentTransaction.commit();

    }

    // 设置极光推送的ID
    public void setAlias() {
        // The alias is the user id converted with String.valueOf.
        String alias = String.valueOf(KidsUser.USER_USERID);
        // 调用 Handler 来异步设置别名
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
        PLog.d(TAG, "setAlias: RegistrationID = " + JPushInterface.getRegistrationID(this) + " alias = " + alias);
    }


    /*创建按钮点击，弹出创建菜单*/
    @OnClick(R.id.iv_create)
    public void onViewClicked(View view) {
        // Only iv_create is bound here; the click is recorded with the statistics helper before
        // the menu opens.
        switch (view.getId()) {
            case R.id.iv_create:
                //创建
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M15_P69_L11_F01");
                showMenuPop();
                break;
        }
    }


    /**
     * 创建
     * 弹
     */
    private void showMenuPop() {
        // The popup is built once, with -1 (MATCH_PARENT) for width and height so it covers the
        // screen, and its dismiss listener calls cancelAnimation. Click listeners and the entry
        // animation are applied again on every show, and the popup is then shown anchored to the
        // bottom of mRlRootMain.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M05_P14_L1");
        if (mMenuPop == null) {
            mMenuPop = new CustomPopupWindow.Builder(MainActivity.this).setContentView(R.layout.layout_main_menu)
                    .setOutSideCancel(true)
                    .setheight(-1)
                    .setwidth(-1)
                    .isChangeBg(false)
                    .setAnimationStyle(R.style.home_menu_pop)
                    .setDissmiss(new CustomPopupWindow.OnPopDismissListener() {
                        @Override
                        public void onDismiss() {
                            cancelAnimation();
                        }
                    })
                    .builder();
        }
        RelativeLayout contaier = (RelativeLayout) mMenuPop.getItemView(R.id.ll_menu_container);
        RelativeLayout root = (RelativeLayout) mMenuPop.getItemView(R.id.rl_menu_root_container);
        AlphaImageView quit = (AlphaImageView) mMenuPop.getItemView(R.id.iv_quit_menu);


        quit.setOnClickListener(MainActivity.this);
        root.setOnClickListener(MainActivity.this);
        contaier.setOnClickListener(MainActivity.this);
        showAnimation(contaier);
        // Gravity.BOTTOM | 0 is simply Gravity.BOTTOM, with zero x and y offsets.
        mMenuPop.showAtLocation(mRlRootMain, Gravity.BOTTOM | 0, 0, 0);
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M05_P14_L1");
    }

    /**
     * 显示菜单动画
     *
     * @param contaier
     */
    private void showAnimation(RelativeLayout contaier) {
        // Every child except rl_bottom_menu_con gets this activity as its click listener and is
        // hidden. After a delay of its index times 70 ms it becomes visible and slides up from 600
        // px below to its place over 500 ms, with overshoot tension 1. For example, the child at
        // index 2 starts at 140 ms. The skipped child still uses up an index, so it leaves a gap
        // in the timing.
        for (int i = 0; i < contaier.getChildCount(); i++) {
            final View child = contaier.getChildAt(i);
            if (child.getId() != R.id.rl_bottom_menu_con) {
                child.setOnClickListener(MainActivity.this);
                child.setVisibility(View.INVISIBLE);
                animationHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        child.setVisibility(View.VISIBLE);
                        ValueAnimator fadeAnim = ObjectAnimator.ofFloat(child, "translationY", 600, 0);
                        fadeAnim.setDuration(500);
                        fadeAnim.setInterpolator(new OvershootInterpolator(1));
                        fadeAnim.start();
                    }
                }, i * 70);

            }
        }
    }

    private void cancelAnimation() {

    }

    /**
     * Created during construction on the main thread with the no-argument Handler constructor, so
     * its messages run on the main looper. Only MSG_SET_ALIAS is acted on; any other what value is
     * logged.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // The alias travels as msg.obj, and the result is reported to mAliasCallback.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Logger.e("message", "Unhandled msg - " + msg.what);
            }
        }
    };
    /**
     * Static, so it keeps its last value across activity instances.
     */
    public static boolean isForeground = false;

    /**
     * Has the same value as the request code used by openJaneApp, but it is only used as a
     * Message.what, so the two do not interact.
     */
    private static final int MSG_SET_ALIAS = 1001;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both managers are reached as singletons through getInstance, so their listeners are
        // cleared here when this activity is destroyed.
        inputManager.detory();
        UploadScheduleManager.getInstance().clearListener();
        OssUploadTask.getInstance().clearListener();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // 不保存状态
    }

    /**
     * Code 0 is logged as success. Code 6002 re-posts the same alias after 1000 * 60 = 60000 ms,
     * which runs handleMessage and setAliasAndTags again, so each 6002 result schedules another
     * attempt a minute later. All other codes are only logged.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    PLog.d(TAG, "gotResult: " + code + " logs = " + logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    PLog.d(TAG, "gotResult: " + code + " logs = " + logs);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    PLog.d(TAG, "gotResult: dafault message = " + logs);
            }
        }

    };

    /**
     * Shares the application-wide handler. Because this is a field initializer,
     * KidsApplication.getInstance() must already be available when the activity is constructed.
     */
    private Handler animationHandler = KidsApplication.getInstance().handler;

    @Override
    public void onClick(View v) {
        // A new CameraParams is created on every click; only the three camera menu cases fill and
        // use it.
        CameraParams cameraParams = new CameraParams();
        switch (v.getId()) {
            case R.id.main_home_page_time_line://时间流
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M15_P69_L1_F00");
                // Tapping the tab that is already selected does nothing. Switching back to the
                // timeline also posts a KidsData event carrying 100000010 on the default EventBus.
                if (!mMainHomePageTimeLine.isSelected()) {
                    switchFragment(0);
                    EventBus.getDefault().post(new KidsData(100000010));
                    mMainHomePageTimeLine.setSelected(true);
                    mMainHomePageCenter.setSelected(false);
                }
                break;
            case R.id.main_home_page_center://个人中心
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M15_P69_L12_F02");
                if (!mMainHomePageCenter.isSelected()) {
                    switchFragment(1);
                    mMainHomePageTimeLine.setSelected(false);
                    mMainHomePageCenter.setSelected(true);
                }
                break;
            // A tap on the popup's root container, outside the menu items, closes the menu.
            case R.id.rl_menu_root_container:
                //创建根布局
                mMenuPop.dismiss();
                break;
            case R.id.ll_menu_shoot://拍视频
                mMenuPop.dismiss();
                // Each camera item sets its own mediaType (3 here, 0 for ll_menu_burst, 1 for
                // ll_menu_gif) and then goes through the camera and microphone permission check
                // before the preview starts.
                cameraParams.mediaType = 3;
                initPermision(cameraParams);
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P14_L1_F03");
                break;
            case R.id.ll_menu_album://从相册导入
                mMenuPop.dismiss();
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P14_L1_F01");
                // The checks run 400 ms after the menu is dismissed, so they see the login and
                // family state at that moment. Logged in with a family opens the album; logged in
                // without a family shows the add-baby dialog; not logged in shows the login
                // dialog.
                KidsApplication.getInstance().handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserManager.getInstance().isLogin()) {
                            if (FamilyManager.getInstance().isHaveFamily()) {
                                //进入相册
                                openAlbum();
                            } else {
                                //流程   无家庭成员 添加 并设置默认
                                initRichDataDialog();
                            }
                        } else {
                            //初始化去登录的弹框
                            initLoginDialog();
                        }
                    }
                }, 400);

                break;
            case R.id.ll_menu_burst://连拍
                mMenuPop.dismiss();
                cameraParams.mediaType = 0;
                initPermision(cameraParams);
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P14_L1_F04");
                break;
            case R.id.ll_menu_gif://拍gif
                mMenuPop.dismiss();
                cameraParams.mediaType = 1;
                initPermision(cameraParams);
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P14_L1_F02");
                break;
            case R.id.ll_menu_puzzle://简拼
                mMenuPop.dismiss();
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M05_P14_L1_F05");
                // Uses the same 400 ms delay and login and family checks as the album item, but
                // opens the puzzle app when both pass.
                KidsApplication.getInstance().handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (UserManager.getInstance().isLogin()) {
                            if (FamilyManager.getInstance().isHaveFamily()) {
                                openJaneApp();
                            } else {
                                //流程   无家庭成员 添加 并设置默认
                                initRichDataDialog();
                            }
                        } else {
                            //初始化去登录的弹框
                            initLoginDialog();
                        }
                    }
                }, 400);

                break;
            case R.id.iv_quit_menu:
                //取消
                mMenuPop.dismiss();
                break;
        }
    }


    /**
     * 初始化添加宝宝的 弹框 只存在一个
     */
    private void initRichDataDialog() {
        if (richDataDialog == null) {
            richDataDialog = new KidsCustomDialog.Builder(MainActivity.this).setMessage("需要添加宝宝\n" +
                    "才能保存操作").setCancelListener("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    richDataDialog.dismiss();
                }
            }).setConfirmListener("添加宝宝", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    richDataDialog.dismiss();
                    KidsApplication.getInstance().handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FamilyMemberActivity.createActivity(MainActivity.this, false);
                        }
                    }, 400);
                }
            }).build();
        }
        richDataDialog.show();
    }

    /**
     * 掉起去登录的 弹框 只存在一个
     */
    private void initLoginDialog() {
        if (loginDialog == null) {
            loginDialog = new KidsCustomDialog.Builder(MainActivity.this).setMessage("请先登录,再发布吧").setCancelListener("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    loginDialog.dismiss();
                }
            }).setConfirmListener("登录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    loginDialog.dismiss();
                    KidsApplication.getInstance().handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            goToActivity(LoginActivity.class, null);
                        }
                    }, 400);
                }
            }).build();
        }
        loginDialog.show();
    }


    /**
     * 权限申请 相机跟 麦克风
     *
     * @param cameraParams
     */
    private void initPermision(final CameraParams cameraParams) {
        // Asks for camera and microphone together; checkPermission from the base activity reports
        // a single boolean for the whole request. On success the camera preview starts with the
        // given params; otherwise a toast tells the user to enable both permissions in settings.
        final String[] permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        OnPermissionResultListener mOnPermissionResultListener = new OnPermissionResultListener() {
            @Override
            public void permissionResult(boolean isSuccess) {
                if (isSuccess) {
                    CreateConfig.startCameraPreview(MainActivity.this, cameraParams);
                } else {
                    AppToast.getInstance().show("请在设置页手动打开相机和麦克风权限");
                }
            }
        };
        checkPermission(permission, mOnPermissionResultListener);
    }


    /**
     * 打开APP里面的相册
     * 并处理返回的 数据
     */
    private void openAlbum() {
        // Each chosen photo path is wrapped in a LabelInfoBean.DataBean carrying only its url and
        // published as type 1. A chosen video is checked for duration and then either cut or
        // published as type 2.
        AlbumManager.getInstance().open(MainActivity.this, false, 9, new AlbumManager.AlbumListener() {
            @Override
            public void onPhotoChose(Activity activity, List<String> images) {
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M08_P32_L1_F01");
                List<LabelInfoBean.DataBean> images2 = new ArrayList<>();
                for (String image : images) {
                    LabelInfoBean.DataBean d = new LabelInfoBean.DataBean();
                    d.setUrl(image);
                    images2.add(d);
                }
                PublishWorkActivity.createActivity(MainActivity.this, images2, null, 1);
            }

            @Override
            public void onVideoChose(Activity activity, String video) {
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M08_P32_L1_F02");
                MediaMetadataRetrieverCompat variableCompat = new MediaMetadataRetrieverCompat();
                variableCompat.setDataSource(video);
                String allTime = variableCompat.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // METADATA_KEY_DURATION is in milliseconds, so 12500 becomes 12 seconds by integer
                // division. A null or non-numeric duration string is treated as 0 seconds.
                long totalSecond = 0;
                try {
                    totalSecond = Long.valueOf(allTime) / 1000;
                } catch (NumberFormatException e) {
                    PLog.i(TAG, "onVideoChose: duration unreadable = " + allTime);
                }
                // More than 10 whole seconds opens the cutter starting at 0. Because of integer
                // division, a 10900 ms video counts as 10 seconds and goes straight to publishing.
                if (totalSecond > 10) {
                    VideoCutActivity.actionStart(MainActivity.this, video, 0, "MainActivity");
                } else {
                    PublishWorkActivity.createActivity(MainActivity.this, null, video, 2);
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDestory() {
            }
        });
    }


    /**
     * Starts the puzzle app through its custom intent action, with request code 1001 so the result
     * comes back to onActivityResult. If starting it throws (for example, when no activity handles
     * the action), the exception message is logged and an ACTION_VIEW intent opens a web page
     * instead.
     */
    private void openJaneApp() {

        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setAction("cn.garmevio.jane.circleapi.puzzle");
            startActivityForResult(intent, 1001);
        } catch (Exception e) {
            PLog.i("简拼", e.getMessage());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=cn.garmevio.jane");
            intent.setData(content_url);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && data != null) {
            PLog.i(TAG, "onActivityResult: type=" + data.getStringExtra("type") + "\npath=" + data.getStringExtra("path"));
            if (data.getStringExtra("type").equals("video")) {
                PublishWorkActivity.createActivity(MainActivity.this, null, data.getStringExtra("path"), 2);
            } else if (data.getStringExtra("type").equals("image")) {
                List<LabelInfoBean.DataBean> images2 = new ArrayList<>();
                LabelInfoBean.DataBean dataBean = new LabelInfoBean.DataBean();
                dataBean.setUrl(data.getStringExtra("path"));
                images2.add(dataBean);
                PublishWorkActivity.createActivity(MainActivity.this, images2, null, 1);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        switchFragment(0);
        mMainHomePageTimeLine.setSelected(true);
        mMainHomePageCenter.setSelected(false);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The video player gets the first chance to consume back. Otherwise, two presses within
        // 2000 ms finish the activity and end the process with System.exit(0). For example, a
        // press at time t shows the toast and sets exitTime to t; a press at t+1500 exits, while a
        // press at t+2500 shows the toast again and resets exitTime.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (JZVideoPlayer.backPress()) {
                return true;
            }
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                AppToast.getInstance().show("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                this.finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Lets the video player consume back first, for example to leave full screen; otherwise
        // the default back handling runs.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
