/*
 * Shows a strip of per-upload rows inside a list item, each with a thumbnail, a progress bar, a
 * status label and cancel and retry buttons. The owner calls startUpLoad to add a row, then
 * setUpLoadProgress or setUpLoadError to update it, and finish to remove it. Every row is found
 * again by the integer position stored as its view tag. Taps on cancel or retry are passed back
 * through UpLoadHolderListener.
 */
package com.elnenor.kidscamera.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elnenor.frame.util.NetWorkUtils;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.utils.PixelUtil;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.RoundImageView;
import com.bumptech.glide.Glide;

public class TimeUploadViewHolder extends RecyclerView.ViewHolder {
    private final ProgressBar mSbProgress;
    private final TextView mMTvProgress;
    private final AlphaImageView mMUploadCancel;
    private final AlphaImageView mMUploadAgain;
    private final RoundImageView mMIvIcon;
    /**
     * Holds one inflated row per upload started through startUpLoad, each tagged with its boxed
     * position. It is shown when a row is added and hidden by finish once it has no children.
     */
    LinearLayout ll;
    private final Context mContext;
    private UpLoadHolderListener mUpLoadHolderListener;

    public TimeUploadViewHolder(View itemView, Context context) {
        super(itemView);
        mContext=context;
        ll = (LinearLayout) itemView.findViewById(R.id.ll_upload);
        mSbProgress = (ProgressBar) itemView.findViewById(R.id.sb_upload_progress);
        mMTvProgress = (TextView) itemView.findViewById(R.id.tv_upload_progress);
        mMUploadCancel = (AlphaImageView) itemView.findViewById(R.id.iv_upload_cancel);
        mMUploadAgain = (AlphaImageView) itemView.findViewById(R.id.iv_upload_again);
        mMIvIcon = (RoundImageView) itemView.findViewById(R.id.iv_upload_icon);
    }

    /**
     * Removes the row tagged with this position and hides the container once no uploads are left
     * in it.
     */
    public void finish(int position){
        // Each child's tag is dereferenced, so every child of ll must carry a tag. Tags are
        // Integers set in startUpLoad and are compared by value with the boxed position.
        for (int i = 0; i <ll.getChildCount() ; i++) {
            View childAt = ll.getChildAt(i);
            if(childAt.getTag().equals(position)){
                ll.removeView(childAt);
            }

        }
        if(ll.getChildCount()==0){
            ll.setVisibility(View.GONE);
        }
    }

    /**
     * A totalProgress of exactly 100 makes the row show a percentage. Any other value is shown as
     * a count: totalProgress 5 starts as "1/5" while the bar sits at 0.
     */
    public void startUpLoad(int position, int totalProgress, String url) {
        if(ll.getVisibility()==View.GONE){
            ll.setVisibility(View.VISIBLE);
        }
        // The row is inflated without a parent, so the margins built below are what control its
        // placement when it is added.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_upload_view, null, false);
        ProgressBar sbProgress = (ProgressBar) view.findViewById(R.id.sb_upload_progress);
        TextView mTvProgress = (TextView) view.findViewById(R.id.tv_upload_progress);
        AlphaImageView mUploadCancel = (AlphaImageView) view.findViewById(R.id.iv_upload_cancel);
        AlphaImageView mUploadAgain = (AlphaImageView) view.findViewById(R.id.iv_upload_again);
        RoundImageView mIvIcon = (RoundImageView) view.findViewById(R.id.iv_upload_icon);
        //添加数据
        sbProgress.setMax(totalProgress);
        sbProgress.setProgress(0);
        if(totalProgress==100){
            mTvProgress.setText("正在上传0%");
        }else{
            mTvProgress.setText("正在上传1/"+totalProgress);
        }
        mUploadAgain.setVisibility(View.GONE);
        Glide.with(mContext).load(url).asBitmap().into(mIvIcon);

        //点击监听
        mUploadAgain.setOnClickListener(v -> {
            // A retry needs both a network connection and a registered listener. The retry button
            // is hidden before onRestart so the same failure cannot be resent twice. Without a
            // network, only a toast is shown.
            if (NetWorkUtils.isNetworkAvailable(mContext)) {
                if (mUpLoadHolderListener != null) {
                    mUploadAgain.setVisibility(View.GONE);
                    mUpLoadHolderListener.onRestart(position);
                }

            } else AppToast.getInstance().show("发布失败，请检查当前网络状态");
        });
        // The listener is told first. The row is removed even when no listener is set.
        mUploadCancel.setOnClickListener(v -> {
            if (mUpLoadHolderListener != null) {
                mUpLoadHolderListener.onCancel(position);
            }
            finish(position);

        });
        //布局数据
        LinearLayout.LayoutParams viewParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewParam.setMargins(PixelUtil.getPixel(R.dimen.x30),PixelUtil.getPixel(R.dimen.x30),PixelUtil.getPixel(R.dimen.x13),PixelUtil.getPixel(R.dimen.x30));
        // This tag is how later calls find the row. If startUpLoad is called twice with the same
        // position, both rows match and are updated together.
        view.setTag(position);
        ll.addView(view, viewParam);
    }

    /**
     * Does nothing when no row has this tag. The label's format follows the max set in
     * startUpLoad: with max 100 and progress 40 it shows "40%", and with max 5 and progress 3 it
     * shows "3/5".
     */
    public void setUpLoadProgress(int currentPosition, int currentProgress) {
        for (int i = 0; i <ll.getChildCount() ; i++) {
            View childAt = ll.getChildAt(i);
            if(childAt.getTag().equals(currentPosition)){
                ProgressBar sbProgress = (ProgressBar) childAt.findViewById(R.id.sb_upload_progress);
                TextView mTvProgress = (TextView) childAt.findViewById(R.id.tv_upload_progress);
                int max = sbProgress.getMax();
                sbProgress.setProgress(currentProgress);
                if(max==100){
                    mTvProgress.setText("正在上传"+currentProgress+"%");
                }else {
                    mTvProgress.setText("正在上传"+currentProgress+"/"+sbProgress.getMax());
                }
            }
        }
    }

    /**
     * Resets the bar to 0, shows the failure text and reveals the retry button. The row stays in
     * place until the user cancels or retries it.
     */
    public void setUpLoadError(int position) {
        for (int i = 0; i <ll.getChildCount() ; i++) {
            View childAt = ll.getChildAt(i);
            if(childAt.getTag().equals(position)){
                ProgressBar sbProgress = (ProgressBar) childAt.findViewById(R.id.sb_upload_progress);
                TextView mTvProgress = (TextView) childAt.findViewById(R.id.tv_upload_progress);
                AlphaImageView view = (AlphaImageView) childAt.findViewById(R.id.iv_upload_cancel);
                AlphaImageView mUploadAgain = (AlphaImageView) childAt.findViewById(R.id.iv_upload_again);
                mTvProgress.setText("上传失败");
                sbProgress.setProgress(0);
                mUploadAgain.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setUpLoadHolderListener(UpLoadHolderListener upLoadHolderListener) {
        this.mUpLoadHolderListener = upLoadHolderListener;
    }

    /**
     * Each callback receives the position that tagged the row in startUpLoad.
     */
    public interface UpLoadHolderListener {
        /**
         * 重试上传回调
         *
         * @param position 第几个Item
         */
        void onRestart(int position);

        /**
         * 取消上传
         *
         * @param position 第几个Item
         */
        void onCancel(int position);
    }

}
