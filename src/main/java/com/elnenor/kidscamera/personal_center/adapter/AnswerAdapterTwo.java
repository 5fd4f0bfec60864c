/*
 * Shows the answer choices of a second-level question as rows of text with a check box, each row
 * bound from one entry of the list given at construction. The check box mirrors the entry's
 * isSelect flag, so whatever flag the list holds at bind time is what is drawn.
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

import java.util.ArrayList;
import java.util.List;

public class AnswerAdapterTwo extends BaseAdapter<CommonViewHolder> {
    private Context mContext;
    private List<InviteBean.DataBean.SECONDBean.SelectsBean> mList;

    /**
     * A null list becomes an empty one so get and size need no null check; a non-null list is kept
     * as the same object.
     */
    public AnswerAdapterTwo(Context context, List<InviteBean.DataBean.SECONDBean.SelectsBean> two) {
        mContext=context;
        if (two==null){
            mList=new ArrayList<>();
        }else {
            mList=two;
        }
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(mContext).inflate(R.layout.question_layout_item, parent, false);
        return CommonViewHolder.create(itemView);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        InviteBean.DataBean.SECONDBean.SelectsBean data = mList.get(position);
        TextView view = (TextView) holder.getView(R.id.question_recycler_item);
        view.setText(data.getAnswer());
        CheckBox checkBox= (CheckBox) holder.getView(R.id.question_recycler_item_icon);
        // This entry type exposes its flag as isSelect, unlike the first-level entries'
        // isSelected.
        checkBox.setChecked(data.isSelect());

    }

    @Override
    public int getItemCount() {
        return mList==null?0:mList.size();
    }

    /**
     * Returns the shared list, so flag changes made through it appear on the next rebind.
     */
    public List<InviteBean.DataBean.SECONDBean.SelectsBean> getmList() {
        return mList;
    }
}
