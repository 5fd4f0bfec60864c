/*
 * A first-run guide dialog: a ViewPager pages through the guide images, a row of dots marks the
 * current page, and the understand button closes it. The constructor sets the theme and window
 * animation. onCreate, run by the first show(), inflates first_in_app_layout, binds the views and
 * calls initView, which builds one rounded image view per drawable, the adapter and the dots. A
 * page-change listener keeps the dots in step, and every show() also calls MainConfig's
 * setIsFirstTimeInApp.
 */
package com.elnenor.kidscamera.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.view.roundeimageview.RoundedImageView;
import com.elnenor.kidscamera.main.config.MainConfig;

import java.util.ArrayList;
import java.util.List;

public class GuideDialog extends Dialog {


    @BindView(R.id.guide_dialog_viewpager)
    ViewPager mViewpager;
    @BindView(R.id.guide_dialog_dot_container)
    LinearLayout mDotContainer;
    @BindView(R.id.guide_dialog_understand)
    AlphaTextView mUnderstand;
    private Context mContext;

    /**
     * Built once in initView and reused by the adapter, so index i always holds the view for page
     * i.
     */
    private List<RoundedImageView> mImageViewList;
    /**
     * The array order is the page order, and its length sets both the page count and the number of
     * dots.
     */
    public static final int[] guideArray = new int[]{R.drawable.guide_app_001, R.drawable.guide_app_002,
            R.drawable.guide_app_003, R.drawable.guide_app_004,
            R.drawable.guide_app_005, R.drawable.guide_app_006,
            R.drawable.guide_app_007, R.drawable.guide_app_008,
            R.drawable.guide_app_009};
    private static final String[] textArray = new String[]{"多种记录方式选择", "萌系视频拍摄", "萌娃拍摄 构图辅助",
            "专属萌娃贴纸", "发布时光 家庭共同记录", "宝贝大事记 可不能错过",
            "家庭相册 全家齐互动", "家族成员 都在这里", "口令快速邀请"};


    public GuideDialog(@NonNull Context context) {
        super(context,R.style.KidsCustomDialog);
        mContext = context;
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialog_Anim_Style);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_in_app_layout);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // The corner radius is R.dimen.x30 in pixels, truncated to an int.
        int roundRadius = (int) mContext.getResources().getDimension(R.dimen.x30);
        mImageViewList = new ArrayList<>();
        for (int resId : guideArray) {
            RoundedImageView imageView = new RoundedImageView(mContext);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // round the two top corners
            imageView.setCornerRadius(0, roundRadius);
            imageView.setCornerRadius(1, roundRadius);
            mImageViewList.add(imageView);
        }
        mViewpager.setAdapter(new ViewPagerAdapter());
        mViewpager.setCurrentItem(0);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                changePager(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // setDot marks dot 0 itself, because setCurrentItem(0) ran before the listener was added
        // and so never reported page 0.
        setDot();

    }

    private void setDot() {
        // One LayoutParams object is shared by every dot, giving each a 10-pixel right margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = 10;
        // Clearing first means a repeated call rebuilds the row instead of adding a second set of
        // dots.
        mDotContainer.removeAllViews();

        for (int resId : guideArray) {
            ImageView imageViewDot = new ImageView(mContext);
            imageViewDot.setBackgroundResource(R.drawable.kids_selector_point_dot);
            mDotContainer.addView(imageViewDot);
            imageViewDot.setLayoutParams(layoutParams);

        }
        // The current page's dot is the one set disabled, which the selector drawable can draw
        // differently.
        ImageView view = (ImageView) mDotContainer.getChildAt(0);
        view.setEnabled(false);

    }

    /**
     * For position 2 of nine pages, dot 2 is disabled and dots 0, 1 and 3 to 8 are enabled.
     */
    private void changePager(int position) {
        int totalCount = mDotContainer.getChildCount();
        for (int i = 0; i < totalCount; i++) {
            View childAt = mDotContainer.getChildAt(i);
            if (position == i) {
                childAt.setEnabled(false);
            } else {
                childAt.setEnabled(true);
            }
        }
    }

    @Override
    public void show() {
        // super.show() creates the dialog on its first call, running onCreate, before the window
        // is sized to wrap its content.
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }

        // Runs on every show(), not only the first.
        MainConfig.getInstance().setIsFirstTimeInApp();
    }


    @OnClick(R.id.guide_dialog_understand)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guide_dialog_understand:
                dismiss();
                break;
        }
    }


    /**
     * Serves the prebuilt views from mImageViewList, so a page's view is the same object each time
     * and isViewFromObject can compare by identity.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return GuideDialog.guideArray.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {


            // The image is set again on each instantiation; destroyItem must have removed the view
            // from the container before it is added again, since a view can have only one parent.
            if (position < GuideDialog.guideArray.length) {
                RoundedImageView imageView = mImageViewList.get(position);
                imageView.setImageResource(GuideDialog.guideArray[position]);
                container.addView(imageView);


                return mImageViewList.get(position);
            }

            return new RoundedImageView(mContext);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (position < mImageViewList.size())
                container.removeView(mImageViewList.get(position));
        }
    }

}
