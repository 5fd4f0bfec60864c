/*
 * Shows a work item's images in a swipeable pager and reports a title for each page the user
 * selects. onBaseCreateView inflates and binds the layout, reads the serialized bean from the
 * arguments, then builds the pager; the order matters because initView reads the bean. initView
 * gathers the non-null upload URLs into one list. The ImageAdapter and the page listener share
 * that list, and the listener combines the item's creation date with the page number and total.
 * The result goes to a PagerChangeListener set by the host.
 */
package com.elnenor.kidscamera.personal_center.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.adapter.ImageAdapter;
import com.elnenor.kidscamera.personal_center.bean.PublishListBean;
import com.elnenor.kidscamera.personal_center.utils.DateFormatUtils;
import com.elnenor.kidscamera.personal_center.views.BounceBackViewPager;

import java.util.ArrayList;
import java.util.List;

public class PublishDetailsFragment extends BaseFragment{
    public static final String TAG = PublishDetailsFragment.class.getSimpleName();
    @BindView(R.id.publish_details_viewpager)
    BounceBackViewPager mViewPager;
    /**
     * Work item filled by getArgs; both initView and the page listener read it, so getArgs has to
     * run before initView.
     */
    private PublishListBean.DataBeanX.DataBean mData;
    /**
     * Optional receiver of page titles; it is checked on each page selection, so it may be set
     * before or after the view is built.
     */
    private PagerChangeListener pagerChangeListener;

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_publish_details, container, false);
        setBaseContentView(view);
        ButterKnife.bind(this, view);
        getArgs();
        initView();
    }

    private void getArgs() {
        // Requires arguments that hold a work bean under this key; the cast assumes exactly this
        // bean type.
        mData = (PublishListBean.DataBeanX.DataBean) getArguments().getSerializable("PERSONAL_WORK_BEAN");
    }

    private void initView() {
        List<PublishListBean.DataBeanX.DataBean.AlbumUploadMesVOSBean> albumUploadMesVOS = mData.getAlbumUploadMesVOS();
        // With a null or empty upload list, no adapter or page listener is installed and the pager
        // stays empty.
        if (albumUploadMesVOS != null && albumUploadMesVOS.size() > 0) {
            final List<String> dataList = new ArrayList<>();
            for (int i = 0; i < albumUploadMesVOS.size(); i++) {
                // Uploads with a null URL are skipped, so both the page count and the total in the
                // title count only usable images.
                if (albumUploadMesVOS.get(i).getUrl() != null)
                    dataList.add(albumUploadMesVOS.get(i).getUrl());
            }

            ImageAdapter adapter = new ImageAdapter(mContext, dataList);

            mViewPager.setAdapter(adapter);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (pagerChangeListener != null && mData.getGmtCreated() != null) {
                        // Example: with three usable URLs and page index 1 selected, the title is
                        // the formatted creation date, a newline, then 2/3. Nothing is sent when
                        // the creation date is null.
                        String title = DateFormatUtils.getChineseDate(mData.getGmtCreated()) + "\n" + (position + 1) + "/" + dataList.size();
                        pagerChangeListener.onPageChange(title, position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }
    public void setPagerChangeListener(PagerChangeListener pagerChangeListener){
        this.pagerChangeListener = pagerChangeListener;
    }

    /**
     * Implemented by the host to receive the title built in onPageSelected together with the
     * zero-based page index.
     */
    public interface PagerChangeListener{
        void onPageChange(String time, int position);
    }
}
