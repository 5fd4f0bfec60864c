/*
 * Shows a just-captured work for review and lets the user go back, go home, publish it or keep
 * shooting. Each of the four static launchers tags the intent with a work type from 1 to 4 and
 * puts the payload under its own key. On create, init reads that type and initData loads the
 * matching payload: types 1–3 fill the nine-grid view with a label list, and type 4 hides the grid
 * and loops the video. Publishing needs a logged-in user and at least one baby. The baby list is
 * read at start and reloaded through the FamilyManager listener that is registered in onBaseCreate
 * and removed in onDestroy.
 */
package com.elnenor.kidscamera.create.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.config.CameraParams;
import com.elnenor.kidscamera.create.config.CreateConfig;
import com.elnenor.kidscamera.login.FamilyMemberActivity;
import com.elnenor.kidscamera.login.LoginActivity;
import com.elnenor.kidscamera.main.MainActivity;
import com.elnenor.kidscamera.main.bean.LabelInfoBean;
import com.elnenor.kidscamera.main.view.RoundNineShowView;
import com.elnenor.kidscamera.main.view.TextureVideoViewOutlineProvider;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.OnUpdateListener;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.publish.activity.PublishWorkActivity;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.KidsCustomDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaveWorkActivity extends BaseActivity implements OnUpdateListener {

    @BindView(R.id.iv_back_save)
    AlphaImageView mIvBackSave;
    @BindView(R.id.iv_home_save)
    AlphaImageView mIvHomeSave;
    @BindView(R.id.nine_save_work)
    RoundNineShowView mNineSaveWork;
    @BindView(R.id.rl_publish_to_time)
    RelativeLayout mRlPublishToTime;
    @BindView(R.id.rl_continue_shoot)
    RelativeLayout mRlContinueShoot;
    @BindView(R.id.video_save)
    VideoView mVideoView;
    @BindView(R.id.iv_video_round)
    ImageView mIvVideoRound;
    private Bundle mBundle;
    private List<LabelInfoBean.DataBean> mDataList;
    private int mWorkType;
    private int mCurrentPosition;
    private List<BabyBean> mBabyList;
    private List<String> mUrls = new ArrayList<>();
    private CameraParams params;
    private String mFrameUrl;
    private String mVideoPath;

    /**
     * Launches with work type 2 and the list under KEY_LIST_LABELS. The cast to Serializable
     * throws ClassCastException if the List implementation is not serializable; ArrayList is.
     */
    public static void createActivity(Activity activity, List<LabelInfoBean.DataBean> dataList) {
        Intent intent = new Intent(activity, SaveWorkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_WORK_TYPE", 2);
        bundle.putSerializable("KEY_LIST_LABELS", (Serializable) dataList);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Launches with work type 1 and the list under KEY_BURST_WORK.
     */
    public static void createBurstActivity(Activity activity, List<LabelInfoBean.DataBean> dataList) {
        Intent intent = new Intent(activity, SaveWorkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_WORK_TYPE", 1);
        bundle.putSerializable("KEY_BURST_WORK", (Serializable) dataList);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Launches with work type 3 and the list under KEY_GIF_WORK.
     */
    public static void createGifActivity(Activity activity, List<LabelInfoBean.DataBean> dataList) {
        Intent intent = new Intent(activity, SaveWorkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_WORK_TYPE", 3);
        bundle.putSerializable("KEY_GIF_WORK", (Serializable) dataList);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Launches with work type 4. The path is a String, so initData can read it back with getString
     * even though it is stored with putSerializable.
     */
    public static void createVideoActivity(Activity activity, String videoPath) {
        Intent intent = new Intent(activity, SaveWorkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_WORK_TYPE", 4);
        bundle.putSerializable("KEY_VIDEO_WORK", videoPath);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // Full-screen mode is set before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_save_picture);
        // Binding must come before init, because initData calls methods on the bound grid and
        // video views.
        ButterKnife.bind(this);
        // Paired with removeUpdateListener in onDestroy, so onUpdate is only called while this
        // activity is alive.
        FamilyManager.getInstance().addUpdateListener(this);
        init();
        initView();
    }



    private void initView() {
        ViewGroup.LayoutParams layoutParams = mNineSaveWork.getLayoutParams();
    }

    private void init() {
        // Assumes the activity was started with extras, as every launcher does; a null bundle
        // would fail here. A missing type key reads as 0, which matches no case in initData, so
        // neither view is filled.
        mBundle = getIntent().getExtras();
        mWorkType = mBundle.getInt("KEY_WORK_TYPE");
        // This is a snapshot taken at creation; onUpdate replaces it when the family data changes.
        mBabyList = FamilyManager.getInstance().getCurrentBaby();
        initData(mWorkType);
    }

    /**
     * Types 1, 2 and 3 differ only in the bundle key they read. All three feed the same grid view.
     */
    private void initData(int workType) {
        switch (workType) {
            case 1:
                mDataList = (List<LabelInfoBean.DataBean>) mBundle.getSerializable("KEY_BURST_WORK");
                mNineSaveWork.setListData(mDataList);
                break;
            case 2:
                mDataList = (List<LabelInfoBean.DataBean>) mBundle.getSerializable("KEY_LIST_LABELS");
                mNineSaveWork.setListData(mDataList);
                break;
            case 3:
                mDataList = (List<LabelInfoBean.DataBean>) mBundle.getSerializable("KEY_GIF_WORK");
                mNineSaveWork.setListData(mDataList);
                break;
            case 4:
                mVideoPath = mBundle.getString("KEY_VIDEO_WORK");
                mNineSaveWork.setVisibility(View.GONE);
                mVideoView.setVisibility(View.VISIBLE);
                // Outline clipping exists only from API 21. On older devices the video is shown
                // unclipped.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    mVideoView.setOutlineProvider(new TextureVideoViewOutlineProvider(20));
                    mVideoView.setClipToOutline(true);
                }
                mVideoView.setVideoPath(mVideoPath);
                // Playback starts only after the file is prepared, and looping makes the preview
                // repeat until the user leaves or publishes.
                mVideoView.setOnPreparedListener(mediaPlayer -> {
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                });
                break;
        }
    }

    @OnClick({R.id.iv_back_save, R.id.iv_home_save, R.id.rl_publish_to_time, R.id.rl_continue_shoot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_save:
                finish();
                break;
            case R.id.iv_home_save:
                // Opens the main screen without calling finish, so this activity stays on the back
                // stack.
                startActivity(new Intent(this, MainActivity.class));
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M06_P25_L1_F01");
                break;
            case R.id.rl_publish_to_time:
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M06_P25_L1_F02");
                // Login is checked before the baby list. For example, a logged-in user with an
                // empty or null baby list gets the add-baby dialog, and a logged-out user gets the
                // login dialog whatever the list holds.
                if (UserManager.getInstance().isLogin()) {
                    if (null != mBabyList && mBabyList.size() > 0) {
                        if (mWorkType == 4) {
                            // The looping video is paused before publishing so it does not keep
                            // playing behind the next screen.
                            mVideoView.pause();
                            // The video path is passed with mode 2 and no list; the else branch
                            // passes the label list with mode 1 and no path.
                            PublishWorkActivity.createActivity(this, null, mVideoPath, 2);
                        } else {
                            PublishWorkActivity.createActivity(this, mDataList, null, 1);
                        }

                    } else {
                        showAddBabyDialog();
                    }
                } else {
                    showLoginDialog();
                }
                break;
            case R.id.rl_continue_shoot:
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M06_P25_L1_F03");
                params = new CameraParams();//重置相机参数
                params.mediaType = 3;
                // Each tap builds a fresh CameraParams, so nothing from an earlier session carries
                // over into the new preview.
                CreateConfig.startCameraPreview(this, params);
                break;
        }
    }


    /**
     * Confirming opens FamilyMemberActivity. A baby added there reaches mBabyList through
     * onUpdate, so the next publish tap passes the check.
     */
    private void showAddBabyDialog() {
        KidsCustomDialog dialog = new KidsCustomDialog.Builder(this)
                .setMessage("需要添加宝宝\n才能保存操作")
                .setConfirmListener("添加宝宝", (dialog1, which) -> {
                    dialog1.dismiss();
                    FamilyMemberActivity.createActivity(this, false);
                })
                .setCancelListener("以后再说", (dialog1, which) -> {
                    dialog1.dismiss();
                })
                .setConfirmColor(R.drawable.shape_delete_select_msg).build();
        dialog.show();
    }


    /**
     * The confirm action opens LoginActivity through the base class helper goToActivity, with null
     * passed as its second argument.
     */
    private void showLoginDialog() {
        KidsCustomDialog dialog = new KidsCustomDialog.Builder(this)
                .setMessage("请先登录，再发布吧")
                .setConfirmListener("登录", (dialog1, which) -> {
                    dialog1.dismiss();
                    goToActivity(LoginActivity.class, null);
                })
                .setCancelListener("取消", (dialog1, which) -> {
                    dialog1.dismiss();
                })
                .setConfirmColor(R.drawable.shape_delete_select_msg).build();
        dialog.show();
    }


    /**
     * Only update type 1 reloads the baby list; all other types are ignored.
     */
    @Override
    public void onUpdate(int type, Object obj) {
        if (type == 1) {
            mBabyList = FamilyManager.getInstance().getCurrentBaby();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A screen-view event is posted on every resume, including returns from the publish, login
        // and family screens.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M06_P25_L1");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops FamilyManager from calling onUpdate on this destroyed instance.
        FamilyManager.getInstance().removeUpdateListener(this);
    }
}
