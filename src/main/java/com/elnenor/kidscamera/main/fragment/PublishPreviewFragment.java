/*
 * Previews a photo, GIF or MP4 before publishing, drawing labels passed in as arguments instead of
 * fetching them. initData reads the URL and labels, initView applies the stored visibility, and
 * initListener adds the toggle, zoom and layout callbacks. Labels are drawn only from the
 * layout-change listener when the photo's bottom edge moves, since nothing else calls initLabel.
 * Visibility per URL is kept in the static labelShowMap shared by all instances, and these labels
 * have no click action.
 */
package com.elnenor.kidscamera.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.bean.LabelBean;
import com.elnenor.kidscamera.touch.view.LabelView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PublishPreviewFragment extends BaseFragment {

    private static final String PIC_URL_KEY = "PIC_URL_KEY";
    private static final String LABEL_DATA_KEY = "LABEL_DATA_KEY";
    private static final String TAG = "PublishPreviewFragment";

    @BindView(R.id.iv_publish_preview_fragment)
    PhotoView mIvPublishPreviewFragment;
    @BindView(R.id.rl_publish_preview_fragment)
    RelativeLayout mRlPublishPreviewFragment;
    @BindView(R.id.tv_publish_preview_control_visible)
    AlphaTextView mTvPublishPreviewControlVisible;
    @BindView(R.id.video_publish_preview)
    JZVideoPlayerStandard mVideoPublishPreview;

    Unbinder unbinder;
    @BindView(R.id.rl_root_publish_preview)
    RelativeLayout mRlRootPublishPreview;

    private boolean isShow;
    /**
     * Keyed by URL; a URL seen for the first time defaults to shown, and values persist for as
     * long as the class stays loaded.
     */
    public static Map<String, Boolean> labelShowMap = new HashMap<>();
    private String resourceUrl;
    /**
     * Set from arguments before the layout listener is added, so the first bottom-edge change can
     * already draw.
     */
    private List<LabelBean> mData;
    /**
     * Redraws the labels when the photo's bottom edge moves. Each redraw replaces the views
     * from the previous one.
     */
    private View.OnLayoutChangeListener mChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (bottom != oldBottom) {// 动态改变时重新设置位置
                initLabel(
                        mIvPublishPreviewFragment.getWidth(),
                        mIvPublishPreviewFragment.getHeight(),
                        mData);
            }
        }
    };

    /**
     * The list is stored as a Serializable extra, so it must itself be Serializable (an ArrayList
     * is) or the cast throws ClassCastException.
     */
    public static PublishPreviewFragment newInstance(String url, List<LabelBean> baseTouchLabelInfoVOS) {
        PublishPreviewFragment fragment = new PublishPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PIC_URL_KEY, url);
        bundle.putSerializable(LABEL_DATA_KEY, (Serializable) baseTouchLabelInfoVOS);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_publish_preview, container, false);
        setBaseContentView(view);
        //绑定ButterKnife 框架
        ButterKnife.bind(this, view);
        initData();
        initView();
        initListener();
    }

    private void initListener() {
        //添加点击事件- 隐藏显示标签按钮
        mTvPublishPreviewControlVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShow = !isShow;
                setLabelShow(isShow);
            }
        });

        mIvPublishPreviewFragment.setOnScaleChangeListener(new PhotoViewAttacher.OnScaleChangeListener() {
            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                // Any zoom hides the labels and records hidden for this URL.
                isShow = false;
                setLabelShow(isShow);
            }
        });
        //给mIvPublishPreviewFragment添加布局改变监听,监听宽高的改变
        mIvPublishPreviewFragment.addOnLayoutChangeListener(mChangeListener);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Bundle arguments = getArguments();
        resourceUrl = arguments.getString(PIC_URL_KEY);
        //获取预览界面的标签数据
        mData = (List<LabelBean>) arguments.getSerializable(LABEL_DATA_KEY);

        PLog.d(TAG, "initData: url = " + resourceUrl);
        // With an empty or null URL nothing loads and isShow stays false.
        if (!TextUtils.isEmpty(resourceUrl)) {
            if (!labelShowMap.containsKey(resourceUrl)) {
                labelShowMap.put(resourceUrl, true);
            }

            isShow = labelShowMap.get(resourceUrl);
            // Endings are matched case-sensitively; any other URL shows nothing.
            if (resourceUrl.endsWith(".gif")) {
                mIvPublishPreviewFragment.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(resourceUrl)
                        .asGif()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(mIvPublishPreviewFragment);
            } else if (resourceUrl.endsWith(".jpg") || resourceUrl.endsWith(".png")) {
                mIvPublishPreviewFragment.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(resourceUrl).into(mIvPublishPreviewFragment);
            } else if (resourceUrl.endsWith(".mp4")) {
                mVideoPublishPreview.setVisibility(View.VISIBLE);
                mVideoPublishPreview.setUp(resourceUrl, 0, "");
            }
        }
    }

    private void initLabel(int width, int height, List<LabelBean> data) {
        PLog.d(TAG, "initLabel: width = " + width + " height = " + height + " data" + data);
        // The toggle appears once there is at least one label, even before the size is known.
        if (data != null && data.size() > 0) {
            PLog.d(TAG, "initLabel: -------------");
            mTvPublishPreviewControlVisible.setVisibility(View.VISIBLE);
        }
        // Zero width or height means the photo is not laid out yet; a later layout change retries.
        if (width != 0 && height != 0 && data != null && mRlPublishPreviewFragment != null) {
            PLog.d(TAG, "initLabel: url = " + resourceUrl);
            // Clears every child of the label layer, not only LabelViews, before adding one view
            // per label.
            mRlPublishPreviewFragment.removeAllViews();
            for (int i = 0; i < data.size(); i++) {
                LabelBean labelBean = data.get(i);
                LabelView labelView = new LabelView(mContext);
                labelView.initLabelBean(labelBean);
                // Each label's x, y and direction go to LabelView.draw together with the photo's
                // width and height, which places the view inside the label layer.
                labelView.draw(mRlPublishPreviewFragment,
                        labelBean.getPositionX(),
                        labelBean.getPositionY(),
                        labelBean.getDirection(),
                        width,
                        height);
                PLog.d(TAG, "initLabel: labelBean = " + labelBean.toString());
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
     * 设置标签显示
     */
    private void setLabelShow(boolean isShow) {
        // Stores the flag for this URL, toggles the label layer, and sets the toggle text to the
        // opposite action.
        labelShowMap.put(resourceUrl, isShow);
        if (isShow) {
            mRlPublishPreviewFragment.setVisibility(View.VISIBLE);
            mTvPublishPreviewControlVisible.setText("隐藏标签");
        } else {
            mRlPublishPreviewFragment.setVisibility(View.GONE);
            mTvPublishPreviewControlVisible.setText("显示标签");
        }
    }
}
