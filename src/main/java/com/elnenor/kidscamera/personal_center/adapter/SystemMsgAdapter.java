/*
 * Adapter that lists system messages, one row per ListBean, each showing a title, body text and
 * formatted send time, plus a checkbox that appears only in edit mode. Rows come in through
 * upDate, which replaces the list, or append, which adds to it, and each picks a matching
 * RecyclerView notification. Tapping a row's swipe button hands the row position and the adapter's
 * own backing list to the registered ChangeNumListener. setEditMode changes a single flag and
 * rebinds every row, so all checkboxes show or hide together.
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
import com.elnenor.kidscamera.personal_center.bean.FamilyMsgBean;
import com.elnenor.kidscamera.personal_center.utils.DateFormatUtils;
import com.elnenor.kidscamera.personal_center.views.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * description：系统消息适配器
 */

public class SystemMsgAdapter extends BaseAdapter<CommonViewHolder> {
    private Context mContext;
    private List<FamilyMsgBean.DataBean.ListBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Any value other than 0 makes the row checkboxes visible.
     */
    private int mEditMode = 0;//编辑列表（0关闭，1打开）
    private ChangeNumListener changeNumListener;

    public interface ChangeNumListener {
        /**
         * The list passed here is the adapter's backing list itself, so changes the listener makes
         * to it are the adapter's data.
         */
        void swipeItem(int position, List<FamilyMsgBean.DataBean.ListBean> mList);
    }

    public SystemMsgAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.system_message_item, parent, false);
        return CommonViewHolder.create(view);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final FamilyMsgBean.DataBean.ListBean listBean = mList.get(position);
        final FamilyMsgBean.DataBean.ListBean.ContentBean bean = listBean.getContent();
        CheckBox checkBox = (CheckBox) holder.getView(R.id.system_msg_item_checkbox);
        checkBox.setVisibility(mEditMode == 0 ? View.GONE : View.VISIBLE);
        // Checked state comes from the bean on every bind, so a recycled row never keeps another
        // row's tick.
        checkBox.setChecked(listBean.isSelected());
        SwipeItemLayout swipeItemLayout = (SwipeItemLayout) holder.getView(R.id.system_msg_swipe_container);
        // Swiping is switched off for every row.
        swipeItemLayout.setmSwipeEnable(false);
        TextView title = (TextView) holder.getView(R.id.system_msg_item_title);
        if (bean != null && bean.getTitle() != null) {
            title.setText(bean.getTitle());
        }
        TextView description = (TextView) holder.getView(R.id.system_msg_item_description);
        // Title and body are written only when the content bean and that field exist.
        if (bean != null && bean.getContent() != null) {
            description.setText(bean.getContent());
        }
        TextView time = (TextView) holder.getView(R.id.system_msg_item_time);
        // A send time of 0 counts as unset, and no time is written for it.
        if ((listBean.getSendTime() != 0) && (DateFormatUtils.initTime(listBean.getSendTime()) != null)) {
            time.setText(DateFormatUtils.initTime(listBean.getSendTime()));
        }
        TextView mSwipe = (TextView) holder.getView(R.id.system_msg_swipe);
        mSwipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeNumListener != null) {
                    // The position is the one captured when this row was bound.
                    changeNumListener.swipeItem(position, mList);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return (mList == null) ? 0 : mList.size();
    }

    /**
     * A null list is ignored and the old rows stay. Otherwise the list is cleared first, so append
     * starts at 0 and refreshes the whole list.
     */
    public void upDate(List<FamilyMsgBean.DataBean.ListBean> list) {
        if (null != list) {
            mList.clear();
            append(list);
        }
    }

    public void append(List<FamilyMsgBean.DataBean.ListBean> list) {
        int positionStart = mList.size();
        int itemCount = list.size();
        mList.addAll(list);
        // Example: with 10 rows, appending 5 calls notifyItemRangeInserted(10, 5). Starting from
        // an empty list, or appending an empty list, calls notifyDataSetChanged instead.
        if (positionStart > 0 && itemCount > 0) {
            notifyItemRangeInserted(positionStart, itemCount);
        } else {
            notifyDataSetChanged();
        }
    }

    public void setEditMode(int mode) {
        mEditMode = mode;
        // Every row is rebound so its checkbox visibility follows the new mode.
        notifyDataSetChanged();
    }

    /**
     * 获取编辑状态（0关闭，1打开）
     */
    public int getEditMode() {
        return mEditMode;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<FamilyMsgBean.DataBean.ListBean> getSystemMsgList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    public void setChangeNumListener(ChangeNumListener changeNumListener) {
        this.changeNumListener = changeNumListener;
    }

}
