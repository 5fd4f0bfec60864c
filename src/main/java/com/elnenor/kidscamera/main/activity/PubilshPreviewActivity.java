/*
 * Shows a full-screen, swipeable preview of a list of labeled photos, opened at a chosen index.
 * createActivity packs the list and the start index into the intent. onBaseCreate then reads them
 * back, builds one PublishPreviewFragment per item and hands that list to a PreviewVpAdapter on
 * the pager. A position text such as "3/5" tracks the current page: it is set once after the pager
 * is filled and again on every page change.
 */
package com.elnenor.kidscamera.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.adapter.PreviewVpAdapter;
import com.elnenor.kidscamera.main.bean.LabelInfoBean;
import com.elnenor.kidscamera.main.fragment.PhotoPreviewFragment;
import com.elnenor.kidscamera.main.fragment.PublishPreviewFragment;
import com.elnenor.kidscamera.personal_center.views.PhotoViewPager;
import com.elnenor.kidscamera.views.AlphaImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PubilshPreviewActivity extends BaseActivity {

    /**
     * Bundle keys shared by createActivity and initData; both sides must use the same strings.
     */
    private static String KEY_PUBLISH_POSITION = "KEY_PUBLISH_POSITION";
    private static String KEY_PUBLISH_DATA = "KEY_PUBLISH_DATA";
    @BindView(R.id.iv_back_preview_publish)
    AlphaImageView mIvBackPreviewPublish;
    @BindView(R.id.tv_position_publish)
    TextView mTvPositionPublish;
    @BindView(R.id.vp_publish_preview)
    PhotoViewPager mVpPublishPreview;
    @BindView(R.id.rl_root_photo_preview_publish)
    LinearLayout mRlRootPhotoPreviewPublish;
    /**
     * Items received from the launching screen; a pager page index equals the index into this
     * list.
     */
    private List<LabelInfoBean.DataBean> mData;
    private int mPosition;
    private List<Fragment> mFragments;
    private PreviewVpAdapter mPreviewVpAdapter;

    //静态跳转方法
    public static void createActivity(Activity activity, List<LabelInfoBean.DataBean> data, int position) {
        Intent intent = new Intent(activity, PubilshPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PUBLISH_POSITION, position);
        bundle.putSerializable(KEY_PUBLISH_DATA, (Serializable) data);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setBaseContentView(R.layout.activity_publish_preview);

        ButterKnife.bind(this);

        // Resets the static showMap held by PhotoPreviewFragment before this screen builds its own
        // fragments.
        PhotoPreviewFragment.showMap.clear();

        // initData must run first, because initFragment and initViewPager read mData and
        // mPosition.
        initData();
        initListener();
        initFragment();
        initViewPager();
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        // A null list leaves mFragments empty, giving a pager with no pages.
        if (mData != null) {
            for (LabelInfoBean.DataBean data : mData) {
                PublishPreviewFragment previewFragment = PublishPreviewFragment.newInstance(data.getUrl(), data.getBaseTouchLabelInfoVOS());
                mFragments.add(previewFragment);
            }
        }
    }

    private void initViewPager() {
        mPreviewVpAdapter = new PreviewVpAdapter(getSupportFragmentManager());
        mPreviewVpAdapter.setFragmentList(mFragments);
        mVpPublishPreview.setAdapter(mPreviewVpAdapter);
        // Opens on mPosition: with position 2 and five items, the label below reads "3/5".
        mVpPublishPreview.setCurrentItem(mPosition);
        if (mData != null) {
            mTvPositionPublish.setText(mVpPublishPreview.getCurrentItem() + 1 + "/" + mData.size());
        }

    }


    private void initData() {
        // Expects the extras written by createActivity; the position defaults to 0 if the key is
        // absent.
        Bundle bundle = getIntent().getExtras();
        mPosition = bundle.getInt(KEY_PUBLISH_POSITION);
        mData = (List<LabelInfoBean.DataBean>) bundle.getSerializable(KEY_PUBLISH_DATA);
    }

    private void initListener() {
        //返回
        mIvBackPreviewPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mVpPublishPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTvPositionPublish.setText(position + 1 + "/" + mData.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
