/*
 * Shows one photo, GIF or MP4 from a URL passed in arguments and, for images, overlays labels
 * fetched from the server that the user can hide, show and tap. onBaseCreateView binds the views,
 * then initData loads the media and starts initNet, initView applies the stored visibility, and
 * initListener wires the toggle, zoom and layout callbacks. Labels are drawn in initLabel, which
 * is reached both when the network response arrives and whenever the photo's bottom edge moves, so
 * the overlay appears once label data and a measured size both exist. Per-URL visibility lives in
 * the static showMap, which every instance shares.
 */
package com.elnenor.kidscamera.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JZVideoPlayerStandard;

import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.baidumap.activity.DingWeiActivity;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.main.adapter.LabelListAdapter;
import com.elnenor.kidscamera.main.bean.LabelBean;
import com.elnenor.kidscamera.main.bean.PictureTouchLabelsBean;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.touch.view.LabelView;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.utils.UrlEncryption;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoPreviewFragment extends BaseFragment {

    /**
     * Argument key for the media URL; the picture id is stored under the literal key "KEY_PIC_ID"
     * instead.
     */
    private static final String PIC_URL_KEY = "PIC_URL_KEY";
    private static final String TAG = "PhotoPreviewFragment";
    @BindView(R.id.iv_photo_preview_fragment)
    PhotoView mIvPhoto;
    @BindView(R.id.video)
    JZVideoPlayerStandard mVideo;
    @BindView(R.id.rl_photo_preview_fragment)
    RelativeLayout mRlPhoto;
    @BindView(R.id.tv_photo_preview_control_visible)
    AlphaTextView mTvControlVisible;
    @BindView(R.id.rl_root_label_list)
    RelativeLayout mRlRootLabelList;
    Unbinder unbinder;

    private boolean isShow;
    /**
     * Static, so it outlives a single fragment: reopening the same URL restores the last toggle
     * state, and a URL not yet in the map starts as shown.
     */
    public static Map<String, Boolean> showMap = new HashMap<>();
    private String resourceUrl;
    /**
     * Server labels; stays null until a successful response, so layout changes before then draw
     * nothing.
     */
    private List<LabelBean> mData;
    /**
     * Label-list popup, built on the first label tap and reused afterwards.
     */
    private CustomPopupWindow mLabelPop;
    /**
     * Photo size captured when the response is handled; these fields are only written there.
     */
    private int width;
    private int height;
    private View.OnLayoutChangeListener mChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Each call replaces the earlier LabelViews with a new one for every label.
            if (bottom != oldBottom) {// 动态改变时重新设置位置
                initLabel(
                        mIvPhoto.getWidth(),
                        mIvPhoto.getHeight(),
                        mData);
            }
        }
    };

    /**
     * picId selects which labels initNet fetches; the ending of url decides how the media is
     * shown.
     */
    public static PhotoPreviewFragment newInstance(int picId, String url) {
        PhotoPreviewFragment photoPreviewFragment = new PhotoPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_PIC_ID", picId);
        bundle.putString(PIC_URL_KEY, url);
        photoPreviewFragment.setArguments(bundle);
        return photoPreviewFragment;
    }

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_preview, container, false);
        setBaseContentView(view);
        //绑定ButterKnife 框架
        ButterKnife.bind(this, view);
        initData();
        initView();
        initListener();
    }

    private void initListener() {
        //添加点击事件- 隐藏显示标签按钮
        mTvControlVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setLabelShow also saves the new value in showMap under this URL.
                isShow = !isShow;
                setLabelShow(isShow);
            }
        });

        mIvPhoto.setOnScaleChangeListener(new PhotoViewAttacher.OnScaleChangeListener() {
            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                PLog.d(TAG, "onScaleChange: ---------------------");
                // Any zoom hides the labels and stores hidden for this URL; one tap on the toggle
                // shows them again.
                isShow = false;
                setLabelShow(isShow);
            }
        });

        //给mIvPhoto添加布局改变监听,监听宽高的改变
        mIvPhoto.addOnLayoutChangeListener(mChangeListener);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Bundle arguments = getArguments();
        int picId = arguments.getInt("KEY_PIC_ID");
        resourceUrl = arguments.getString(PIC_URL_KEY);
        PLog.d(TAG, "initData: picId = " + picId);
        PLog.d(TAG, "initData: url = " + resourceUrl);
        // With an empty or null URL nothing is loaded and isShow stays false, so initView hides
        // the label layer.
        if (!TextUtils.isEmpty(resourceUrl)) {
            if (!showMap.containsKey(resourceUrl)) {
                showMap.put(resourceUrl, true);
            }

            // The entry was ensured just above, so get never returns null here.
            isShow = showMap.get(resourceUrl);
            // Endings are compared case-sensitively: a URL ending in ".JPG", or with text after
            // the extension, matches no branch and nothing is shown.
            if (resourceUrl.endsWith(".gif")) {
                mIvPhoto.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(resourceUrl)
                        .asGif()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(mIvPhoto);
                // Only the image branches request labels; the MP4 branch never calls initNet, so
                // videos get none.
                initNet(picId);
            } else if (resourceUrl.endsWith(".jpg") || resourceUrl.endsWith(".png")) {
                mIvPhoto.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(resourceUrl).asBitmap().into(mIvPhoto);
                initNet(picId);
            } else if (resourceUrl.endsWith(".mp4")) {
                mVideo.setVisibility(View.VISIBLE);
                mVideo.setUp(resourceUrl, 0, "");
            }
        }
    }

    /**
     * Shows the toggle when there are labels, then, once the photo has a size, removes the old
     * LabelViews and adds one per label, handing its x, y and direction plus the photo width and
     * height to LabelView.draw inside mRlPhoto.
     */
    private void initLabel(int width, int height, List<LabelBean> data) {
        PLog.d(TAG, "initLabel: width = " + width + " height = " + height + " data" + data);
        // The toggle is revealed even while the size is still zero, so it can appear before any
        // label is drawn.
        if (data != null && data.size() > 0) {
            mTvControlVisible.setVisibility(View.VISIBLE);
        }
        // A width or height of 0 means the photo is not laid out yet; the layout listener calls
        // again once it is.
        if (width != 0 && height != 0 && data != null && mRlRootLabelList != null) {
            // Walks backwards so removing a child does not shift the indices still to visit;
            // children that are not LabelViews stay.
            for (int i = mRlPhoto.getChildCount() - 1; i >= 0; i--) {
                if (mRlPhoto.getChildAt(i) instanceof LabelView) {
                    mRlPhoto.removeViewAt(i);
                }
            }
            for (int i = 0; i < data.size(); i++) {
                LabelBean labelBean = data.get(i);
                LabelView labelView = new LabelView(mContext);
                labelView.initLabelBean(labelBean);
                labelView.draw(mRlPhoto,
                        labelBean.getPositionX(),
                        labelBean.getPositionY(),
                        labelBean.getDirection(),
                        width,
                        height);
                // Tapping any label opens the list of all labels, not only the tapped one.
                labelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PLog.d(TAG, "onClick: labelView");
                        showLabelList(data);
                        //发送神策统计数据--显示标签列表对话框点击标签列表事件
                        SensorStatisticsUtils.postSensorClickStatics("P420_B01_M04_P13_L1_F01");
                    }
                });
            }
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        setLabelShow(isShow);
    }


    /**
     * 显示标签列表
     */
    private void showLabelList(final List<LabelBean> simpleVOS) {
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M07_P30_L1");
        // Created once; later calls reuse the popup but still attach a fresh adapter and listeners
        // below.
        if (mLabelPop == null) {
            mLabelPop = new CustomPopupWindow
                    .Builder(mContext)
                    .setContentView(R.layout.layout_label_list)
                    .setOutSideCancel(true)
                    .setheight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .builder();
        }
        mLabelPop.showAtLocation(mRlRootLabelList, Gravity.CENTER, 0, 0);
        RelativeLayout rlRoot = (RelativeLayout) mLabelPop.getItemView(R.id.rl_root_label_list);
        RecyclerView rvLabelPreviewList = (RecyclerView) mLabelPop.getItemView(R.id.rv_label_preview_list);
        AlphaImageView ivQuit = (AlphaImageView) mLabelPop.getItemView(R.id.iv_quit_label_list);

        final LabelListAdapter labelListAdapter = new LabelListAdapter(mContext);
        rvLabelPreviewList.setAdapter(labelListAdapter);
        rvLabelPreviewList.setLayoutManager(new LinearLayoutManager(mContext));

        labelListAdapter.setData(simpleVOS);

        //退出按钮设置点击事件
        ivQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLabelPop.dismiss();
            }
        });

        //标签查看该标签的位置点击事件的监听
        labelListAdapter.setOnLocationCheckListener(new LabelListAdapter.OnLocationCheckListener() {
            @Override
            public void checkLocation(int position) {
                // position indexes simpleVOS, the same list handed to the adapter, so both keep
                // one order.
                LabelBean labelBean = simpleVOS.get(position);
                String locationName = labelBean.getLocationName();
                String name = labelBean.getName();
                double lat = labelBean.getLat();
                double lng = labelBean.getLng();
                PLog.d(TAG, "checkLocation: locationName = " + locationName + "name = " + name + "lat = " + lat + "lng" + lng);
                // Opens the map screen with this label's place name, label name and coordinates.
                DingWeiActivity.createActivity(getActivity(), locationName, name, lat, lng);
            }
        });

        //标签列表邀请人物的点击事件监听
        labelListAdapter.setOnPersonInviteListener(new LabelListAdapter.OnPersonInviteListener() {
            @Override
            public void invitePerson(int position) {
                AppToast.getInstance().show("邀请加入");
            }
        });
    }

    /**
     * 获取服务器上的标签数据
     */
    private void initNet(int id) {
        //生成请求签名
        String time = String.valueOf(System.currentTimeMillis() / 1000);

        HashMap<String, String> uploadHashMap = new HashMap<>();
        uploadHashMap.put("picId", String.valueOf(id));
        uploadHashMap.put("ctime", time);
        // sign is computed from the picId and ctime entries only, and the same two values go into
        // the JSON body beside it.
        String sign = UrlEncryption.getUrl(uploadHashMap);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("picId", id);
            jsonObject.put("ctime", time);
            jsonObject.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //获取服务器的标签信息
        SocialNetHelper.getInstance().postPictureLabels(String.valueOf(jsonObject), new NetWorkCallBack<PictureTouchLabelsBean>() {
            @Override
            public void onSuccess(Call<PictureTouchLabelsBean> call, Response<PictureTouchLabelsBean> response) {
                final PictureTouchLabelsBean data = response.body();
                // A non-200 code, an empty body or a missing label list are all ignored without
                // feedback.
                if (response.code() == 200 && data != null && data.getData() != null) {
                    //标签显示
                    mData = data.getData();
                    // An empty list hides the toggle; initLabel then adds no labels.
                    if (mData.size() == 0) {
                        mTvControlVisible.setVisibility(View.GONE);
                    }
                    Activity activity = getActivity();
                    // A null activity means the fragment is no longer attached, so drawing is
                    // skipped.
                    if (activity != null) {
                        KidsApplication.getInstance().handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Size is read when the runnable runs; if it is still 0, the
                                // layout listener draws later.
                                width = mIvPhoto.getWidth();
                                height = mIvPhoto.getHeight();
                                initLabel(width, height, mData);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Call<PictureTouchLabelsBean> call, Throwable t) {
                // Only this exact message produces a toast; every other failure passes silently.
                if ("网络异常".equals(t.getMessage())) {
                    AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                }
            }
        });
    }

    /**
     * 设置标签显示
     */
    private void setLabelShow(boolean isShow) {
        showMap.put(resourceUrl, isShow);
        if (isShow) {
            mRlPhoto.setVisibility(View.VISIBLE);
            mTvControlVisible.setText("隐藏标签");
        } else {
            mRlPhoto.setVisibility(View.GONE);
            mTvControlVisible.setText("显示标签");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIvPhoto != null) {
            // Detaches the layout listener so no redraw is triggered after destruction.
            mIvPhoto.removeOnLayoutChangeListener(mChangeListener);
        }
    }
}
