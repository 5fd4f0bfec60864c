/*
 * Shows one moment's paged detail list under a collapsing header image and title, loading pages
 * through SocialNetHelper. A caller uses createActivity to pass the moment id, image path, title
 * and baby id list, and onBaseCreate reads them back, binds views, builds the header and list, and
 * starts an automatic refresh. Refresh and load-more both run initData, which reads mPageNum and
 * the ISLOADMORE flag to choose between replacing and appending adapter data and to decide which
 * indicator to finish. After each non-empty page, initTopTitle rebuilds titleList, which the item
 * decoration reads by list position to group items under headers.
 */
package com.elnenor.kidscamera.main.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.main.adapter.MomentDetailAdapter;
import com.elnenor.kidscamera.main.bean.MomentDetailBean;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.main.view.MomentDecoration;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.KidsStateLayout;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MomentDetailActivity extends BaseActivity {

    @BindView(R.id.moment_app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.moment_header_back)
    ImageView mBack;
    @BindView(R.id.moment_header_image)
    ImageView mTitleImage;
    @BindView(R.id.moment_header_theme)
    TextView mTitleTheme;
    @BindView(R.id.moment_header_toolbar_title)
    TextView mToolText;
    @BindView(R.id.moment_detail_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.moment_detail_state_layout)
    KidsStateLayout mStateLayout;
    @BindView(R.id.rv_detail_moment)
    RecyclerView mRvDetailMoment;
    @BindView(R.id.rl_root_moment_detail)
    CoordinatorLayout mRlRootMomentDetail;

    private List<Long> mBabyIds;
    private MomentDetailAdapter mAdapter;
    private String imagePath;
    private String themeTitle;
    private int momentId;
    private static final String TAG = "MomentDetailActivity";
    /**
     * The callback in initData reads this flag when the response arrives, not when the request is
     * sent, to choose between finishing a refresh (replace data) and finishing a load-more (append
     * data).
     */
    private boolean ISLOADMORE = false; //是否是加载分页数据

    /**
     * Holds one header string per adapter item at the same index; the decoration callbacks index
     * into it by list position, so it must be rebuilt whenever the adapter data changes.
     */
    private List<String> titleList = new ArrayList<>();

    /**
     * Pages start at 1: a refresh resets to 1, and each load-more asks for the next page of
     * mPageSize (5) items.
     */
    private int mPageNum = 1;
    private int mPageSize = 5;

    /**
     * The bundle keys here must match the ones read in getArgs. The baby id list is cast to
     * Serializable, so the caller must pass a serializable List implementation, or the cast throws
     * ClassCastException.
     */
    public static void createActivity(BaseActivity baseActivity, int momentId, String path, String msg, List<Long> mBabyIds) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_MOMENTID", momentId);
        bundle.putString("KEY_MOMENT_PATH", path);
        bundle.putString("KEY_MOMENT_MSG", msg);
        bundle.putSerializable("KEY_PHOTO_BYBYIDS", (Serializable) mBabyIds);

        baseActivity.goToActivity(MomentDetailActivity.class, bundle);
    }

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_moment_detail, null, false);
        setBaseContentView(view);
        StatusBarUtil.setTransparent(this);
        // Views are bound before initView touches them, and arguments are read before
        // initHeaderAndList uses the image path and title; initRefresh runs last because its
        // autoRefresh starts the first request.
        ButterKnife.bind(this);
        getArgs();
        initView();
        initRefresh();
    }

    private void getArgs() {
        // The arguments sit inside the "base_data" bundle extra; if that extra is missing,
        // getBundleExtra returns null and the next line throws.
        Bundle bundle = getIntent().getBundleExtra("base_data");
        momentId = bundle.getInt("KEY_MOMENTID");
        imagePath = bundle.getString("KEY_MOMENT_PATH");
        themeTitle = bundle.getString("KEY_MOMENT_MSG");
        mBabyIds = (List<Long>) bundle.getSerializable("KEY_PHOTO_BYBYIDS");
    }

    private void initView() {
        initHeaderAndList();
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                PLog.i(TAG, "onOffsetChanged: " + verticalOffset + "getTotalScrollRange=" + appBarLayout.getTotalScrollRange());
                // Half the total scroll range is the switch point. With a range of 400, total is
                // 200: an offset of -150 keeps the first back icon and a hidden title, -300 gives
                // alpha (300-200)/200 = 0.5, and full collapse at -400 gives alpha 1.
                int total = appBarLayout.getTotalScrollRange() / 2;
                // 根据水平线分成两半来处理
                if (Math.abs(verticalOffset) <= total) {
                    mBack.setImageResource(R.drawable.nav_icon_back_c);
                    mToolText.setAlpha(0f);
                } else {
                    mBack.setImageResource(R.drawable.nav_ic_back);
                    mToolText.setAlpha((Math.abs(verticalOffset) - total) * 1.0f / total);
                }
            }
        });

        // Retrying from the error view reruns the refresh path, so page 1 is requested again in
        // replace mode.
        mStateLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 出错重试
                mRefreshLayout.autoRefresh();
            }
        });
    }

    private void initRefresh() {
        // 刷新加载
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageNum = 1;
                ISLOADMORE = false;
                initData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is raised before the request and is rolled back when the
                // request fails, so a later load-more asks for the same page again.
                mPageNum++;
                ISLOADMORE = true;
                initData();
            }
        });

        // autoRefresh fires the refresh listener set above, which issues the first request;
        // automatic load-more at the end of the list is then turned off.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setEnableAutoLoadmore(false);
    }

    private void initHeaderAndList() {

        // A null image path or title leaves whatever the layout already shows in place.
        if (null != imagePath) {
            Glide.with(KidsApplication.mApplication).load(imagePath).into(mTitleImage);
        }
        if (null != themeTitle) {
            mTitleTheme.setText(themeTitle);
            mToolText.setText(themeTitle);
        }

        mAdapter = new MomentDetailAdapter(this);
        mRvDetailMoment.setLayoutManager(new LinearLayoutManager(this));
        // The decoration gets the same titleList instance that initTopTitle refills in place, so
        // it sees new headers without being replaced. Both callbacks map a null entry to a
        // default: group id "-1" and empty header text.
        mRvDetailMoment.addItemDecoration(new MomentDecoration(titleList, this, new MomentDecoration.DecorationCallback() {
            @Override
            public String getGroupId(int position) {

                // 更具位置判断是不是同一个GroupItems
                String hearId = titleList.get(position) != null ? titleList.get(position) : "-1";
                return hearId;

            }

            @Override
            public String getGroupFirstLine(int position) {

                // 获取同一个GroupItems头部文字内容
                String title = titleList.get(position) != null ? titleList.get(position) : "";
                return title;

            }
        }));

        mRvDetailMoment.setAdapter(mAdapter);

        mAdapter.setOnImageClickListener(new MomentDetailAdapter.OnImageClickListener() {
            @Override
            public void imageClick(int parentPos, int childPos) {
                // This only checks that some data exists; parentPos picks the moment item and
                // childPos the image within it to open in the preview.
                if (mAdapter != null && mAdapter.getAllData().size() > 0){
                    BigMomentPreviewActivity.createActivity(MomentDetailActivity.this, mAdapter.getAllData().get(parentPos),childPos);
                }
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M02_P11_L1_F01");
            }
        });
    }

    private void initData() {
        SocialNetHelper.getInstance().postMomentDetail(SocialRequestParams.getMomentDetail(mBabyIds, mPageNum, mPageSize, momentId), new NetWorkCallBack<MomentDetailBean>() {

            @Override
            public void onSuccess(Call<MomentDetailBean> call, Response<MomentDetailBean> response) {
                // The matching indicator is finished first, whatever the body holds; on refresh,
                // resetNoMoreData clears an earlier no-more-data state so load-more can fire
                // again.
                if (ISLOADMORE) {
                    mRefreshLayout.finishLoadmore();
                } else {
                    mRefreshLayout.finishRefresh();
                    //这样才能重新触发加载更多
                    mRefreshLayout.resetNoMoreData();
                }
                MomentDetailBean body = response.body();
                // A page counts as successful only when both the HTTP status and the body's own
                // code are 200.
                if (response.code() == 200 && null != body && body.getCode() == 200) {
                    MomentDetailBean.DataBeanX data = body.getData();
                    List<MomentDetailBean.DataBeanX.DataBean> dataBeanList = data.getData();
                    // An empty page ends a load-more with no more data, leaving the page number
                    // advanced, and turns a refresh into the empty view.
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        mStateLayout.showContentView();
                        if (ISLOADMORE) {
                            mAdapter.append(dataBeanList);
                        } else {
                            mAdapter.upDate(dataBeanList);
                        }
                        // 刷新头部数据
                        initTopTitle(mAdapter.getAllData());
                    } else {
                        if (ISLOADMORE) {
                            mRefreshLayout.finishLoadmoreWithNoMoreData();
                        } else {
                            mStateLayout.showEmptyView();
                        }

                    }

                } else if (ISLOADMORE) {
                    mPageNum--;
                }
            }

            @Override
            public void onError(Call<MomentDetailBean> call, Throwable t) {
                if (ISLOADMORE) {
                    mPageNum--;
                    mRefreshLayout.finishLoadmore();
                } else {
                    mRefreshLayout.finishRefresh();
                }
                // If items are already shown, a toast keeps the list visible; with no items, the
                // error view appears and its retry refreshes again.
                if (mAdapter != null && mAdapter.getAllData().size() > 0) {
                    AppToast.getInstance().show(getString(R.string.kids_no_net));
                } else {
                    mStateLayout.showErrorView();
                }
            }
        });

    }

    // 刷新的时候重新判断组的数据
    private void initTopTitle(List<MomentDetailBean.DataBeanX.DataBean> allData) {
        // Rebuilt from all adapter data, so after an append every item has an entry. An item whose
        // alias is null or equals the default alias string goes under the fixed no-location
        // header. For example, aliases [A, default, null] with publish times [t1, t2, t3] give
        // [t1, header, header].
        titleList.clear();
        for (int i = 0; i < allData.size(); i++) {
            MomentDetailBean.DataBeanX.DataBean dataBean = allData.get(i);
            String alias = dataBean.getAlias();
            if (alias != null && !alias.equals("系统默认")) {
                // An item with a real alias but no publish time adds a null entry, which the
                // decoration callback maps to a default group, so positions stay aligned.
                if (dataBean.getPubTime() != null) {
                    titleList.add(dataBean.getPubTime());
                } else {
                    titleList.add(null);
                }
            } else {
                titleList.add("以下作品尚未设置地理位置哦");
            }
        }

    }

    /**
     * This is bound to the back button; any other id is ignored.
     */
    @OnClick(R.id.moment_header_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.moment_header_back:
                exitFinish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen view is reported on every resume, not only on first creation.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M02_P11_L1");
    }
}
