/*
 * Asset store screen with a sticker page (index 0) and a filter page (index 1) in a ViewPager.
 * Each page has two tab labels: one in the expanding app bar and one in the collapsed toolbar. An
 * offset listener shows only the pair that fits the current collapse state, and a page listener
 * colours the labels of the selected page and posts a screen-view statistic. Leaving through the
 * back button or the system back key always returns RESULT_OK with an empty intent. Any result
 * that comes back with data from a started activity also closes this screen.
 */
package com.elnenor.kidscamera.create.storenetwork.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.util.ClickUtils;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.storenetwork.adapter.AssetPagerAdapter;
import com.elnenor.kidscamera.create.storenetwork.fragment.FilterFragment;
import com.elnenor.kidscamera.create.storenetwork.fragment.StickerFragment;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;

import java.util.ArrayList;
import java.util.List;

public class AssetStoreActivity extends BaseActivity {
    @BindView(R.id.iv_back_assetstoreactivity)
    AlphaImageView mIv_back_assetStoreActivity;
    @BindView(R.id.tv_sticker_assetstoreactivity)
    AlphaTextView mTv_sticker_assetStoreActivity;
    @BindView(R.id.tv_tbsticker_assetstoreactivity)
    AlphaTextView mTv_tbSticker_assetStoreActivity;
    @BindView(R.id.tv_filter_assetstoreactivity)
    AlphaTextView mTv_filter_assetStoreActivity;
    @BindView(R.id.tv_tbfilter_assetstoreactivity)
    AlphaTextView mTv_tbFilter_assetStoreActivity;
    @BindView(R.id.tv_manage_assetstoreactivity)
    AlphaTextView mTv_manage_assetStoreActivity;
    @BindView(R.id.vp_store_assetstoreactivity)
    ViewPager mVp_store_assetStoreActivity;
    @BindView(R.id.appbar_bar_assetstoreactivity)
    AppBarLayout mAppbar_bar_assetStoreActivity;

    /**
     * Page order here sets the indices that onPageSelected and onViewClicked use: the sticker page
     * is 0 and the filter page is 1.
     */
    private  List<Fragment> dataList_Asset=new ArrayList<>();//数据用于fragment
    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before setContentView, so the layout is first laid out
        // without a status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_assetstore);
        ButterKnife.bind(this);
        // post defers the touch-delegate call until after the button has been attached and laid
        // out, when its bounds are known; the call receives the button and four equal values of
        // 20.
        mTv_manage_assetStoreActivity.post(new Runnable() {
            @Override
            public void run() {
                ClickUtils.expandViewTouchDelegate(mTv_manage_assetStoreActivity, 20, 20, 20, 20);
            }
        });
        initData();
        initEvent();
    }

    private void initData() {
        StickerFragment CLIPSTICKER = new StickerFragment();
        FilterFragment FILTER = new FilterFragment();
        dataList_Asset.add(CLIPSTICKER);
        dataList_Asset.add(FILTER);
        // The adapter gets the activity's fragment manager and the two-page list built just above.
        mVp_store_assetStoreActivity.setAdapter(new AssetPagerAdapter(getSupportFragmentManager(),dataList_Asset));
    }

    private void initEvent() {
        mAppbar_bar_assetStoreActivity.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the app bar is fully expanded. The toolbar labels are
                // hidden and made unclickable, so taps reach only the visible header labels.
                if (verticalOffset  ==  0){
                    mTv_tbSticker_assetStoreActivity.setAlpha(0);
                    mTv_tbSticker_assetStoreActivity.setClickable(false);
                    mTv_tbFilter_assetStoreActivity.setAlpha(0);
                    mTv_tbFilter_assetStoreActivity.setClickable(false);
                    mTv_sticker_assetStoreActivity.setAlpha(1);
                    mTv_sticker_assetStoreActivity.setClickable(true);
                    mTv_filter_assetStoreActivity.setAlpha(1);
                    mTv_filter_assetStoreActivity.setClickable(true);
                }
                // The app bar is fully collapsed when the absolute offset equals the total scroll
                // range, so the pairs swap. At any offset in between, neither branch runs and the
                // last visibility state stays as it was.
                if (Math.abs(verticalOffset) ==appBarLayout.getTotalScrollRange()){
                    mTv_tbSticker_assetStoreActivity.setAlpha(1);
                    mTv_tbSticker_assetStoreActivity.setClickable(true);
                    mTv_tbFilter_assetStoreActivity.setAlpha(1);
                    mTv_tbFilter_assetStoreActivity.setClickable(true);
                    mTv_sticker_assetStoreActivity.setAlpha(0);
                    mTv_sticker_assetStoreActivity.setClickable(false);
                    mTv_filter_assetStoreActivity.setAlpha(0);
                    mTv_filter_assetStoreActivity.setClickable(false);
                }
            }
        });
        mVp_store_assetStoreActivity.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both copies of each label are recoloured, so the highlight is right whichever
                // pair is visible; each page also posts its own fixed statistics key.
                if (position==0){
                    mTv_tbSticker_assetStoreActivity.setTextColor(getResources().getColor(R.color.kids_color_fec934));
                    mTv_sticker_assetStoreActivity.setTextColor(getResources().getColor(R.color.kids_color_fec934));
                    mTv_tbFilter_assetStoreActivity.setTextColor(getResources().getColor(R.color.kids_color_333333));
                    mTv_filter_assetStoreActivity.setTextColor(getResources().getColor(R.color.kids_color_333333));
                    SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M12_P51_L1");
                }
                if (position==1){
                    mTv_tbSticker_assetStoreActivity.setTextColor(getResources().getColor(R.color.kids_color_333333));
                    mTv_sticker_assetStoreActivity.setTextColor(getResources().getColor(R.color.kids_color_333333));
                    mTv_tbFilter_assetStoreActivity.setTextColor(getResources().getColor(R.color.kids_color_fec934));
                    mTv_filter_assetStoreActivity.setTextColor(getResources().getColor(R.color.kids_color_fec934));
                    SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M12_P52_L1");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.tv_sticker_assetstoreactivity,R.id.tv_filter_assetstoreactivity,R.id.iv_back_assetstoreactivity,R.id.tv_tbsticker_assetstoreactivity,R.id.tv_tbfilter_assetstoreactivity,
    R.id.tv_manage_assetstoreactivity})
    public void  onViewClicked(View view){
        // Header and toolbar labels for the same page map to the same setCurrentItem index, so
        // their colours update through onPageSelected.
        switch (view.getId()){
            case R.id.tv_sticker_assetstoreactivity:
                mVp_store_assetStoreActivity.setCurrentItem(0);
                break;
            case R.id.tv_filter_assetstoreactivity:
                mVp_store_assetStoreActivity.setCurrentItem(1);
                break;
            case R.id.iv_back_assetstoreactivity:
                back();
                break;
            case R.id.tv_tbsticker_assetstoreactivity:
                mVp_store_assetStoreActivity.setCurrentItem(0);
                break;
            case R.id.tv_tbfilter_assetstoreactivity:
                mVp_store_assetStoreActivity.setCurrentItem(1);
                break;
            case R.id.tv_manage_assetstoreactivity:
                // The manage screen is opened through goToActivity; its result is handled in
                // onActivityResult below.
                goToActivity(AssetStoreManageActivity.class,null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null returned intent, whatever the request or result code, finishes this screen
        // as well.
        if (data != null){
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through back() too, so the caller gets RESULT_OK on both exit
        // paths.
        back();
    }

    private void back() {
        Intent intent = new Intent();
        // The intent is empty, but a non-null data intent still reaches the caller, and the caller
        // can test for that in onActivityResult.
        setResult(RESULT_OK, intent);
        finish();
    }
    /**
     * Page transformer that shrinks and fades pages as they move away from the centre. The
     * position is the page's offset from the current slot, in page widths.
     */
    public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // Example: at position 0.1 the scale is max(0.85, 0.9) = 0.9, the margins are 5%
                // of the height and width, and the alpha is 0.5 + (0.05/0.15)*0.5 ≈ 0.67. When the
                // absolute position is 0.15 or more, the scale is clamped to 0.85 and the alpha to
                // 0.5.
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                // The shift is mirrored by side, so pages left of centre move right and pages
                // right of centre move left, toward the middle.
                if (position < 0) {
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }

                // Scale the page down (between MIN_SCALE and 1)
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

                // Fade the page relative to its size.
                view.setAlpha(MIN_ALPHA +
                        (scaleFactor - MIN_SCALE) /
                                (1 - MIN_SCALE) * (1 - MIN_ALPHA));

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }
}
