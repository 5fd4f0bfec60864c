/*
 * Lets the user pick which of the current family's babies a post is about. On creation it goes
 * fullscreen, binds views, loads the babies from FamilyManager with all preselected, and ties the
 * adapter's selection count to the complete button. Pressing complete gathers the still-selected
 * babies, passes them to the listener held by PublishInfoManager if one is set, and closes the
 * page. Back closes it without reporting.
 */
package com.elnenor.kidscamera.publish.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.publish.adapter.BabySelectAdapter;
import com.elnenor.kidscamera.publish.manage.PublishInfoManager;
import com.elnenor.kidscamera.views.AlphaImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布选择宝宝的页面
 */

public class PublishBabySelectActivity extends BaseActivity
{
	@BindView(R.id.rv_baby_select_publish)
	RecyclerView mRvBaby;
	@BindView(R.id.iv_back_baby_select)
	AlphaImageView mIvBackBabySelect;
	@BindView(R.id.tv_complete_baby_select)
	TextView mTvComplete;
	private BabySelectAdapter mAdapter;
	private List<BabyBean> mBabyData;
	private List<BabyBean> mSelectBabys;

	/**
	 * Starts this page with startActivity, so the choice comes back through PublishInfoManager's
	 * listener, not an activity result.
	 */
	public static void createActivity(Activity activity)
	{
		Intent intent = new Intent(activity, PublishBabySelectActivity.class);
		activity.startActivity(intent);
	}

	@Override
	protected void onBaseCreate(Bundle savedInstanceState)
	{
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_publish_baby);
		ButterKnife.bind(this);
		// Order matters: initListener calls into mAdapter, which initData creates, so swapping
		// those two calls would throw a NullPointerException.
		initView();
		initData();
		initListener();
	}


	private void initView()
	{
		// Enabled from the start because initData marks every baby selected.
		mTvComplete.setEnabled(true);
		mTvComplete.setAlpha(1f);
	}

	private void initData()
	{
		mBabyData = FamilyManager.getInstance().getCurrentBaby();
		// Preselects every baby; the same list is read back on complete to collect the choice.
		for (BabyBean bean : mBabyData) {
			bean.setSelect(true);
		}
		mAdapter = new BabySelectAdapter(this);
		mRvBaby.setLayoutManager(new LinearLayoutManager(this));
		mRvBaby.setAdapter(mAdapter);
		mAdapter.setData(mBabyData);
	}

	private void initListener()
	{
		mAdapter.setOnBabySelectListener(new BabySelectAdapter.OnBabySelectListener()
		{
			@Override
			public void onListener(int sel)
			{
				// sel is the count the adapter reports: at zero the button is disabled and dimmed
				// to 30% opacity, so an empty choice can't be submitted.
				if(sel == 0)
				{
					mTvComplete.setEnabled(false);
					mTvComplete.setAlpha(0.3f);
				}
				else
				{
					mTvComplete.setEnabled(true);
					mTvComplete.setAlpha(1f);
				}
			}
		});
	}

	@OnClick({R.id.iv_back_baby_select, R.id.tv_complete_baby_select})
	public void onViewClicked(View view)
	{
		switch (view.getId()) {
			case R.id.iv_back_baby_select:
				exitFinish();
				break;
			case R.id.tv_complete_baby_select:
				// A fresh list on each press keeps an earlier press from leaving duplicates
				// behind.
				mSelectBabys = new ArrayList<>();
				for (BabyBean babyBean : mBabyData) {
					if (babyBean.isSelect()) {
						mSelectBabys.add(babyBean);
					}
				}
				// Without a registered listener the choice is dropped, but the page still closes.
				if (PublishInfoManager.getInstance().getOnBabySelectListener() != null) {
					PublishInfoManager.getInstance().getOnBabySelectListener().onBabySelect(mSelectBabys);
				}
				exitFinish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
}
