/*
 * Shows a list of picture URLs in a ViewPager. Each page is a new ImageView that Glide fills from
 * the URL at that position. Pages are added to the container when created and removed when the
 * pager destroys them.
 */
package com.elnenor.kidscamera.personal_center.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The pictures of a publish, one page each, fitted to the screen.
 */
public class ImageAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<String> mUrls;

    public ImageAdapter(Context context, List<String> urls) {
        mContext = context;
        mUrls = urls;
    }

    @Override
    public int getCount() {
        return mUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so the key and the view
        // are the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(mContext);
        // Glide loads asynchronously and sets the picture later. A null or bad URL leaves the view
        // without an image rather than throwing here.
        Glide.with(mContext).load(mUrls.get(position)).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page key is the ImageView, so it can be cast back to View and removed.
        container.removeView((View) object);
    }
}
