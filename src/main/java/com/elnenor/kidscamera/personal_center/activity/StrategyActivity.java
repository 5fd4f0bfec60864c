/*
 * Shows a paged list of parenting strategy entries fetched from the server, with pull-to-refresh
 * and pull-up load-more. The refresh and load-more listeners set mPageNum and ISLOADMORE and then
 * call initData. initData signs the request parameters, posts them, and in its callback replaces
 * or appends the adapter data, shows the empty or error state, or rolls the page number back.
 * Tapping an item opens StrategyDetailActivity with that item's id. The first load is started by
 * autoRefresh in initRefresh.
 */
package com.elnenor.kidscamera.personal_center.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.adapter.StrategyAdapter;
import com.elnenor.kidscamera.personal_center.bean.StrategyBean;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.UrlEncryption;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.KidsStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @ 功能描述：育儿攻略列表
 */

public class StrategyActivity extends BaseActivity {
	/**
	 * Tag passed to PLog when logging the request signature.
	 */
	public static final String TAG = StrategyActivity.class.getSimpleName();

	@BindView(R.id.family_strategy_back)
	AlphaImageView     mBack;
	@BindView(R.id.family_strategy_refresh)
	SmartRefreshLayout mRefreshLayout;
	@BindView(R.id.strategy_family_recycler)
	RecyclerView       mRecyclerView;
	@BindView(R.id.strategy_state_layout)
	KidsStateLayout    mStateLayout;

	private StrategyAdapter mAdapter;
	/**
	 * Tells the callback in initData whether to append (load-more) or replace (refresh). The
	 * callback reads the field when the response arrives, not as it was when the request was sent.
	 */
	private boolean ISLOADMORE = false;
	/**
	 * One-based page index. Refresh resets it to 1, load-more raises it before the request, and
	 * any failure lowers it again. For example, a failed load-more from page 3 goes to 4 and then
	 * back to 3, so the next pull asks for page 4 again.
	 */
	private int     mPageNum   = 1;
	/**
	 * Sent to the server as "count", the number of items asked for per page.
	 */
	private int     mPageSize  = 10;
	private List<Fragment>                   mFragmentLists;//fragment列表
	private List<StrategyBean.DataBean.ListBean> strategyList;

	private String[] titles = new String[]{"摄影", "母婴", "早教", "生活", "健康"};

	@Override
	protected void onBaseCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams
						.FLAG_FULLSCREEN);
		setBaseContentView(R.layout.activity_strategy);
		ButterKnife.bind(this);
		initRefresh();
		initRecyclerView();
	}

	private void initRecyclerView() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mAdapter = new StrategyAdapter(this);
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// The position comes from the adapter, so it is read from the same list the
				// adapter draws.
				if (mAdapter.getmDataLists() != null && mAdapter.getmDataLists().size() > 0) {
					StrategyBean.DataBean.ListBean bean = mAdapter.getmDataLists().get(position);
					Bundle bundle = new Bundle();
					// StrategyDetailActivity reads this id under the key "strategy_id" from the
					// "base_data" bundle extra, so the key must match on both sides.
					bundle.putLong("strategy_id", bean.getId());
					goToActivity(StrategyDetailActivity.class, bundle);
				}
			}
		});
		mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				// Every item gets the x28 side margins and the x40 top gap. Only the last item
				// also gets the x50 bottom gap, so the list does not end flush with the screen.
				// With 10 items, that is position 9.
				outRect.left = (int) getResources().getDimension(R.dimen.x28);
				outRect.right = (int) getResources().getDimension(R.dimen.x28);
				outRect.top = (int) getResources().getDimension(R.dimen.x40);
				int position = parent.getChildAdapterPosition(view);
				int count = parent.getAdapter().getItemCount();
				if (position == count - 1) {
					outRect.bottom = (int) getResources().getDimension(R.dimen.x50);
				}
			}
		});
	}

	private void initRefresh() {
		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// A refresh always starts again at page 1 and clears the load-more flag, so its
				// result replaces the list.
				mPageNum = 1;
				ISLOADMORE = false;
				initData();
			}
		});
		mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshlayout) {
				// The page is advanced before the request and rolled back in both failure branches
				// of the callback.
				mPageNum++;
				ISLOADMORE = true;
				initData();
			}
		});
		// autoRefresh fires the refresh listener above, which makes the first request. With auto
		// load-more off, the next page loads only when the user pulls up.
		mRefreshLayout.autoRefresh();
		mRefreshLayout.setEnableAutoLoadmore(false);
	}

	private void initData() {
		// The same timestamp and parameters go into the signed map and into the JSON body, so a
		// new parameter must be added to both. In the map, page and count are strings, while the
		// JSON stores them as numbers.
		String time = String.valueOf(System.currentTimeMillis());
		HashMap<String, String> hashMap = new HashMap<>();
		hashMap.put("appName", "beauty_camera");
		hashMap.put("system", "ANDROID");
		hashMap.put("version", Key.VERSION);
		hashMap.put("ctime", time);
		hashMap.put("page", String.valueOf(mPageNum));
		hashMap.put("count", String.valueOf(mPageSize));
		String sign = UrlEncryption.getUrl(hashMap);
		PLog.i(TAG, "sign=" + sign);
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("appName", "beauty_camera");
			jsonObject.put("system", "ANDROID");
			jsonObject.put("version", Key.VERSION);
			jsonObject.put("ctime", time);
			jsonObject.put("page", mPageNum);
			jsonObject.put("count", mPageSize);
			jsonObject.put("sign", sign);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		new PersonalNetHelper(RetrofitHelper.Status.BUSINESS)
				.postStrategyList(String.valueOf(jsonObject), new NetWorkCallBack<StrategyBean>() {
					@Override
					public void onSuccess(Call<StrategyBean> call, Response<StrategyBean> response) {
						// The spinner that started the request is stopped first, whatever the
						// outcome. After a refresh, the no-more-data flag is reset so load-more
						// works again.
						if (ISLOADMORE) {
							mRefreshLayout.finishLoadmore();
						} else {
							mRefreshLayout.finishRefresh();
							mRefreshLayout.resetNoMoreData();
						}
						StrategyBean body = response.body();
						// Both the HTTP status and the code in the body must be 200. getData() is
						// then used without a null check.
						if (response.code() == 200 && body != null && body.getCode() == 200) {
							strategyList = body.getData().getList();
							if (strategyList != null && strategyList.size() > 0) {
								mStateLayout.showContentView();
								if (ISLOADMORE) {
									mAdapter.append(strategyList);
								} else {
									mAdapter.upDate(strategyList);
								}
							} else {
								if (ISLOADMORE) {
									// An empty page on load-more marks the end of the list. An
									// empty first page shows the empty view instead.
									mRefreshLayout.finishLoadmoreWithNoMoreData();
								} else {
									mStateLayout.showEmptyView();
								}
							}
						} else {
							if (ISLOADMORE) {
								// Rolls back the increment from onLoadmore, so the same page is
								// requested next time.
								mPageNum--;
							}
							mStateLayout.setErrorText(getString(R.string.kids_load_data_failed));
							mStateLayout.showErrorView();
						}
					}

					@Override
					public void onError(Call<StrategyBean> call, Throwable t) {
						if (ISLOADMORE) {
							mRefreshLayout.finishLoadmore();
							mPageNum--;
						} else {
							mRefreshLayout.finishRefresh();
						}
						// When items are already on screen they stay, and only a toast reports the
						// network failure. With nothing loaded, the error view replaces the list.
						if (mAdapter != null && mAdapter.getmDataLists().size() > 0) {
							AppToast.getInstance().show(getString(R.string.kids_no_net));
						} else {
							mStateLayout.showErrorView();
						}
					}
				});
	}

	/**
	 * The back button leaves through exitFinish.
	 */
	@OnClick(R.id.family_strategy_back)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.family_strategy_back:
				exitFinish();
				break;
		}
	}
}
