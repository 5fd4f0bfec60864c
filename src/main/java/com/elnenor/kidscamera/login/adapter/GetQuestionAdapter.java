/*
 * Lists question strings inside a popup for one of two question slots. Tapping a row's checkbox
 * closes the popup, copies that row's text into the given TextView and stores the row index in
 * LoginRegisteConfig.positionOne or positionTwo, depending on witch. On each bind the row whose
 * index matches the stored value for this slot is checked and every other row is unchecked. This
 * keeps the earlier choice visible when the list is shown again.
 */
package com.elnenor.kidscamera.login.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.config.LoginRegisteConfig;
import com.elnenor.kidscamera.views.CustomPopupWindow;

import java.util.List;

public class GetQuestionAdapter extends RecyclerView.Adapter<GetQuestionAdapter.MyViewHolder> {
	private Context context;
	private List<String> selects;
	private CustomPopupWindow selectPop;
	private TextView mTv_tv_secretLoginActivity;
	private int posit = -1;
	/**
	 * 判断问题代表第一个问题还是第二个问题 0代表第一个 1代表第二个
	 */
	private int witch = 0;

	public GetQuestionAdapter(Context context, List<String> selects, CustomPopupWindow selectPop, TextView mTv_tv_secretLoginActivity, int witch) {
		this.context = context;
		this.selects = selects;
		this.selectPop = selectPop;
		this.mTv_tv_secretLoginActivity = mTv_tv_secretLoginActivity;
		this.witch = witch;
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflating with a null parent means the item layout's root layout params are not applied.
		View view = View.inflate(context, R.layout.item_getquestion_adapter, null);
		MyViewHolder myViewHolder = new MyViewHolder(view);
		return myViewHolder;
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, final int position) {
		// position is final so the click listener below can capture it; each rebind replaces the
		// listener with one holding the new position.
		holder.mTv_question_getQuestionitem.setText(selects.get(position));

		holder.mCb_cb_getQuestionItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectPop.dismiss();
				mTv_tv_secretLoginActivity.setText(selects.get(position));
				// Only 0 selects the first slot; any other value writes positionTwo. For example,
				// with witch 1, tapping row 2 sets positionTwo to 2, and the next bind checks row
				// 2.
				if (witch == 0) {
					LoginRegisteConfig.positionOne = position;
				} else {
					LoginRegisteConfig.positionTwo = position;
				}
			}
		});

		// Unchecking explicitly is needed because holders are reused, and a recycled row would
		// otherwise keep an earlier row's check.
		if (witch == 0) {
			if (position == LoginRegisteConfig.positionOne) {
				holder.mCb_cb_getQuestionItem.setChecked(true);
			} else {
				holder.mCb_cb_getQuestionItem.setChecked(false);
			}
		} else {
			if (position == LoginRegisteConfig.positionTwo) {
				holder.mCb_cb_getQuestionItem.setChecked(true);
			} else {
				holder.mCb_cb_getQuestionItem.setChecked(false);
			}
		}

	}

	@Override
	public int getItemCount() {
		return selects.size();
	}


	public class MyViewHolder extends RecyclerView.ViewHolder {
		public TextView mTv_question_getQuestionitem;
		public CheckBox mCb_cb_getQuestionItem;

		public MyViewHolder(View itemView) {
			super(itemView);
			mTv_question_getQuestionitem = (TextView) itemView.findViewById(R.id.tv_question_getquestionitem);
			mCb_cb_getQuestionItem = (CheckBox) itemView.findViewById(R.id.cb_cb_getquestionitem);

		}
	}
}
