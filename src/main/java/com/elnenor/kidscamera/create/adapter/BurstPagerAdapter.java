/*
 * Pages through ready-made BurstView pages, pairing each with the photo path at the same index,
 * and decodes that photo when its page is instantiated. After the image view is laid out, a posted
 * task sizes the overlay view to the photo's displayed height. Its width is either the image
 * view's width or a narrowed width for tall photos. The page count comes from the view list alone,
 * so the photo list must have at least as many entries.
 */
package com.elnenor.kidscamera.create.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.elnenor.frame.util.ScreenUtils;
import com.elnenor.kidscamera.create.activity.BurstEditActivity.BurstView;

import java.util.ArrayList;
import java.util.List;

public class BurstPagerAdapter extends PagerAdapter {
    /**
     * Screen width in pixels, read once at construction and used to size the 3:4 area for tall
     * photos.
     */
    int screenWidth;
    private List<BurstView> mViews;

    private List<String> mPhotos;

    public BurstPagerAdapter(List<BurstView> viewList, List<String> photos, Context context) {
        mViews = viewList == null ? new ArrayList<BurstView>() : viewList;
        mPhotos = photos == null ? new ArrayList<String>() : photos;
        screenWidth = ScreenUtils.getScreenWidth(context);
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final BurstView burstView = mViews.get(position);
        Bitmap bm = BitmapFactory.decodeFile(mPhotos.get(position));
        // Height over width; for example, a 1080x1920 photo gives about 1.78.
        final float ratio = bm.getHeight() / (float) bm.getWidth();
        int i = 0;
        // Photos taller than 3:4 are fitted into a 3:4 area, narrowing the overlay
        if (ratio > 4f / 3) {
            // For screenWidth 1080 and ratio 1.78, height is 1440 and width is 1440 / 1.78 = 810,
            // which becomes the overlay width.
            int height = (int) (4f * screenWidth / 3f);
            int width = (int) (height / ratio);
            i = width;
        }
        burstView.mIvPhoto.setImage(bm);
        final int finalI = i;
        // Posted so that the image view has its measured size before its height and width are
        // copied to the overlay.
        burstView.mIvPhoto.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = burstView.mOverlayView.getLayoutParams();
                layoutParams.height = burstView.mIvPhoto.getHeight();
                if (ratio > 4f / 3) {
                    layoutParams.width = finalI;
                    // For tall photos, the sticker view receives the same LayoutParams object as
                    // the overlay, so both share the narrowed width.
                    burstView.mStickerView.setLayoutParams(layoutParams);
                } else {
                    layoutParams.width = burstView.mIvPhoto.getWidth();
                }
                burstView.mOverlayView.setLayoutParams(layoutParams);
            }
        });
        container.addView(burstView);
        return burstView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only detached; the same BurstView instance is added again if this page is
        // instantiated later.
        container.removeView(mViews.get(position));
    }
}
