/*
 * Builds a pager whose pages are ImageViews made on demand from GuideDialog.guideArray. Each page
 * closes the screen when tapped, with no exit animation.
 */
package com.elnenor.kidscamera.main.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.GuideDialog;

/**
 * The guide pictures full screen, opened at "guide_details_position"; a tap closes them.
 */
public class GuideDetailsActivity extends BaseActivity {

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setBaseContentView(R.layout.activity_guide_details);
        ViewPager pager = (ViewPager) findViewById(R.id.vp_guide_details);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows the shared array, so adding a picture there adds a page
                // here.
                return GuideDialog.guideArray.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(GuideDetailsActivity.this);
                image.setImageResource(GuideDialog.guideArray[position]);
                image.setOnClickListener(v -> {
                    finish();
                    // Called right after finish so the closing screen skips its exit animation.
                    overridePendingTransition(0, 0);
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages the pager lets go are removed, so only nearby pages stay in the container.
                container.removeView((View) object);
            }
        });
        // Set after the adapter so the page exists. A missing extra opens the first page, and the
        // pager clamps an out-of-range index into the page range.
        pager.setCurrentItem(getIntent().getIntExtra("guide_details_position", 0));
    }
}
