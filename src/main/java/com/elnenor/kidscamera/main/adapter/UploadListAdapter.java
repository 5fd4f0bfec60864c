/*
 * Adapts a list of upload jobs to rows that each show a progress bar, an uploaded/total text and,
 * after a failure, a retry button. Rows are inflated once and reused through a ViewHolder stored
 * in the view's tag. Every getView call rewrites the progress and status from the UploadWorkBean
 * at that position.
 */
package com.elnenor.kidscamera.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.bean.UploadWorkBean;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.RoundImageView;

import java.util.List;

public class UploadListAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Held by reference, not copied; null is allowed and yields an empty list.
     */
    private final List<UploadWorkBean> mData;

    public UploadListAdapter(Context context, List<UploadWorkBean> dataBean) {
        this.mContext = context;
        this.mData = dataBean;
    }

    @Override
    public int getCount() {
        // Null data counts as zero rows, so the list view never asks getView for a position in a
        // null list.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object or stable id is provided; callers look up rows in the list they passed
        // in.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UploadWorkBean workBean = mData.get(position);
        ViewHolder holder = null;
        // A new row is inflated only when no recycled view is supplied; the holder is kept in the
        // tag so reused rows skip the view lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_upload_view, parent, false);
            holder.sbProgress = (SeekBar) convertView.findViewById(R.id.sb_upload_progress);
            holder.mTvProgress = (TextView) convertView.findViewById(R.id.tv_upload_progress);
            holder.mUploadCancel =  convertView.findViewById(R.id.iv_upload_cancel);
            holder.mUploadAgain =  convertView.findViewById(R.id.iv_upload_again);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //初始化数据
        holder.sbProgress.setMax(workBean.getSize());
        holder.sbProgress.setProgress(workBean.getUploadPosition());
        holder.mTvProgress.setText("正在上传" + workBean.getUploadPosition() + "/" + workBean.getSize());
        int status = workBean.getUploadStatus();
        holder.mUploadAgain.setVisibility(View.GONE);
        // Statuses 0, 1 and 3 keep the same in-progress text set above; status 2 replaces it with
        // the failure text.
        switch (status){
            case 0:
                holder.mTvProgress.setText("正在上传" + workBean.getUploadPosition() + "/" + workBean.getSize());
                break;
            case 1:
                holder.mTvProgress.setText("正在上传" + workBean.getUploadPosition() + "/" + workBean.getSize());
                break;
            // Only status 2 shows the retry button. It is hidden before the switch, so a recycled
            // view that once failed does not keep it for later rows.
            case 2:
                //上传失败
                holder.mUploadAgain.setVisibility(View.VISIBLE);
                holder.mTvProgress.setText("上传失败");
                break;
            case 3:
                holder.mTvProgress.setText("正在上传" + workBean.getUploadPosition() + "/" + workBean.getSize());
                break;
            default:
                break;
        }
        return convertView;
    }

    class ViewHolder {
        TextView mTvProgress;
        SeekBar sbProgress;
        RoundImageView mUploadIcon;
        AlphaImageView mUploadCancel;
        AlphaImageView mUploadAgain;

        public TextView getTvProgress() {
            return mTvProgress;
        }

        public void setTvProgress(TextView tvProgress) {
            mTvProgress = tvProgress;
        }

        public SeekBar getSbProgress() {
            return sbProgress;
        }

        public void setSbProgress(SeekBar sbProgress) {
            this.sbProgress = sbProgress;
        }

        public ViewHolder() {
        }

        public AlphaImageView getUploadCancel() {
            return mUploadCancel;
        }

        public void setUploadCancel(AlphaImageView uploadCancel) {
            mUploadCancel = uploadCancel;
        }

        public AlphaImageView getUploadAgain() {
            return mUploadAgain;
        }

        public void setUploadAgain(AlphaImageView uploadAgain) {
            mUploadAgain = uploadAgain;
        }
    }
}
