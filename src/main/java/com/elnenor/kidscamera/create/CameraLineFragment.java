/*
 * Shows the items of one database camera line tab as a swipeable pager with a row of indicator
 * dots. The tab name comes from the "name" argument and selects the cover images from the
 * cameraline table, and one CameraLineView is built per cover. The activity sets posit before the
 * view is created so the pager opens on the last chosen item, and each swipe writes the new index
 * into LineConfig.kidLinePosition, which the activity's select button reads.
 */
package com.elnenor.kidscamera.create;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.database.AssetSqliteHelper;

import java.util.ArrayList;
import java.util.List;

public class CameraLineFragment extends BaseFragment {


    @BindView(R.id.vp_line_cameralinefragment)
    public ViewPager mVp_line_cameraLineFragment;
    @BindView(R.id.ll_point_cameralinefragment)
    LinearLayout mLl_point_cameraLineFragment;

    /**
     * Cover file names in query order; index i is both pager page i and dot i.
     */
    private List<String> coverList = new ArrayList<>();
    private List<CameraLineView> dataList = new ArrayList<>();
    /**
     * Initial item index, set by CameraLineActivity before this view is built; 0 by default.
     */
    public int posit = 0;


    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cameraline, container, false);
        setBaseContentView(view);
        ButterKnife.bind(this, view);
        // Arguments are set by CameraLineActivity for each database page.
        String name = getArguments().getString("name");
        AssetSqliteHelper assetSqliteHelper = AssetSqliteHelper.getInstance();
        SQLiteDatabase db = assetSqliteHelper.getReadableDatabase();
        // Covers for this tab in the table's row order; a name with no rows gives no pages and no
        // dots.
        Cursor cursor = db.query("cameraline", new String[]{"groupcover"}, "listname=?", new String[]{name}, null, null, null, null);
        coverList.clear();
        while (cursor.moveToNext()) {
            String cover = cursor.getString(cursor.getColumnIndex("GROUPCOVER"));
            coverList.add(cover);
        }
        cursor.close();
        db.close();
        // initData must run before initEvent: the listener is attached only after the first
        // setCurrentItem, so that call does not overwrite kidLinePosition.
        initData();
        initEvent();
    }

    private void initData() {
        dataList.clear();
        for (int a = 0; a < coverList.size(); a++) {
            // These covers are file names under the download folder, hence isBuiltAssert false.
            CameraLineView cameraLineView = new CameraLineView(getContext(), coverList.get(a), false);
            dataList.add(cameraLineView);
        }
        CameraLineFragmentAdapter cameraLineFragmentAdapter = new CameraLineFragmentAdapter(getContext(), dataList);
        mVp_line_cameraLineFragment.setAdapter(cameraLineFragmentAdapter);
        // One dot per cover, spaced by the x8 dimension on its right; the first starts
        // highlighted.
        for (int a = 0; a < coverList.size(); a++) {
            ImageView imageView = new ImageView(getContext());
            if (a == 0)
                imageView.setBackgroundResource(R.drawable.cameraline_point_yellow);
            else
                imageView.setBackgroundResource(R.drawable.cameraline_point);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, (int) getResources().getDimension(R.dimen.x8), 0);
            imageView.setLayoutParams(lp);
            mLl_point_cameraLineFragment.addView(imageView);
        }
        // The listener is not attached yet, so the dots are recolored here by hand to mark posit,
        // e.g. posit 2 lights the third dot.
        mVp_line_cameraLineFragment.setCurrentItem(posit);
        for (int i = 0; i < mLl_point_cameraLineFragment.getChildCount(); i++) {
            if (i == posit) {
                mLl_point_cameraLineFragment.getChildAt(i).setBackgroundResource(R.drawable.cameraline_point_yellow);
            } else {
                mLl_point_cameraLineFragment.getChildAt(i).setBackgroundResource(R.drawable.cameraline_point);
            }
        }

    }

    private void initEvent() {

        mVp_line_cameraLineFragment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the item for the activity's select button and moves the highlight to the
                // matching dot.
                LineConfig.kidLinePosition = position;
                for (int a = 0; a < mLl_point_cameraLineFragment.getChildCount(); a++) {
                    if (a == position)
                        mLl_point_cameraLineFragment.getChildAt(a).setBackgroundResource(R.drawable.cameraline_point_yellow);
                    else
                        mLl_point_cameraLineFragment.getChildAt(a).setBackgroundResource(R.drawable.cameraline_point);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
