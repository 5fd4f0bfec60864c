/*
 * Shows the covers of a BuiltCameraLine's groups as swipeable pages with a row of dot indicators.
 * The line comes from the fragment arguments; its covers are copied into coverList, turned into
 * one CameraLineView each for the pager's adapter, and matched by one dot each. The page at posit
 * opens first, and each later page change stores the index in LineConfig.kidLinePosition and
 * highlights the matching dot.
 */
package com.elnenor.kidscamera.create;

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
import com.elnenor.kidscamera.create.javabean.BuiltCameraLine;

import java.util.ArrayList;
import java.util.List;

public class BuiltCameraLineFragment extends BaseFragment {


    private BuiltCameraLine builtCameraLine;

    @BindView(R.id.vp_line_cameralinefragment)
    public ViewPager mVp_line_cameraLineFragment;
    @BindView(R.id.ll_point_cameralinefragment)
    LinearLayout mLl_point_cameraLineFragment;
    private List<String> coverList = new ArrayList<>();
    private List<CameraLineView> dataList = new ArrayList<>();
    /**
     * Read only in initData, so a change must be made before the view is created; a value at or
     * beyond the cover count leaves no dot yellow.
     */
    public int posit = 0;

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewContent = inflater.inflate(R.layout.fragment_cameraline, container, false);
        setBaseContentView(viewContent);
        ButterKnife.bind(this, viewContent);

        // The arguments must hold a BuiltCameraLine under "BUILTLINE", since its groups are read
        // straight away.
        builtCameraLine = (BuiltCameraLine) getArguments().getSerializable("BUILTLINE");
        //封面列表
        coverList.clear();
        // coverList is cleared just before this loop because it is a field that outlives a view
        // rebuild, so rebuilding would otherwise repeat the covers.
        for (int i = 0; i < builtCameraLine.getGroup().size(); i++) {
            coverList.add(builtCameraLine.getGroup().get(i).getCover());
        }
        // initData runs before initEvent, so the initial setCurrentItem(posit) happens before the
        // listener exists and does not write LineConfig.kidLinePosition.
        initData();
        initEvent();
    }

    //切换ViewPager事件
    private void initEvent() {
        mVp_line_cameraLineFragment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LineConfig.kidLinePosition = position;
                for (int i = 0; i < mLl_point_cameraLineFragment.getChildCount(); i++) {
                    if (i == position) {
                        mLl_point_cameraLineFragment.getChildAt(i).setBackgroundResource(R.drawable.cameraline_point_yellow);
                    } else {
                        mLl_point_cameraLineFragment.getChildAt(i).setBackgroundResource(R.drawable.cameraline_point);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    //数据
    private void initData() {
        dataList.clear();
        for (int i = 0; i < coverList.size(); i++) {
            CameraLineView cameraLineView = new CameraLineView(getContext(), coverList.get(i), true);
            dataList.add(cameraLineView);
        }
        CameraLineFragmentAdapter cameraLineFragmentAdapter = new CameraLineFragmentAdapter(getContext(), dataList);
        mVp_line_cameraLineFragment.setAdapter(cameraLineFragmentAdapter);

        for (int i = 0; i < coverList.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.cameraline_point_yellow);
            } else {
                imageView.setBackgroundResource(R.drawable.cameraline_point);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, (int) getResources().getDimension(R.dimen.x8), 0);
            imageView.setLayoutParams(lp);
            mLl_point_cameraLineFragment.addView(imageView);

            // Runs on each pass once the new dot is added, so only the last pass, with every dot
            // present, decides the highlight: with three covers and posit 1, dot 1 ends yellow and
            // dots 0 and 2 grey.
            mVp_line_cameraLineFragment.setCurrentItem(posit);
            for (int j = 0; j < mLl_point_cameraLineFragment.getChildCount(); j++) {
                if (j == posit) {
                    mLl_point_cameraLineFragment.getChildAt(j).setBackgroundResource(R.drawable.cameraline_point_yellow);
                } else {
                    mLl_point_cameraLineFragment.getChildAt(j).setBackgroundResource(R.drawable.cameraline_point);
                }
            }
        }

    }


}
