/*
 * Runs a settings screen. Four switches persist flags in SetCenterConfig, reloaded on every resume
 * and written back through isOpen. Rows open sub-fragments in the set-center container, the login
 * screen, the app store page or a cache-clearing dialog. Four icons share a saved logo image with
 * a fixed link through ShareUtil. Tapping the debug label five times within three seconds opens a
 * password dialog that flips BaseAppConfig's debug flag, logs the user out and ends the process.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.LoginActivity;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.config.SetCenterConfig;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.personal_center.utils.ClipBitmapUtils;
import com.elnenor.kidscamera.personal_center.views.ClearEditText;
import com.elnenor.kidscamera.personal_center.views.KidsSettingLayout;
import com.elnenor.kidscamera.personal_center.views.SwitchLayout;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.CleanMessageUtil;
import com.elnenor.kidscamera.utils.ShareUtil;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.CustomWithEditDialog;
import com.elnenor.kidscamera.views.KidsCustomDialog;

public class SetCenterFragment extends BaseFragment implements SwitchLayout.SwitchChangeListener {
    public static final String TAG = SetCenterFragment.class.getSimpleName();

    @BindView(R.id.set_center_back)
    AlphaImageView mBack;
    @BindView(R.id.set_center_auto_save)
    SwitchLayout mAutoSave;
    @BindView(R.id.set_center_shutter_voice)
    SwitchLayout mShutterVoice;
    @BindView(R.id.set_center_hd_model)
    SwitchLayout mHdModel;
    @BindView(R.id.set_center_hd_model_album)
    SwitchLayout mHdModelAlbum;

    @BindView(R.id.set_center_model_select)
    KidsSettingLayout mModelSelect;
    @BindView(R.id.set_center_account_manage)
    KidsSettingLayout mAccountManage;
    @BindView(R.id.set_center_suggest_feedback)
    KidsSettingLayout mFeedback;
    @BindView(R.id.set_center_msg_setting)
    KidsSettingLayout mMsgSetting;
    @BindView(R.id.set_center_help)
    KidsSettingLayout mHelp;
    @BindView(R.id.set_center_lens_revises)
    KidsSettingLayout mLensRevises;
    @BindView(R.id.set_center_clear_cache)
    KidsSettingLayout mClearCache;
    @BindView(R.id.set_center_give_like)
    KidsSettingLayout mGiveLike;
    @BindView(R.id.set_center_version)
    TextView mVersion;

    @BindView(R.id.kids_camera_start_debug_mode)
    TextView mStartDebug;
    /**
     * Consecutive taps on the debug label; changeDebugMode increments it and its delayed resets
     * set it back to zero.
     */
    private int mCountDownTimes;
    @BindView(R.id.iv_share_moment)
    AlphaImageView ivShareMoment;
    @BindView(R.id.iv_share_wecheat)
    AlphaImageView ivShareWecheat;
    @BindView(R.id.iv_share_weibo)
    AlphaImageView ivShareWeibo;
    @BindView(R.id.iv_share_qq)
    AlphaImageView ivShareQq;
    /**
     * Value returned when the logo bitmap was saved for sharing; it is set once in
     * onBaseCreateView and passed to every share call.
     */
    private String mImageUrl;

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onBaseCreateView: ");
        View view = inflater.inflate(R.layout.fragment_set_center, container, false);
        setBaseContentView(view);
        ButterKnife.bind(this, view);
        // Fills the clear-cache row with the current cache size when the view is created.
        getCacheData();
        // No separator is added, so a version of 1.0 would display as VERSION1.0.
        mVersion.setText("VERSION" + Key.VERSION);
        // Decodes the logo drawable and saves it through ClipBitmapUtils; the returned string is
        // what the share calls receive.
        mImageUrl= ClipBitmapUtils.saveShareBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.update_logo));
    }

    private void getCacheData() {
        // Any failure while measuring the cache is printed, and the row keeps its previous text.
        try {
            String totalCacheSize = CleanMessageUtil.getTotalCacheSize(mContext);
            mClearCache.setDesText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the switches are refreshed from SetCenterConfig each time the
        // fragment comes back to the foreground.
        initListener();
    }

    private void initListener() {
        mAutoSave.setSwitchListener(this);
        mShutterVoice.setSwitchListener(this);
        mHdModel.setSwitchListener(this);
        mHdModelAlbum.setSwitchListener(this);

        // Each switch shows its stored value; isOpen is the write path for the same four settings.
        mAutoSave.setSwitchCheck(SetCenterConfig.getInstance().isAutoSaveSystem());
        mShutterVoice.setSwitchCheck(SetCenterConfig.getInstance().isShutterVoice());
        mHdModel.setSwitchCheck(SetCenterConfig.getInstance().isHdModel());
        mHdModelAlbum.setSwitchCheck(SetCenterConfig.getInstance().isQualityOfWork());
    }

    @OnClick(
            {2131755939, 2131755942, 2131755945, 2131755946, 2131755947, 2131755948, 2131755949, 2131755950,
                    2131755937, 2131755951, 2131755952, 2131755953, 2131755954, 2131755938})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.set_center_back:
                ((BaseActivity) mContext).exitFinish();
                break;
            case R.id.kids_camera_start_debug_mode:
                changeDebugMode();
                break;
            case R.id.set_center_account_manage:
                // Account management needs a logged-in user; otherwise the login activity opens
                // instead.
                if (UserManager.getInstance().isLogin()) {
                    goToFragment(R.id.frame_set_center_container, new AccountManageFragment(), 6661, AccountManageFragment.TAG);
                } else {
                    goToActivity(LoginActivity.class, null);
                }
                break;
            case R.id.set_center_msg_setting:
                goToFragment(R.id.frame_set_center_container, new PermissionMessageFragment(), 6661, PermissionMessageFragment.TAG);
                break;
            case R.id.set_center_clear_cache:
                initCacheDialog();
                break;
            case R.id.set_center_give_like:
                // Builds an app store details request for this package; if no activity can handle
                // it, the exception is printed and nothing else happens.
                String url = "market://details?id=" + "com.elnenor.kidscamera";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                try {
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.set_center_suggest_feedback:
                goToFragment(R.id.frame_set_center_container, new SuggestionFragment(), 6661, SuggestionFragment.TAG);
                break;
            case R.id.iv_share_moment:
                // The four share cases differ only in the ShareUtil method they call; the Weibo
                // share passes an empty description.
                ShareUtil.getInstance().sharelocalPic2WeCheatMoments(mContext, "宝宝来啦--家庭专属亲子影像日记", "全家人都在用的家庭影像日记", mImageUrl, "http://www.babycam.example/babycam/");

                break;
            case R.id.iv_share_wecheat:
                ShareUtil.getInstance().shareLocalPic2WeCheatFriend(mContext, "宝宝来啦--家庭专属亲子影像日记", "全家人都在用的家庭影像日记", mImageUrl, "http://www.babycam.example/babycam/");

                break;
            case R.id.iv_share_weibo:
                ShareUtil.getInstance().shareLocalPic2SinaWeibo(mContext, "宝宝来啦--家庭专属亲子影像日记", "", mImageUrl, "http://www.babycam.example/babycam/");

                break;
            case R.id.iv_share_qq:
                ShareUtil.getInstance().shareLocalPic2QqFriend(mContext,"宝宝来啦--家庭专属亲子影像日记", "全家人都在用的家庭影像日记", mImageUrl, "http://www.babycam.example/babycam/");

                break;
        }

    }

    private void initCacheDialog() {
        KidsCustomDialog build = new KidsCustomDialog.Builder(mContext)
                .setMessage(getString(R.string.kids_set_center_clear_cache_is))
                .setConfirmListener("清除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Clears the cache, then measures it again so the row shows the result.
                        CleanMessageUtil.clearAllCache(mContext);
                        getCacheData();
                    }
                }).setCancelListener("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build();
        build.show();

    }

    @Override
    public void isOpen(View view, boolean state, @IdRes int id) {
        // Each switch stores its own setting; any other id is ignored.
        switch (id) {
            case R.id.set_center_auto_save:
                SetCenterConfig.getInstance().setAutoSaveSystem(state);
                break;
            case R.id.set_center_shutter_voice:
                SetCenterConfig.getInstance().setShutterVoice(state);
                break;
            case R.id.set_center_hd_model:
                SetCenterConfig.getInstance().setHdModel(state);
                break;
            case R.id.set_center_hd_model_album:
                SetCenterConfig.getInstance().setQualityOfWork(state);
                break;
        }
    }


    // Five taps open the debug mode dialog; the tap count is reset three seconds after each tap.
    private void changeDebugMode() {
        mCountDownTimes++;
        // On the fifth tap the count restarts at zero before the dialog opens, so a sixth quick
        // tap starts a new sequence.
        if (mCountDownTimes == 5) {
            mCountDownTimes = 0;
            initDebugModeDialog();
        }
        // Each tap posts its own reset, and earlier ones still fire. Example: taps at 0, 1 and 2
        // seconds reach 3, the reset from the first tap zeroes the count at 3 seconds, and a tap
        // at 3.5 seconds starts again from 1.
        KidsApplication.getInstance().handler.postDelayed(() -> mCountDownTimes = 0, 3000);
    }

    /**
     * Built on the first opening and reused on later ones.
     */
    private CustomWithEditDialog debugModeDialog;

    private void initDebugModeDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.kids_debug_mode_layout, null, false);
        AlphaTextView normal = (AlphaTextView) view.findViewById(R.id.debug_mode_normal);
        AlphaTextView debug = (AlphaTextView) view.findViewById(R.id.debug_mode_debug);
        ClearEditText password = (ClearEditText) view.findViewById(R.id.debug_mode_password);
        // The builder runs only when no dialog exists yet; later calls skip it.
        if (debugModeDialog == null) {
            debugModeDialog = new CustomWithEditDialog.Builder(mContext)
                    .setContentView(view)
                    .isCancelOutSide(false)
                    .setMessage("请设置当前的启动密码")
                    .setCancelListener("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build();
        }

        normal.setOnClickListener(v -> {
            // Both buttons accept only when the trimmed input equals the same fixed string; a
            // wrong entry shows a toast and leaves the dialog open.
            if (password.getText().toString().trim().equals("<DEBUG_PASSWORD>")) {
                // The normal button clears the debug flag and the debug button sets it; in both
                // cases restart follows.
                BaseAppConfig.getInstance().setDebugMode(false);
                restart(false);
            } else {
                AppToast.getInstance().show("密码不对");
            }
        });
        debug.setOnClickListener(v -> {
            if (password.getText().toString().trim().equals("<DEBUG_PASSWORD>")) {
                BaseAppConfig.getInstance().setDebugMode(true);
                restart(true);
            } else {
                AppToast.getInstance().show("密码不对");
            }
        });
        debugModeDialog.show();
    }

    private void restart(boolean bool) {
        // false picks the message for switching to normal mode, and true the one for test mode.
        AppToast.getInstance().show(!bool ? "切换正式成功,稍后关闭" : "切换测试成功,稍后关闭");
        // Clears the login flag before the process ends.
        UserManager.getInstance().setLogin(false);
        // One second later, on the application handler, the process kills itself and System.exit
        // follows; by then the toast has already been requested.
        KidsApplication.getInstance().handler.postDelayed(() -> {
            Process.killProcess(Process.myPid());
            System.exit(0);
        }, 1000);
    }
}
