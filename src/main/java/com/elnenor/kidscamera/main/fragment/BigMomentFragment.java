/*
 * Shows a paged list of moment groups for the selected babies, fetched through SocialNetHelper
 * into a MomentAdapter inside a SmartRefreshLayout. Pull-down refresh loads page 1 and replaces
 * the list, pull-up loads the next page and appends it; both go through initData, and the shared
 * ISLOADMORE flag tells the response callback which path it serves. A posted EventBus string, a
 * baby change, a deleted work or a login restart the list through autoRefresh. View-bound
 * listeners are dropped in onDestroyView, the login and EventBus ones in onDestroy.
 */
package com.elnenor.kidscamera.main.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.main.activity.MomentDetailActivity;
import com.elnenor.kidscamera.main.adapter.MomentAdapter;
import com.elnenor.kidscamera.main.bean.MomentsGroupBean;
import com.elnenor.kidscamera.main.manager.TimeBabyChangeManager;
import com.elnenor.kidscamera.main.manager.WorkDeleteManager;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.KidsStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 大事件页面
 * 包含多个item的recyclerview
 * 下拉刷新上拉重载
 */
public class BigMomentFragment extends BaseFragment implements UserManager.OnLoginListener {

    /**
     * Package-private so the generated BigMomentFragment_ViewBinding can assign it when
     * ButterKnife.bind runs in onBaseCreateView.
     */
    @BindView(R.id.rv_moment)
    RecyclerView mRvMoment;
    @BindView(R.id.big_moment_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.big_moment_state_layout)
    KidsStateLayout mStateLayout;
    private MomentAdapter mAdapter;
    /**
     * Data part of the latest successful response, even when its page was empty; onError reads it
     * to choose between a toast and the error view.
     */
    private MomentsGroupBean.DataBeanX mData;
    private int mPageNum = 1;
    /**
     * Set just before each request and read by that request's callback to pick the load-more or
     * refresh handling.
     */
    private boolean ISLOADMORE = false;
    /**
     * Ids sent with every request; filled from the family selection at view creation, replaced by
     * baby changes and cleared on logout.
     */
    private List<Long> mBabyIds = new ArrayList<>();
    private TimeBabyChangeManager.OnBabyChangeListener mBabyChangeListener;
    private WorkDeleteManager.OnWorkDeleteListener mWorkDeleteListener;

    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_moment, container, false);
        setBaseContentView(view);
        ButterKnife.bind(this, view);
        // Registration lasts until onDestroy while this method runs for every new view, so the
        // check keeps EventBus from being registered twice, which it rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters: initListener needs the adapter from initView, and initRefresh may start a
        // refresh at once, so the baby ids are collected before it.
        initView();
        List<BabyBean> currentBabyList = FamilyManager.getInstance().getCurrentSelectBaby();
        for (BabyBean babyBean : currentBabyList) {
            mBabyIds.add(Long.valueOf(babyBean.getBabyId()));
        }
        initRefresh();
        initListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Only this exact string triggers a refresh; any other posted string is ignored.
        if (event.equals("大事件刷新")) {
            mRefreshLayout.autoRefresh();
        }
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageNum = 1;
                ISLOADMORE = false;
                initData(mBabyIds, mPageNum);
            }
        });

        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number goes up before the request and goes back down if the request
                // fails.
                mPageNum++;
                ISLOADMORE = true;
                initData(mBabyIds, mPageNum);
            }
        });
        // Load more runs only on an explicit pull-up, not when the list end is reached.
        mRefreshLayout.setEnableAutoLoadmore(false);
        // Logged out: no request is made, load more is off and the empty view shows until onLogin
        // turns it on.
        if (UserManager.getInstance().isLogin()) {
            mRefreshLayout.setEnableLoadmore(true);
            mRefreshLayout.autoRefresh();
        } else {
            mRefreshLayout.setEnableLoadmore(false);
            mStateLayout.showEmptyView();
        }


    }

    private void initView() {
        mAdapter = new MomentAdapter(mContext);
        mRvMoment.setLayoutManager(new LinearLayoutManager(mContext));
        // First item gets an x40 gap above and x30 below, every other item only x30 below, so
        // items sit x30 apart.
        mRvMoment.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = (int) getResources().getDimension(R.dimen.x40);
                    outRect.bottom = (int) getResources().getDimension(R.dimen.x30);
                } else {
                    outRect.bottom = (int) getResources().getDimension(R.dimen.x30);
                }
            }
        });
        mRvMoment.setAdapter(mAdapter);
    }

    /**
     * 获取大事件列表
     *
     * @param babyIds 一个或多个babyid
     * @param page    页码
     */
    private void initData(List<Long> babyIds, int page) {
        // With no baby ids nothing is requested; the empty view shows and the refresh spinner is
        // stopped.
        if (babyIds.size() > 0) {
            SocialNetHelper.getInstance().postMomentGroupList(SocialRequestParams.getMomentJson(babyIds, page), new NetWorkCallBack<MomentsGroupBean>() {
                @Override
                public void onSuccess(Call<MomentsGroupBean> call, Response<MomentsGroupBean> response) {
                    // The matching spinner stops before the body is checked, so every success
                    // outcome ends it; after a refresh, resetNoMoreData lifts an earlier
                    // no-more-data state so load more works again.
                    if (ISLOADMORE) {
                        mRefreshLayout.finishLoadmore();
                    } else {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.resetNoMoreData();
                    }
                    MomentsGroupBean body = response.body();
                    // Counts as success only with HTTP 200, a non-null body and a body code of
                    // 200; any other case shows the error view.
                    if (response.code() == 200 && body != null && body.getCode() == 200) {
                        if (body.getData() != null) {
                            mData = body.getData();
                            List<MomentsGroupBean.DataBeanX.DataBean> momentData = mData.getData();
                            if (momentData != null && momentData.size() > 0) {
                                mStateLayout.showContentView();
                                // A non-empty page replaces the list on refresh and is appended on
                                // load more.
                                if (ISLOADMORE) {
                                    mAdapter.append(momentData);
                                } else {
                                    mAdapter.upDate(momentData);
                                }
                            } else {
                                // An empty page on load more marks the end of data and leaves
                                // mPageNum at that page, e.g. 4 when page 4 came back empty; on
                                // refresh it shows the empty view.
                                if (ISLOADMORE) {
                                    mRefreshLayout.finishLoadmoreWithNoMoreData();
                                } else {
                                    mStateLayout.showEmptyView();
                                }
                            }
                        } else {
                            mStateLayout.showErrorView();
                        }
                    } else {
                        mStateLayout.showErrorView();
                    }
                }

                @Override
                public void onError(Call<MomentsGroupBean> call, Throwable t) {
                    if (ISLOADMORE) {
                        mPageNum--;
                        mRefreshLayout.finishLoadmore();
                    } else {
                        mRefreshLayout.finishRefresh();
                    }
                    // If the latest response still holds items, the shown list stays and only a
                    // no-network toast appears; otherwise the error view replaces it.
                    if (mData != null && mData.getData() != null && mData.getData().size() > 0) {
                        AppToast.getInstance().show(getString(R.string.kids_no_net));
                    } else {
                        mStateLayout.showErrorView();
                    }
                }
            });
        } else {
            mStateLayout.showEmptyView();
            mRefreshLayout.finishRefresh();
        }
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's whole list, including appended pages, not just
                // the last response.
                List<MomentsGroupBean.DataBeanX.DataBean> allData = mAdapter.getAllData();
                MomentsGroupBean.DataBeanX.DataBean dataBean = allData.get(position);
                int momentId = dataBean.getMomentId();
                String path = "";
                // The detail screen gets the first frame for content type 2, the url for type 1,
                // and an empty path for any other type.
                if (dataBean.getContentType() == 2) {
                    path = dataBean.getFirstFrame();
                } else if (dataBean.getContentType() == 1) {
                    path = dataBean.getUrl();
                }
                // Casts mContext to BaseActivity, so the host must be one; the current baby ids go
                // along with the moment id and theme.
                MomentDetailActivity.createActivity((BaseActivity) mContext, momentId, path, dataBean.getTheme(), mBabyIds);
            }
        });
        TimeBabyChangeManager.getInstance().addBabyChangeListener(mBabyChangeListener = new TimeBabyChangeManager.OnBabyChangeListener() {
            @Override
            public void onBabyChange(List<Long> babyIds) {
                // The new list reference replaces the old one; the list scrolls to the top and the
                // refresh is posted on the application handler 400 ms later.
                mBabyIds = babyIds;
                mRvMoment.smoothScrollToPosition(0);
                KidsApplication.getInstance().handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.autoRefresh();
                    }
                }, 400);

            }
        });
        WorkDeleteManager.getInstance().addWorkDeleteListener(mWorkDeleteListener = new WorkDeleteManager.OnWorkDeleteListener() {
            @Override
            public void onWorkDelete() {
                // Any deleted work reloads the list from page 1, since autoRefresh runs the
                // refresh listener.
                mRefreshLayout.autoRefresh();
            }
        });
        UserManager.getInstance().addLoginListener(this);
    }

    @Override
    public void onLogin(boolean isLogin) {
        // Login turns load more on and reloads; logout turns it off, shows the empty view and
        // clears the ids, so a later refresh takes the no-ids branch of initData.
        if (isLogin) {
            mRefreshLayout.setEnableLoadmore(true);
            mRefreshLayout.autoRefresh();
        } else {
            mRefreshLayout.setEnableLoadmore(false);
            mStateLayout.showEmptyView();
            mBabyIds.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The baby change and work delete listeners are made with each view, so they go with it.
        TimeBabyChangeManager.getInstance().removeBabyChangeListener(mBabyChangeListener);
        WorkDeleteManager.getInstance().removeLoginListener(mWorkDeleteListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Login and EventBus registrations last for the fragment's whole life, so they end here
        // rather than with the view.
        UserManager.getInstance().removeLoginListener(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen view with a fixed page code on every resume.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M02_P10_L1");
    }
}
