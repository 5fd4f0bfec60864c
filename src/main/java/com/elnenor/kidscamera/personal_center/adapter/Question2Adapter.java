/*
 * Shows the second-level questions as rows of question text with a check box taken from each
 * entry's isSelect flag. The list passed in is held as is and read directly at each position.
 */
package com.elnenor.kidscamera.personal_center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.bean.InviteBean;

import java.util.List;

public class Question2Adapter extends BaseAdapter<CommonViewHolder> {


    private Context mContext;
    private List<InviteBean.DataBean.SECONDBean> mQuestionList;

    /**
     * A null list is stored as null; getItemCount then reports 0, so no row is bound and get is
     * never reached.
     */
    public Question2Adapter(Context context, List<InviteBean.DataBean.SECONDBean> two) {
        this.mContext = context;
        this.mQuestionList = two;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.question_layout_item, parent, false);
        return CommonViewHolder.create(itemView);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TextView view = (TextView) holder.getView(R.id.question_recycler_item);
        // A null question leaves the text view showing what the recycled row had.
        if (mQuestionList.get(position).getQuestion() != null) {
            view.setText(mQuestionList.get(position).getQuestion());
        }
        CheckBox icon = (CheckBox) holder.getView(R.id.question_recycler_item_icon);
        icon.setChecked(mQuestionList.get(position).isSelect());
    }

    @Override
    public int getItemCount() {
        return mQuestionList == null ? 0 : mQuestionList.size();
    }

}
