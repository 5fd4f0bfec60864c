/*
 * Sets up the application process. The static block registers the default refresh header and
 * footer factories for SmartRefreshLayout when the class loads, before any layout is inflated.
 * onBaseCreate records the start time, publishes the singleton, prepares toasts, calls initConfig
 * and then sets up the file downloader. initConfig does the heavy SDK, analytics, map and database
 * setup, but only in the process named after the package and only once both storage and
 * phone-state permissions are granted. Because it is public and guarded by a flag, it can be
 * called again later and still runs the setup at most once.
 */
package com.elnenor.kidscamera;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.util.Log;

import com.elnenor.beautyaccount.LoginConfig;
import com.elnenor.frame.application.BaseApplication;
import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.frame.database.DbOpenHelper;
import com.elnenor.frame.util.PLog;
import com.elnenor.frame.util.PackageUtil;
import com.elnenor.frame.util.PhoneTools;
import com.elnenor.kidscamera.advert.output.AdvertManager;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.views.KidsLoadMoreFooter;
import com.elnenor.kidscamera.views.KidsRefreshHeader;
import com.velmetix.beautyalbum.output.AlbumManager;
import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.MKGeneralListener;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mobstat.StatService;
import com.liulishuo.filedownloader.FileDownloader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class KidsApplication extends BaseApplication
{
    private static final String TAG = "KidsApplication";

    /**
     * Runs once at class load, so every SmartRefreshLayout without its own header or footer gets
     * the kids header and load-more footer.
     */
    static
    {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        SmartRefreshLayout.setDefaultRefreshHeaderCreater
                (
                        new DefaultRefreshHeaderCreater()
                        {
                            @NonNull
                            @Override
                            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout)
                            {
                                return new KidsRefreshHeader(context);
                            }
                        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater
                (
                        new DefaultRefreshFooterCreater()
                        {
                            @NonNull
                            @Override
                            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout)
                            {
                                return new KidsLoadMoreFooter(context);
                            }
                        });
    }

    /**
     * Null until onBaseCreate runs, so getInstance returns null before then.
     */
    private static KidsApplication instance;

    public static Application mApplication;
    public long startAppTime;
    public static String netRequestCode = "1.0.0";
    public Handler handler = new Handler();
    public Handler handler2 = new Handler();
    /**
     * Ten worker threads for general background work; singleExecutor below runs its tasks one at a
     * time in the order they are submitted.
     */
    public Executor mostExecutor = Executors.newFixedThreadPool(10);
    public Executor singleExecutor = Executors.newSingleThreadExecutor();
    public static KidsApplication getInstance()
    {
        return instance;
    }

    @Override
    protected void onBaseCreate()
    {
        // On API 24 and later, this replaces any VM policy with a freshly built one that enables
        // no detections.
        if (Build.VERSION.SDK_INT >= 24)
        {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        startAppTime = System.currentTimeMillis();
        // Both static references are set before initConfig, so they are already filled while the
        // rest of setup runs.
        mApplication = this;
        instance = this;
        AppToast.init(this);
        initConfig();


        FileDownloader.setupOnApplicationOnCreate(this);
    }

    final String SA_SERVER_URL = "http://stats.example:8106/sa?project=bbll_project_test&token=******";
    final String SA_NORMAL_SERVER_URL = "http://stats.example:8106/sa?project=bbll_project";//线上的数据接口
    final String SA_CONFIGURE_URL = "http://stats.example:8106/config/?project=bbll_project_test";
    final String SA_NORMAL_CONFIGURE_URL = "http://stats.example:8106/config/?project=bbll_project";
    /**
     * A true mode selects the test project URL and DEBUG_AND_TRACK; false selects the normal
     * project URL with debugging off.
     */
    private void initSensor(boolean mode)
    {
        SensorsDataAPI.sharedInstance(
                this,                               // 传入Context
                mode ? SA_SERVER_URL : SA_NORMAL_SERVER_URL,
                mode ? SensorsDataAPI.DebugMode.DEBUG_AND_TRACK : SensorsDataAPI.DebugMode.DEBUG_OFF
        );
    }

    /**
     * Finds the current process name by matching this process's pid against the running app
     * processes, and returns null if none matches.
     */
    public static String getAppName(Context context) {
        String processName = null;
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = mActivityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : list) {
            try {
                if (appProcess.pid == pid) {
                    processName = appProcess.processName;
                    return processName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Set at the start of the guarded setup, so a second call, or a call after a throw partway
     * through, does not repeat it.
     */
    private boolean isConfigInit;

    /**
     * Returns true only on the call that performs the setup. Afterwards it returns the flag, which
     * is also true. In another process, or before both permissions are granted, it returns false
     * and does nothing. For example, a first call without READ_PHONE_STATE returns false, and a
     * later call once it is granted runs everything.
     */
    public boolean initConfig()
    {
        boolean isMainProcess = false;
        String processName = getAppName(this);
        Log.d(TAG, "initConfig: processName = " + processName);
        Log.d(TAG, "initConfig: isConfigInit = " + isConfigInit);
        // Only initialise once, in the main process, after storage and phone-state permissions are granted
        if (!TextUtils.equals(processName,"com.elnenor.kidscamera") ||
                isConfigInit ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            return isConfigInit;
        Log.d(TAG, "initConfig: ");
        // The flag is raised before any SDK call, so re-entrant or repeated calls stop at the
        // guard.
        isConfigInit = true;
        PhoneTools.getPhoneInfo(this);
        BaseAppConfig.getInstance().init(this);

        isMainProcess = true;

        // The databases are opened before UserManager and FamilyManager are initialised further
        // down. FamilyManager's database in particular is set up here, before initFamily runs.
        initDatabase();

        setCrashHandlerEnable(true);
        // The config's debug mode picks the test or the normal analytics project.
        initSensor(BaseAppConfig.getInstance().getDebugMode());

        initEngineManager(this);
        SDKInitializer.initialize(getApplicationContext());

        // The config's debug mode can turn PLog debugging on, but it never turns off a flag that
        // is already true.
        PLog.isDebug = PLog.isDebug || BaseAppConfig.getInstance().getDebugMode();
        StatService.start(this);
        StatService.setDebugOn(BaseAppConfig.getInstance().getDebugMode());
        // Key.VERSION must be filled before LoginConfig.init, which receives it as the version
        // argument.
        Key.VERSION = PackageUtil.getVersionName(this);
        LoginConfig.init(this, "kids_camera_android", Key.VERSION, BaseAppConfig.getInstance().getDebugMode());

        UserManager.getInstance().init();

        FamilyManager.getInstance().initFamily(this);

        AlbumManager.init(this);

        // getDebugMode returns a Boolean, which is unboxed here for the crash-report debug flag.
        CrashReport.initCrashReport(getApplicationContext(),"YOUR_BUGLY_APP_ID",BaseAppConfig.getInstance().getDebugMode().booleanValue());

        return isMainProcess;
    }

    public BMapManager mBMapManager = null;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Reuses an existing map manager instead of creating a second one. Any exception from init is
     * caught and ignored, so startup continues.
     */
    public void initEngineManager(Context context)
    {
        if (mBMapManager == null)
        {
            mBMapManager = new BMapManager(context);
        }
        try
        {
            mBMapManager.init(new MyGeneralListener());
        }
        catch (Exception e)
        {
        }
    }

    /**
     * The permission-state callback is empty, so its error code is not acted on.
     */
    public static class MyGeneralListener implements MKGeneralListener
    {
        @Override
        public void onGetPermissionState(int iError)
        {
        }
    }

    /**
     * The shared helper is initialised first, then the advert, family and asset databases in that
     * order.
     */
    private void initDatabase()
    {
        DbOpenHelper.init(this);
        AdvertManager.getInstance().initDatabase();
        FamilyManager.getInstance().initDataBase();
        AssetSqliteHelper.init(this);
    }
}
