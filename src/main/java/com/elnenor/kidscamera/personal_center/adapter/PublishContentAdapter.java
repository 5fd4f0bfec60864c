/*
 * Shows published entries as rows with a day label, text, a count of uploaded media and a
 * FourShowView preview. For each bind one shared Calendar is set first to the current time and
 * then to the entry's creation time, and the two dates are compared to choose between a today
 * label and a day-and-month label. upDate replaces the rows and append adds to the end, each
 * followed by a list notification.
 */
package com.elnenor.kidscamera.personal_center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.bean.PublishListBean;
import com.elnenor.kidscamera.personal_center.views.FourShowView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PublishContentAdapter extends BaseAdapter<CommonViewHolder> {
    private LayoutInflater mInflater;
    private List<PublishListBean.DataBeanX.DataBean> mList;
    private Context mContext;
    /**
     * Shared by all binds; each bind resets it with setTime before reading, so nothing carries
     * over from the previous row.
     */
    private Calendar mCalendar;


    public PublishContentAdapter(Context context, List<PublishListBean.DataBeanX.DataBean> list) {
        mContext = context;
        if (list != null) {
            mList = list;
        } else {
            mList = new ArrayList<>();
        }
        mInflater = LayoutInflater.from(context);
        mCalendar= Calendar.getInstance();
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.personal_publish_item, parent, false);
        return CommonViewHolder.create(itemView);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final PublishListBean.DataBeanX.DataBean dataBean = mList.get(position);
        long gmt = dataBean.getGmtCreated();
        // The current date fields must be read before the calendar is moved to the creation time,
        // since both readings use the same instance.
        mCalendar.setTime(new Date(System.currentTimeMillis()));
        int YearNow = mCalendar.get(Calendar.YEAR);
        int monthNow = mCalendar.get(Calendar.MONTH);
        int dayNow = mCalendar.get(Calendar.DAY_OF_MONTH);
        mCalendar.setTime(new Date(gmt));
        int Year = mCalendar.get(Calendar.YEAR);
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        int month = mCalendar.get(Calendar.MONTH);
        //day
        TextView day_item = (TextView) holder.getView(R.id.publish_item_day);
        //mouth
        TextView mouth = (TextView) holder.getView(R.id.publish_item_month);
        // Example: an entry from the same calendar day shows 今天 and hides the month; one from 5
        // March shows 5 and, because Calendar.MONTH counts from 0, 2 + 1 gives 3月.
        if (YearNow == Year && monthNow == month && dayNow == day) {
            //今天
            day_item.setText("今天");
            mouth.setVisibility(View.GONE);
        } else {
            mouth.setVisibility(View.VISIBLE);
            day_item.setText(String.valueOf(day));
            mouth.setText(month + 1 + "月");
        }
        //description
        TextView description = (TextView) holder.getView(R.id.publish_item_description);
        if (dataBean.getContent() != null) {
            description.setText(dataBean.getContent());
        }
        //num
        TextView num = (TextView) holder.getView(R.id.publish_item_num);
        // The count is the number of upload entries followed by 张; a null list leaves the text
        // unchanged.
        if (dataBean.getAlbumUploadMesVOS() != null) {
            num.setText(dataBean.getAlbumUploadMesVOS().size() + "张");
        }
        //根据类型的不同传入路径
        FourShowView fourShowView = (FourShowView) holder.getView(R.id.publish_item_fourShowView);

        //视频的路径
        String videoPath = null;
        if (dataBean.getContentType() != null) {
            // Only content type "2" with a first frame passes that frame URL as videoPath; any
            // other case passes null.
            if (dataBean.getContentType().equals("2") && dataBean.getFirstFrame() != null) {
                videoPath = dataBean.getFirstFrame();
            }
        }
        // The preview is set only when there is at least one upload entry.
        if (dataBean.getAlbumUploadMesVOS() != null && dataBean.getAlbumUploadMesVOS().size() > 0) {
            fourShowView.setFourViewType(dataBean.getAlbumUploadMesVOS(), videoPath, dataBean.getContentType());
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Example: 20 rows plus 10 new ones reports positions 20 to 29 as inserted; starting from
     * none, or adding none, refreshes the whole list.
     */
    public void append(List<PublishListBean.DataBeanX.DataBean> data) {
        int lastItemCounts = mList.size();
        int newItemCounts = data.size();
        mList.addAll(data);
        if (lastItemCounts > 0 && newItemCounts > 0) {
            notifyItemRangeInserted(lastItemCounts, newItemCounts);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Null or empty data keeps the current rows; otherwise clearing first makes append take its
     * full-refresh branch.
     */
    public void upDate(List<PublishListBean.DataBeanX.DataBean> data) {
        if (data != null && data.size() > 0) {
            mList.clear();
            append(data);
        }
    }

    /**
     * Returns the live list the adapter draws from, so edits through it are not drawn until the
     * adapter is notified.
     */
    public List<PublishListBean.DataBeanX.DataBean> getAllData() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }
}
