/*
 * Drives a screen for publishing either a set of picture frames or a single video, together with
 * text, chosen babies, an optional moment, a location and a visibility setting. createActivity
 * packs the work type and its payload into the intent, and initData unpacks them to show either
 * the nine-grid of pictures or a video cover made from the video's thumbnail. Each option row
 * registers a callback on the PublishInfoManager singleton before opening its picker screen (the
 * location row only after permission is granted), and the callbacks store the choice in fields and
 * update the row's text. Pressing publish checks that a baby is chosen, compresses oversize files,
 * sends the publish request through PublishWorkTask and, once it succeeds, hands the files with
 * pre-generated names to OssUploadTask and goes to MainActivity.
 */
package com.elnenor.kidscamera.publish.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.activity.OnPermissionResultListener;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.utils.FileUtils;
import com.elnenor.kidscamera.main.MainActivity;
import com.elnenor.kidscamera.main.activity.PubilshPreviewActivity;
import com.elnenor.kidscamera.main.activity.VideoPreviewActivity;
import com.elnenor.kidscamera.main.bean.CreateMomentBean;
import com.elnenor.kidscamera.main.bean.LabelInfoBean;
import com.elnenor.kidscamera.main.bean.PublishStsBean;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.main.task.OssUploadTask;
import com.elnenor.kidscamera.main.task.PublishWorkTask;
import com.elnenor.kidscamera.main.utils.VideoUtils;
import com.elnenor.kidscamera.main.view.ListVideoView;
import com.elnenor.kidscamera.main.view.NineShowView;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.publish.compress.listener.VideoCompressListener;
import com.elnenor.kidscamera.publish.compress.manager.PicCompressManager;
import com.elnenor.kidscamera.publish.compress.manager.VideoCompressManager;
import com.elnenor.kidscamera.publish.manage.PublishInfoManager;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.baidu.mapapi.search.core.PoiInfo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Screen state lives in instance fields filled from intent extras and picker callbacks; mFramePath
 * alone is static, so it is shared by every instance of this screen.
 */
public class PublishWorkActivity extends BaseActivity {
    private static final String TAG = "PublishWorkActivity";
    /**
     * Layout views are injected by ButterKnife in onBaseCreate, so none of these fields may be
     * used before that bind call.
     */
    @BindView(R.id.iv_back_publish)
    AlphaImageView mIvBackPublish;
    @BindView(R.id.nine_view_publish)
    NineShowView mNineView;
    @BindView(R.id.et_content_publish)
    EditText mEtContentPublish;
    @BindView(R.id.view_line_et)
    View mViewLineEt;
    @BindView(R.id.ll_big_moment)
    RelativeLayout mLlBigMoment;
    @BindView(R.id.view_line_big_moment)
    View mViewLineBigMoment;
    @BindView(R.id.ll_baby_select)
    RelativeLayout mLlBabySelect;
    @BindView(R.id.view_line_baby_select)
    View mViewLineBabySelect;
    @BindView(R.id.ll_location_publish)
    RelativeLayout mLlLocationPublish;
    @BindView(R.id.view_line_location_publish)
    View mViewLineLocationPublish;
    @BindView(R.id.ll_can_watch)
    RelativeLayout mLlCanWatch;
    @BindView(R.id.tv_permission_publish)
    TextView mTvPermissionPublish;
    @BindView(R.id.sv_content_publish)
    ScrollView mSvContentPublish;
    @BindView(R.id.tv_pub_publish)
    AlphaTextView mTvPubPublish;
    @BindView(R.id.rl_publish_work_container)
    RelativeLayout mRlPublishWorkContainer;
    @BindView(R.id.video_player_publish)
    ListVideoView mVideoPlayerPublish;
    @BindView(R.id.tv_baby_publish)
    TextView mTvBabyPublish;
    @BindView(R.id.tv_baby_names)
    TextView mTvBabyNames;
    @BindView(R.id.tv_moment_publish)
    TextView mTvMomentPublish;
    @BindView(R.id.tv_publish_moments)
    TextView mTvPublishMoments;
    @BindView(R.id.tv_location_publish)
    TextView mTvLocationPublish;
    @BindView(R.id.tv_publish_location)
    TextView mTvPublishLocation;
    @BindView(R.id.tv_publish_watchers)
    TextView mTvPublishWatchers;

    /**
     * Starts empty with type 1, so publishing without opening the visibility picker sends an empty
     * member list with the public setting.
     */
    private List<MemberBean> mPermissionList = new ArrayList<>();// 谁可以看操作后的 被权限设置内的家庭成员
    private int mPermissionType = 1;// 谁可以看操作后的 当前权限设置的方式 1:公开 2:仅父母可见 3:具体人数可见
    /**
     * Stays 0 when no moment is picked, and that 0 is passed unchanged into both publish requests.
     */
    private int mMomentId; // 内容关联的重要时刻id
    private CreateMomentBean.DataBean mMomentInfo; // 添加重要时刻 之后保存的 实体
    private int mWorkType; // 作品类型 1.帧  2.视频
    private String mVideoPath; // 视频作品数据
    private List<LabelInfoBean.DataBean> mDataList; // 默认数据列表
    private List<BabyBean> mBabyList; // 宝宝选择的列表
    private KidsCustomDialog backDialog;
    /**
     * Set only on the video path in initData; go2PublishVideo reads it for the cover upload, so it
     * is meaningful only for type 2.
     */
    public static String mFramePath; // 视频发布时 的帧数据路径 用于发送以及显示
    private String mMomentData;
    /**
     * Holds the location chosen in the picker; it and the five address strings below stay null
     * until a location is picked and are passed as they are to the request builders.
     */
    private PoiInfo mPoiInfo; // 选择的位置数据
    private String mAddress;
    private String mCountry;
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private String mUrl;

    /**
     * Only the extra that matches type is written: type 1 stores the label list, which must be
     * Serializable at runtime for the cast to succeed, and type 2 stores the video path; any other
     * type carries only the type key, and initData then leaves both views untouched.
     */
    public static void createActivity(BaseActivity context, List<LabelInfoBean.DataBean> list, String videoPath, int type) {
        Intent intent = new Intent(context, PublishWorkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_PUBLISH_TYPE", type);
        switch (type) { // 1.帧  2.视频
            case 1:
                bundle.putSerializable("KEY_LIST_LABELS", (Serializable) list);
                break;
            case 2:
                bundle.putString("KEY_SAVE_TO_PUBLISH_VIDEO", videoPath);
                break;
            default:
                break;
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
        context.overridePendingTransitionEnter();
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setBaseContentView(R.layout.activity_publish_work);
        // Binding must follow setBaseContentView, since the view fields are looked up in the
        // layout just set, and both init methods below rely on those fields.
        ButterKnife.bind(this);

        initData();

        initListener();
    }

    private void initListener() {
        // Tapping a grid cell opens the preview screen at that position with the full label list.
        mNineView.setListener(new NineShowView.NickShowListener() {
            @Override
            public void onClick(int pos) {
                PubilshPreviewActivity.createActivity(PublishWorkActivity.this, mDataList, pos);
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M09_P33_L1_F02");
            }
        });


    }

    private void initData() {
        // 初始化视频与图片的压缩管理器
        VideoCompressManager.getInstance().init(this);
        PicCompressManager.getInstance().init();


        // The extras bundle is read without a null check, using the same keys that createActivity
        // writes, so this screen expects to be started through createActivity.
        Bundle bundle = getIntent().getExtras();
        mWorkType = bundle.getInt("KEY_PUBLISH_TYPE");
        // The baby list starts as the family's current babies, so publishing works without
        // visiting the baby picker; a picker choice later replaces it.
        mBabyList = FamilyManager.getInstance().getCurrentBaby();
        switch (mWorkType) {// 1.帧  2.视频
            case 1:
                mNineView.setVisibility(View.VISIBLE);
                mVideoPlayerPublish.setVisibility(View.GONE);
                mDataList = (List<LabelInfoBean.DataBean>) bundle.getSerializable("KEY_LIST_LABELS");
                mNineView.setListData(mDataList);
                break;
            case 2:
                mNineView.setVisibility(View.GONE);
                mVideoPlayerPublish.setVisibility(View.VISIBLE);

                mVideoPath = bundle.getString("KEY_SAVE_TO_PUBLISH_VIDEO");

                // 分享的 视频作品 预览界面
                Bitmap bitmap = VideoUtils.getLocalVideoThumbnail(mVideoPath);

                // 将Bitmap 转换成jpg 并保存在本地
                String photoName = "temp" + System.currentTimeMillis() + ".jpg";

                // The thumbnail is written as JPEG at quality 100 to the root of external storage
                // under a name made unique by the current time, of the form temp<millis>.jpg.
                FileUtils.saveBitmapToStorage(bitmap, 100, Environment.getExternalStorageDirectory().getAbsolutePath(), photoName);

                // 把做好的首帧拿出去
                mFramePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + photoName; // 保存路径
                // mFramePath is rebuilt from the same directory and name given to the save call,
                // so the two must be kept in step; the cover and later the upload both read this
                // path.
                mVideoPlayerPublish.setCoverUrl(mFramePath);

                mVideoPlayerPublish.setOnClickListener(new View.OnClickListener() {// 进入视频播放界面
                    @Override
                    public void onClick(View v) {
                        // Opens the full player for the original video path, not any compressed
                        // copy.
                        VideoPreviewActivity.createActivity(PublishWorkActivity.this, mVideoPath, mFramePath, true, 0, 0, 0L);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * One handler serves all six clickable rows; each case reports a click event id before acting.
     */
    @OnClick({R.id.iv_back_publish, R.id.tv_pub_publish, R.id.ll_big_moment,
            R.id.ll_baby_select, R.id.ll_location_publish, R.id.ll_can_watch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_publish:// 返回按钮
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M09_P33_L1_F00");
                initBackDialog();
                break;
            case R.id.tv_pub_publish: // 发起发布事件
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M09_P33_L1_F01");
                // Publishing is refused when no baby is selected, whether the list came from the
                // family or from the picker.
                if (mBabyList == null || mBabyList.size() == 0) {
                    AppToast.getInstance().show("请添加宝宝");
                } else {
                    showLoading();
                    if (mWorkType == 1) {
                        // 如果是动图 就去判断下是不是只选中了一张动图，如果是的话，那就直接过去 不进行压缩
                        if (mDataList.size() == 1 && mDataList.get(0).getUrl().substring(mDataList.get(0).getUrl().length() - 3, mDataList.get(0).getUrl().length()).equalsIgnoreCase("gif")) {
                            go2PublishPictures(mDataList);
                        } else {
                            checkPicSize();
                        }
                    } else {
                        // Any type other than 1 is treated as video here.
                        checkVideoSize();
                    }
                }
                break;
            case R.id.ll_baby_select:// 选择宝宝按钮 跳转到选择宝宝页面
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M09_P33_L1_F03");
                // The callback is registered before the picker opens, so it is in place when a
                // selection comes back.
                PublishInfoManager.getInstance().setOnBabySelectListener(new PublishInfoManager.OnBabySelectListener() {
                    @Override
                    public void onBabySelect(List<BabyBean> selectList) {
                        // An empty selection keeps the previous babies and label text.
                        if (selectList.size() <= 0) {
                            return;
                        } else {
                            mBabyList = selectList;
                            // 获取当前宝宝选择具体名称 并拼接

                            StringBuilder sb = new StringBuilder();
                            if (mBabyList != null) {
                                for (BabyBean babyBean : mBabyList) {
                                    sb.append(babyBean.getNickname()).append("、");
                                }
                            }
                            // Each name is followed by the separator and the last character is
                            // cut, e.g. names A and B build A、B、 and display as A、B.
                            String substring = sb.toString().substring(0, sb.length() - 1);
                            mTvBabyNames.setText(substring);
                        }
                    }
                });
                goToActivity(PublishBabySelectActivity.class, null);
                break;
            case R.id.ll_big_moment:// 选择重要时刻按钮 跳转到重要时刻选择页面
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M09_P33_L1_F04");
                PublishInfoManager.getInstance().setOnMomentSearchListener(new PublishInfoManager.OnMomentSearchListener() {
                    @Override
                    public void onMomentSearch(CreateMomentBean.DataBean dataBean) {
                        mMomentInfo = dataBean;
                        // The id is kept separately because both publish requests take the id, not
                        // the bean.
                        mMomentId = dataBean.getId();
                        mTvPublishMoments.setText(dataBean.getTheme());
                    }
                });
                goToActivity(PublishMomentSearchActivity.class, null);
                break;
            case R.id.ll_location_publish:// 选择位置 跳转到位置选择页面
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M09_P33_L1_F05");
                PublishInfoManager.getInstance().setOnLocationSearchListener(new PublishInfoManager.OnLocationSearchListener() {
                    @Override
                    public void onLocationChooseSearch(PoiInfo poiInfo, String address, String country, String province, String city, String district) {
                        mPoiInfo = poiInfo;
                        mAddress = address;
                        mCountry = country;
                        mProvince = province;
                        mCity = city;
                        mDistrict = district;
                        mTvPublishLocation.setText(mPoiInfo.name);
                    }
                });
                // 先申请权限 权限允许后 再跳转到选择页面
                checkPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, new OnPermissionResultListener() {
                    @Override
                    public void permissionResult(boolean isAllow) {
                        if (isAllow) {
                            goToActivity(PublishLocationSearchActivity.class, null);
                        } else {
                            AppToast.getInstance().show("请在设置中打开地理位置权限");
                        }
                    }
                });
                break;
            case R.id.ll_can_watch:// 选择 谁可以看 相关权限
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M09_P33_L1_F06");
                PublishInfoManager.getInstance().setOnPermissionSelectListener(new PublishInfoManager.OnPermissionSelectListener() {
                    @Override
                    public void onPermissionSelect(List<MemberBean> list, int type) {
                        // The list and type are stored as given and sent with the next publish
                        // request.
                        mPermissionList = list;
                        mPermissionType = type;
                        setPermissionText(type, list);
                    }
                });
                goToActivity(PublishPermissionActivity.class, null);
                break;
        }
    }

    /**
     * 设置权限文本
     */
    private void setPermissionText(int type, List<MemberBean> list) {
        // Case 3 joins each member's role name the same way the baby names are joined, trimming
        // the trailing separator; any other type leaves the text unchanged.
        switch (type) { // 1：公开；2：仅父母可见；3：具体人数可见
            case 1:
                mTvPublishWatchers.setText("公开");
                break;
            case 2:
                mTvPublishWatchers.setText("仅爸爸妈妈可见");
                break;
            case 3:
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    MemberBean bean = list.get(i);
                    sb.append(bean.getRoleName()).append("、");
                }
                String substring = sb.toString().substring(0, sb.length() - 1);
                mTvPublishWatchers.setText(substring);
                break;
        }
    }

    // 初始化返回弹框
    private void initBackDialog() {
        // The dialog is built once and reused on later back presses; confirm leaves the screen
        // through exitFinish, cancel only dismisses.
        if (backDialog == null) {
            backDialog = new KidsCustomDialog.Builder(this)
                    .setMessage("是否要取消此次发布?")
                    .setConfirmListener("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            exitFinish();
                        }
                    })
                    .setCancelListener("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setConfirmColor(R.drawable.shape_delete_select_msg).build();
        }
        backDialog.show();
    }

    /**
     * 检测九宫格中是否有大于 限制的图片 如果有 那就压缩
     */
    private void checkPicSize() {
        // Compression runs only if at least one non-gif file exceeds the limit; then mDataList is
        // handed to the compressor and the list it returns is what go2PublishPictures receives.
        if (checkIsThereBiggerThanLimit()) {
            showLoading();
            PicCompressManager.getInstance().startPicCompress(mDataList, new PicCompressManager.PicCompressListener() {
                @Override
                public void success(ArrayList<LabelInfoBean.DataBean> list) {
                    dismissLoading();
                    go2PublishPictures(list);
                }

                @Override
                public void failed() {
                    // On failure the loading indicator is cleared and nothing is published,
                    // leaving the user on this screen to try again.
                    dismissLoading();
                }
            });
        } else {
            go2PublishPictures(mDataList);
        }
    }

    /**
     * 遍历九宫格数据 是不是有大于限制的  并且不是gif的情况下
     *
     * @return true: 有大于限制的 并且需要压缩
     * false: 无需压缩
     */
    private boolean checkIsThereBiggerThanLimit() {
        // Returns true at the first non-gif file larger than 524288 bytes (512 KiB); gif files are
        // skipped at any size and an empty list gives false. A 600000-byte JPEG, for example,
        // triggers compression.
        for (LabelInfoBean.DataBean dataBean : mDataList) {
            File file = new File(dataBean.getUrl());
            Log.i("今晚打老虎", "checkIsThereBiggerThanLimit: " + file.getName());
            // The extension is taken as the last three characters of the file name, matched
            // against gif ignoring case.
            if (!file.getName().substring(file.getName().length() - 3, file.getName().length()).equalsIgnoreCase("gif")) {
                if (file.length() > 524288L) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检测视频的大小 如果大于当前上传限制 那就进行压缩
     */
    private void checkVideoSize() {
        File file = new File(mVideoPath);
        // Integer division by 1 MiB floors the size to whole mebibytes, so only files under 10 MiB
        // go straight through: 9.9 MiB floors to 9 and is sent as is, while 10485760 bytes floors
        // to 10 and is compressed.
        if (file.length() / (1024 * 1024) < 10) {
            go2PublishVideo(mVideoPath);
        } else {
            showLoading();
            VideoCompressManager.getInstance().startCompress(mVideoPath, new VideoCompressListener() {
                @Override
                public void onStart() {
                    PLog.i(TAG, "onStart: 开始视频压缩");
                }

                @Override
                public void onFinished(String outputPath) {
                    dismissLoading();
                    // The compressed output path, not mVideoPath, is published.
                    go2PublishVideo(outputPath);
                }

                @Override
                public void onError() {
                    PLog.i(TAG, "onStart: 视频压缩失败");
                    // On error the loading indicator is cleared and the video is not published.
                    dismissLoading();
                }
            });
        }
    }

    /**
     * 跳转至发布视频逻辑方法
     */
    private void go2PublishVideo(String videoPath) {
        String content = mEtContentPublish.getText().toString();// 发布文本内容

        // Each upload name is a random UUID with its dashes removed plus the source file's suffix,
        // so names do not collide between publishes.
        String framePathUuid = UUID.randomUUID().toString().replace("-", "") + FileUtils.getFileSuffix(mFramePath);
        String videoPathUuid = UUID.randomUUID().toString().replace("-", "") + FileUtils.getFileSuffix(videoPath);

        // Names and paths are added in the same order, cover first then video, so index i of
        // uuidList names the file at index i of pathList.
        List<String> uuidList = new ArrayList<>();
        uuidList.add(framePathUuid);
        uuidList.add(videoPathUuid);

        List<String> pathList = new ArrayList<>();
        pathList.add(mFramePath);
        pathList.add(videoPath);

        // Sizes are in KiB, each floored separately: a 300000-byte cover gives 292 and a
        // 5000000-byte video gives 4882, so 5174 is sent.
        long picSiz = new File(mFramePath).length() / 1024;
        long videoSiz = new File(videoPath).length() / 1024;

        PublishWorkTask.getInstance().setOnPublishVideoListener(new PublishWorkTask.OnPublishVideoListener() {
            @Override
            public void onPublishSuccess(PublishStsBean.DataBean dataBean) {
                dismissLoading();
                // The millisecond clock is narrowed to int, keeping its low 32 bits, to serve as
                // the upload request id.
                int requestId = (int) System.currentTimeMillis();
                // Files are uploaded only after the server accepts the publish request, using the
                // data bean it returned together with the names already sent in the request.
                OssUploadTask.getInstance().uploadVideoFile2(dataBean, uuidList, pathList, requestId);
                // 跳转至首页
                goToActivity(MainActivity.class, null);
            }

            @Override
            public void onPublishFailure(Throwable t, int code) {
                AppToast.getInstance().show("网络开小差了，稍后再试试吧");
                dismissLoading();
            }
        });

        // type =1:图文；=2视频
        PublishWorkTask.getInstance().doPublishVideo(
                SocialRequestParams.getPublishVideoJson(2,
                        picSiz + videoSiz, content, mBabyList, videoPathUuid, framePathUuid,
                        mPermissionList, mPermissionType, mMomentId, mPoiInfo, mAddress, mCountry, mProvince, mCity, mDistrict));
    }

    /**
     * 跳转至发布图片流程
     */
    private void go2PublishPictures(List<LabelInfoBean.DataBean> list) {
        String content = mEtContentPublish.getText().toString();// 发布文本内容
        List<String> mUuidList = new ArrayList<>();
        // 提前为每张图片生成uuid
        for (int i = 0; i < list.size(); i++) {
            String url = list.get(i).getUrl();
            // Names are generated before the request is sent because the request carries them and
            // the later upload must reuse them in the same order as the list.
            String uuid = UUID.randomUUID().toString().replace("-", "") + FileUtils.getFileSuffix(url);
            mUuidList.add(uuid);
        }

        // The callback captures this alias of the list passed in, so uploads use these paths, such
        // as the compressed ones, matched to mUuidList by index.
        List<LabelInfoBean.DataBean> dataList = list;
        PublishWorkTask.getInstance().setOnPublishWorkListener(new PublishWorkTask.OnPublishPicturesListener() {
            @Override
            public void onPublishSuccess(PublishStsBean.DataBean dataBean) {
                dismissLoading();
                int requestId = (int) System.currentTimeMillis();
                // 获取每张图片的地址
                List<String> pList = new ArrayList<>();
                for (LabelInfoBean.DataBean infoBean : dataList) {
                    pList.add(infoBean.getUrl());
                }

                OssUploadTask.getInstance().uploadPicturesFiles2(pList, dataBean, mUuidList, requestId);
                // 跳转至首页
                goToActivity(MainActivity.class, null);
            }

            @Override
            public void onPublishFailure(Throwable t) {
                AppToast.getInstance().show("网络开小差了，稍后再试试吧");
                dismissLoading();
            }
        });

        // type =1:图文；=2视频
        PublishWorkTask.getInstance().doPublishPictures(
                SocialRequestParams.getPublishPicturesJson(1,
                        mDataList, content, mUuidList, mMomentId, mBabyList,
                        mPermissionList, mPermissionType, mPoiInfo, mAddress, mCountry, mProvince, mCity, mDistrict));
    }

    /**
     * 拦截返回提醒用户是否放弃当前创建内容
     */
    @Override
    public void onBackPressed() {
        // When the video player does not consume the back press, the confirm dialog is shown
        // instead of closing the screen directly.
        if (!JZVideoPlayer.backPress()) {
            initBackDialog();
        }
    }

    // 视频播放时的页面生命周期控制
    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback when the screen goes to the background or
        // another screen opens on top.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen view event each time the screen comes to the foreground.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M09_P33_L1");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the video compression manager that initData initialized.
        VideoCompressManager.getInstance().clear();
    }
}
