/*
 * Shows a fixed sequence of nine guide images as ViewPager pages, one ImageView per page. The
 * pager creates each page in instantiateItem, matches it by identity in isViewFromObject and
 * removes it in destroyItem. A tap on the last page calls exitFinish on the hosting activity and
 * then records the first-launch flag through SplashConfig.
 */
package com.elnenor.kidscamera.splash.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.splash.config.SplashConfig;
import com.elnenor.kidscamera.utils.AppToast;

public class GuideViewPagerAdapter extends PagerAdapter {
    // 图片资源id
    private int[] images = {R.drawable.guide_app_001, R.drawable.guide_app_002, R.drawable.guide_app_003,
            R.drawable.guide_app_004, R.drawable.guide_app_005, R.drawable.guide_app_006,
            R.drawable.guide_app_007, R.drawable.guide_app_008, R.drawable.guide_app_009};
    /**
     * Must be a BaseActivity, because the last-page click casts it to one; any other Context
     * throws ClassCastException on that tap.
     */
    private Context mContext;

    public GuideViewPagerAdapter(Context context) {
        this.mContext = context;
    }

    // 检索viewPager页面的个数。
    @Override
    public int getCount() {
        // The array is assigned at declaration, so the null branch returning 0 only matters if the
        // field is later cleared.
        return images == null ? 0 : images.length;
    }

    // instantiateItem()返回的对象就是页面的View本身
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // 页面移出时从容器中移除对应的View
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    /**
     * 在ViewPager里加载或创建View.  container : 容器，即ViewPager
     */
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        ImageView photoView = new ImageView(container.getContext());
        photoView.setBackgroundColor(Color.WHITE);
        photoView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The view is added to the container before it is returned; destroyItem relies on this
        // when it removes the same object.
        container.addView(photoView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        photoView.setImageResource(images[position]);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppToast.getInstance().show("点击了第" + position + "张");
                // Positions are 0-based, so with nine images only position 8 ends the guide; taps
                // on the other pages only show the toast.
                if (position == images.length - 1) {
                    ((BaseActivity) mContext).exitFinish();
                    SplashConfig.getInstance().setIsFirstInApp();
                }
            }
        });
        return photoView;
    }
}
