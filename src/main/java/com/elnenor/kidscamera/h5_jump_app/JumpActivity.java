/*
 * Handles VIEW intents by routing their URI query parameters to app screens. On create it first
 * launches the splash screen if no running task is rooted at MainActivity. It then reads the query
 * parameters and starts the camera preview with filter and/or composition line ids when a theme
 * and material pair is present. It also opens a page for each non-empty page parameter before
 * finishing itself. Several parameters in one URI start several activities in sequence.
 */
package com.elnenor.kidscamera.h5_jump_app;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.create.config.CameraParams;
import com.elnenor.kidscamera.create.config.CreateConfig;
import com.elnenor.kidscamera.create.storenetwork.activity.FilterDetailsActivity;
import com.elnenor.kidscamera.create.storenetwork.activity.StickerDetailsActivity;
import com.elnenor.kidscamera.login.LoginActivity;
import com.elnenor.kidscamera.login.RegistActivity;
import com.elnenor.kidscamera.main.MainActivity;
import com.elnenor.kidscamera.personal_center.activity.StrategyDetailActivity;
import com.elnenor.kidscamera.splash.activity.SplashActivity;

import java.util.List;
import java.util.Timer;

public class JumpActivity extends BaseActivity {
    private Timer mTimer;

    @Override
    protected void onBaseCreate(Bundle bundle) {
        Log.i("yyy", "isExist: " + isExistMianActivity(MainActivity.class));
        if(!isExistMianActivity(MainActivity.class)) {
            // Runs before initData, so the splash is started ahead of any target screen the URI
            // asks for.
            goToActivity(SplashActivity.class, true);
        }
        initData();

        Log.i("yyy", "initData: ");
    }


    @Override
    protected void onResume() {
        super.onResume();

        Log.i("yyy", "initData: ");

    }

    /**
     * Resolves the activity's component and scans up to 10 running tasks; true only when a task's
     * base is that component and numRunning is not 1. For example, a task rooted at MainActivity
     * with 3 running activities counts, but one with only MainActivity does not. On newer
     * platforms getRunningTasks reports only this app's own tasks.
     */
    private boolean isExistMianActivity(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        ComponentName cmpName = intent.resolveActivity(getPackageManager());
        boolean flag = false;
        if (cmpName != null)  // 说明系统中存在这个activity
        {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                Log.e("jj", "taskInfo: " + taskInfo.baseActivity + "\t" + taskInfo.topActivity + "\t" + taskInfo.numRunning);
                if (taskInfo.baseActivity.equals(cmpName) && taskInfo.numRunning != 1) {
                    flag = true;
                    break;  //说明它已经启动了
                }
            }
        }
        return flag;
    }


    private void initData() {
        Intent intent = getIntent();

        // One bundle is shared by every launch below, so keys put in by an earlier branch are
        // still present in later launches.
        Bundle bundle = new Bundle();
        // Only VIEW intents are routed; any other action leaves this activity open, since finish
        // is only called inside this branch.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Log.i("gy", "initData: ");
            Uri uri = intent.getData();
            /**①唤起应用首页**/
            String homePageId = uri.getQueryParameter("HomePageIdentify");//通过这个可以区分跳转到哪个页面
            /**②注册页**/
            String RegisterPageIdentifyId = uri.getQueryParameter("RegisterPageIdentify");
            /**③登录页**/
            String LoginPageIdentifyId = uri.getQueryParameter("LoginPageIdentify");
            /**④攻略**/
            String RaidersListPageIdentifyId = uri.getQueryParameter("RaidersListPageIdentify");
            /**⑤商城-滤镜**/
            String MaterialStorePageFilterIdentify = uri.getQueryParameter("MaterialStorePageFilterIdentify");
            /**⑥商城-贴纸**/
            String MaterialStorePageStickerIdentify = uri.getQueryParameter("MaterialStorePageStickerIdentify");
            /**⑦滤镜主题id**/
            String FilterThemeIdentify = uri.getQueryParameter("FilterThemeIdentify");
            /**⑧滤镜素材id**/
            String FilterMaterialIdentify = uri.getQueryParameter("FilterMaterialIdentify");
            /**⑨构图线主题的id**/
            String CompositionLineThemeIdentify = uri.getQueryParameter("CompositionLineThemeIdentify");
            /**⑩构图线素材的id**/
            String CompositionLineMaterialIdentify = uri.getQueryParameter("CompositionLineMaterialIdentify");


            // The camera branches are exclusive and checked from most to least specific. When both
            // pairs are complete, the filter and the line are set together; otherwise whichever
            // pair is complete is used alone. A pair needs both its theme and material ids, so a
            // theme id alone matches nothing.
            if (FilterThemeIdentify != null && !FilterThemeIdentify.isEmpty()
                    && FilterMaterialIdentify != null && !FilterMaterialIdentify.isEmpty()
                    && CompositionLineThemeIdentify != null && !CompositionLineThemeIdentify.isEmpty()
                    && CompositionLineMaterialIdentify != null && !CompositionLineMaterialIdentify.isEmpty()) {
                Log.i("gy", "滤镜主题id: " + FilterThemeIdentify);
                Log.i("gy", "滤镜素材id: " + FilterMaterialIdentify);
                Log.i("gy", "构图线主题id: " + CompositionLineThemeIdentify);
                Log.i("gy", "构图线素材id: " + CompositionLineMaterialIdentify);
                CameraParams cameraParams = new CameraParams();
                cameraParams.mediaType = 2;
                cameraParams.filterThemeId = FilterThemeIdentify;
                cameraParams.filterId = FilterMaterialIdentify;
                cameraParams.lineThemeId = CompositionLineThemeIdentify;
                cameraParams.lineId = CompositionLineMaterialIdentify;
                cameraParams.startFrom = "fromH5";
                CreateConfig.startCameraPreview(this, cameraParams);
            } else if (FilterThemeIdentify != null && !FilterThemeIdentify.isEmpty()
                    && FilterMaterialIdentify != null && !FilterMaterialIdentify.isEmpty()) {
                Log.i("gy", "滤镜主题id: " + FilterThemeIdentify);
                Log.i("gy", "滤镜素材id: " + FilterMaterialIdentify);
                CameraParams cameraParams = new CameraParams();
                cameraParams.mediaType = 2;
                cameraParams.filterThemeId = FilterThemeIdentify;
                cameraParams.filterId = FilterMaterialIdentify;
                cameraParams.startFrom = "fromH5";
                CreateConfig.startCameraPreview(this, cameraParams);
            } else if (CompositionLineThemeIdentify != null && !CompositionLineThemeIdentify.isEmpty()
                    && CompositionLineMaterialIdentify != null && !CompositionLineMaterialIdentify.isEmpty()) {
                Log.i("gy", "构图线主题id: " + CompositionLineThemeIdentify);
                Log.i("gy", "构图线素材id: " + CompositionLineMaterialIdentify);
                CameraParams cameraParams = new CameraParams();
                cameraParams.mediaType = 2;
                cameraParams.lineThemeId = CompositionLineThemeIdentify;
                cameraParams.lineId = CompositionLineMaterialIdentify;
                cameraParams.startFrom = "fromH5";
                CreateConfig.startCameraPreview(this, cameraParams);
            }

            // Page checks are independent of the camera branch and of each other, so a URI
            // carrying both LoginPageIdentify and RegisterPageIdentify starts both screens.
            if (homePageId != null && !homePageId.isEmpty()) {
                goToActivity(MainActivity.class, bundle);
            }
            if (RegisterPageIdentifyId != null && !RegisterPageIdentifyId.isEmpty()) {
                goToActivity(RegistActivity.class, bundle);
            }
            if (LoginPageIdentifyId != null && !LoginPageIdentifyId.isEmpty()) {
                goToActivity(LoginActivity.class, bundle);
            }
            if (RaidersListPageIdentifyId != null && !RaidersListPageIdentifyId.isEmpty()) {
                Log.i("gy", "攻略: " + RaidersListPageIdentifyId);
                // A non-numeric id such as "12a" makes Long.parseLong throw, which leaves this
                // method before finish is reached.
                bundle.putLong("strategy_id", Long.parseLong(RaidersListPageIdentifyId));
                goToActivity(StrategyDetailActivity.class, bundle);
            }

            if (MaterialStorePageFilterIdentify != null && !MaterialStorePageFilterIdentify.isEmpty()) {
                Log.i("gy", "滤镜: " + MaterialStorePageFilterIdentify);
                // Filter and sticker details share the SOURCE_MATERIAL_ID key, so when both are
                // present the sticker id overwrites the filter id in the shared bundle.
                bundle.putString("SOURCE_MATERIAL_ID", MaterialStorePageFilterIdentify);
                goToActivity(FilterDetailsActivity.class, bundle);
            }

            if (MaterialStorePageStickerIdentify != null && !MaterialStorePageStickerIdentify.isEmpty()) {
                Log.i("gy", "贴纸: " + MaterialStorePageStickerIdentify);
                bundle.putString("SOURCE_MATERIAL_ID", MaterialStorePageStickerIdentify);
                goToActivity(StickerDetailsActivity.class, bundle);
            }

            // Finishing after dispatch keeps this routing activity off the back stack.
            finish();
        }

    }


}
