/*
 * Shows a paged list of a member's published works, with a year header over the items. The
 * launching intent supplies the request fields once. The refresh and load-more listeners set
 * mPageNum and ISLOADMORE, then call getPublishList. Its shared callback reads ISLOADMORE to
 * choose between replacing and appending adapter data, and to choose which refresh-layout state to
 * finish. After each non-empty page, initTopTitle rebuilds nameBeanList with one year label per
 * adapter item, and SectionDecoration reads those labels by position. A delete event received over
 * EventBus scrolls to the top and reloads the first page.
 */
package com.elnenor.kidscamera.personal_center.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.adapter.PublishContentAdapter;
import com.elnenor.kidscamera.personal_center.bean.PublishListBean;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.decoration.SectionDecoration;
import com.elnenor.kidscamera.personal_center.event.KidsData;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.utils.UrlEncryption;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class PublishActivity extends BaseActivity {
    public static final String TAG = PublishActivity.class.getSimpleName();
    @BindView(R.id.personal_publish_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.personal_publish_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.publish_private_back)
    AlphaImageView mBack;

    private PublishContentAdapter mAdapter;

    /**
     * Request fields read once in getArgs and sent unchanged with every page request; isSelf is
     * only forwarded to the detail screen.
     */
    private long masterId;
    private long watcherId;
    private String familyIds;
    private boolean isSelf;

    /**
     * Year label for each adapter item, index-aligned with the adapter data. The same instance is
     * handed to SectionDecoration, so initTopTitle clears and refills it in place rather than
     * assigning a new list.
     */
    List<String> nameBeanList = new ArrayList<>();
    /**
     * One-based page index. Refresh resets it to 1, load-more increments it, and a failed
     * load-more decrements it again, so a failed request for page 3 leaves it at 2 for the next
     * pull.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;
    /**
     * True while the pending request is a load-more. The callback uses it both to append instead
     * of replace and to finish the matching refresh-layout state.
     */
    private boolean ISLOADMORE;

    /**
     * Items of the most recently received page only, not the whole list.
     */
    private List<PublishListBean.DataBeanX.DataBean> dataBeans;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publish);
        ButterKnife.bind(this);

        // getArgs runs first so the request fields are set before initRefresh starts the first
        // load through autoRefresh.
        getArgs();
        initRefresh();
        initView();
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KidsData event) {
        // Only request code DELETE_ALBUM_SUCCESS scrolls to the top and then refreshes; the 400 ms delay lets
        // the smooth scroll start before the refresh header appears.
        if (event.getRequestCode() == Key.DELETE_ALBUM_SUCCESS) {
            mRecyclerView.smoothScrollToPosition(0);
            KidsApplication.getInstance().handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.autoRefresh();
                }
            }, 400);
        }
    }

    private void getArgs() {
        // All four values come from the bundle stored under "base_data" in the launching intent.
        Bundle data = getIntent().getBundleExtra("base_data");
        masterId = data.getLong("PERSONAL_WORK_MASTERID");
        watcherId = data.getLong("PERSONAL_WORK_WATCHERID");
        familyIds = data.getString("PERSONAL_WORK_FAMILYIDS");
        isSelf = data.getBoolean("PERSONAL_WORK_IS_SELF");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts a screen-view statistics event on every resume, not only on first creation.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M10_P46_L1");
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageNum = 1;
                ISLOADMORE = false;
                getPublishList();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPageNum++;
                ISLOADMORE = true;
                getPublishList();
            }
        });
        // autoRefresh fires the refresh listener above, so page 1 loads when the screen opens.
        // Automatic load-more on reaching the end is turned off, so further pages load only on a
        // user pull.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setEnableAutoLoadmore(false);
    }

    private void initView() {
        // Starts with no data; getPublishList fills it through upDate or append.
        mAdapter = new PublishContentAdapter(this, null);
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen with the clicked item passed as a Serializable, plus
                // isSelf, and posts a click statistics event.
                if (mAdapter != null && mAdapter.getAllData().size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PERSONAL_WORK_BEAN", (Serializable) mAdapter.getAllData().get(position));
                    bundle.putBoolean("PERSONAL_WORK_IS_SELF", isSelf);
                    goToActivity(PublishDetailActivity.class, bundle);
                    SensorStatisticsUtils.postSensorClickStatics("P420_B01_M10_P46_L1_F01");
                }
            }
        });


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Both callbacks map an item position to its year label. A null label yields group id "-1"
        // and empty header text.
        mRecyclerView.addItemDecoration(new SectionDecoration(nameBeanList, this, new SectionDecoration.DecorationCallback() {
            @Override
            public String getGroupId(int position) {
                PLog.i(TAG, "nameBeanList=" + nameBeanList.size());
                return nameBeanList.get(position) != null ? nameBeanList.get(position) : "-1";
            }

            @Override
            public String getGroupFirstLine(int position) {
                return nameBeanList.get(position) != null ? nameBeanList.get(position) : "";
            }
        }));
    }


    private void getPublishList() {
        // No request is made unless the current user is found as a family member with a role,
        // since role is a required field.
        MemberBean member = FamilyManager.getInstance().getMemberByMemberUserId(KidsUser.USER_USERID);
        if (member == null || member.getRole() == null) {
            return;
        }

        // One timestamp is used both in the signed parameters and in the JSON body, so the sign
        // value is computed over the same values that are sent.
        long ctime = System.currentTimeMillis();

        // The same seven fields as the JSON body, as strings. UrlEncryption.getUrl turns them into
        // the value sent as "sign".
        HashMap<String, String> params = new HashMap<>();
        params.put("masterId", String.valueOf(masterId));
        params.put("watcherId", String.valueOf(watcherId));
        params.put("familyIds", String.valueOf(familyIds));
        params.put("role", String.valueOf(member.getRole()));
        params.put("pageNum", String.valueOf(mPageNum));
        params.put("pageSize", String.valueOf(mPageSize));
        params.put("ctime", String.valueOf(ctime));

        String url = UrlEncryption.getUrl(params);
        JSONObject object = new JSONObject();
        try {
            object.put("masterId", masterId);
            object.put("watcherId", watcherId);
            object.put("familyIds", familyIds);
            object.put("role", member.getRole());
            object.put("pageNum", mPageNum);
            object.put("pageSize", mPageSize);
            object.put("ctime", ctime);
            object.put("sign", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new PersonalNetHelper(RetrofitHelper.Status.SOCIAL).postPublishList(String.valueOf(object), new NetWorkCallBack<PublishListBean>() {
            @Override
            public void onSuccess(Call<PublishListBean> call, Response<PublishListBean> response) {
                // The refresh layout is finished before the body is checked, so the spinner stops
                // whatever the outcome. A refresh also clears any earlier no-more-data state so
                // that load-more works again.
                if (ISLOADMORE) {
                    mRefreshLayout.finishLoadmore();
                } else {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.resetNoMoreData();
                }
                PublishListBean body = response.body();
                // Data is used only when both the HTTP status and the code inside the body are
                // 200.
                if (response.code() == 200 && body != null) {
                    if (body.getCode() == 200) {
                        dataBeans = body.getData().getData();
                        if (dataBeans != null && dataBeans.size() > 0) {
                            if (ISLOADMORE) {
                                mAdapter.append(dataBeans);
                            } else {
                                mAdapter.upDate(dataBeans);
                            }
                            // Labels are rebuilt from the full adapter data after every update, so
                            // they stay aligned with positions after an append.
                            initTopTitle();
                        } else {
                            //没有数据
                            if (ISLOADMORE) {
                                mRefreshLayout.finishLoadmoreWithNoMoreData();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Call<PublishListBean> call, Throwable t) {
                PLog.i(TAG, "getPublishList error=" + t);
                if (ISLOADMORE) {
                    // Undoes the increment from onLoadmore so the next pull asks for the same page
                    // again.
                    mPageNum--;
                    mRefreshLayout.finishLoadmore();
                } else {
                    mRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Formats each item's gmtCreated, as epoch milliseconds, with pattern "yyyy" in the default
     * time zone and appends 年. This gives exactly one label per adapter item, in the same order as
     * the items.
     */
    private void initTopTitle() {
        if (mAdapter != null && mAdapter.getAllData().size() > 0) {
            List<PublishListBean.DataBeanX.DataBean> allData = mAdapter.getAllData();
            nameBeanList.clear();
            SimpleDateFormat format = new SimpleDateFormat("yyyy");
            int size=allData.size();
            for (int i = 0; i < size; i++) {
                    long gmtCreated=allData.get(i).getGmtCreated();
                    Date date = new Date(gmtCreated);
                    String text = format.format(date);
                    nameBeanList.add(text + "年");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onBaseCreate.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.publish_private_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publish_private_back:
                // The back button closes the screen through exitFinish.
                exitFinish();
                break;
        }
    }
}
