/*
 * Lists baby groups for a switch screen. Each row is built from a BabyBean array: round avatars
 * placed at stepped left offsets, plus one info view per baby. The row at the position passed to
 * the constructor gets a different background to mark the current choice. Each bind rebuilds the
 * row's child views from scratch, and a tap on the row's container reports its position to
 * OnSwitchBabyListener.
 */
package com.elnenor.kidscamera.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.frame.util.ClickUtils;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.view.BabyMsgView;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SwitchBabyAdapter extends BaseAdapter<CommonViewHolder> {

    private Context mContext;
    /**
     * Each entry is one row; its array holds the babies shown side by side in that row.
     */
    private List<BabyBean[]> babyBeanList;
    private LayoutInflater inflater;
    private OnSwitchBabyListener onSwitchBabyListener;
    /**
     * The row to highlight. It is fixed at construction, since no method changes it.
     */
    private int mPosition;

    public SwitchBabyAdapter(List<BabyBean[]> babyBeanList, Context context, int position) {
        mContext = context;
        this.babyBeanList = babyBeanList;
        this.mPosition = position;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.switch_baby_item, parent, false);
        return CommonViewHolder.create(v);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        BabyBean[] beans = babyBeanList.get(position);
        RelativeLayout iconContainer = (RelativeLayout) holder.getView(R.id.switch_baby_item_icon_container);
        LinearLayout msgContainer = (LinearLayout) holder.getView(R.id.switch_baby_item_msg_container);
        LinearLayout container = (LinearLayout) holder.getView(R.id.switch_baby_item_con);
        if (beans != null) {
            // The containers are emptied first because holders are recycled; without this, each
            // bind would add more avatars and info views on top of the previous row's.
            iconContainer.removeAllViews();
            msgContainer.removeAllViews();
            // Each avatar's left margin is j times the x90 dimension and its size is x100.
            // Example: three babies get left margins of 0, x90 and 2·x90.
            int offset = (int)mContext.getResources().getDimension(R.dimen.x90);
            int offsetMsg = mContext.getResources().getDimensionPixelOffset(R.dimen.x30);
            for (int j = 0; j < beans.length; ++j) {
                CircleImageView icon = new CircleImageView(mContext);
                // The icon is added before its layout params are read: adding it without params
                // gives it the RelativeLayout's default params, which the cast below needs and
                // which are then adjusted.
                iconContainer.addView(icon);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)icon.getLayoutParams();
                layoutParams.setMargins(offset * j, 0, 0, 0);
                layoutParams.width = (int)mContext.getResources().getDimension(R.dimen.x100);
                layoutParams.height = (int)mContext.getResources().getDimension(R.dimen.x100);
                icon.setBorderColor(mContext.getResources().getColor(R.color.kids_color_ffffff));
                icon.setBorderWidth((int)mContext.getResources().getDimension(R.dimen.x4));
                icon.setLayoutParams(layoutParams);
                // A non-empty icon URL is loaded with a placeholder. Otherwise a sex of 1 or 2
                // picks the boy or girl default image, and any other value sets no image.
                if (!TextUtils.isEmpty(beans[j].getUserIcon())) {
                    // Glide is given the application context here, so these loads are not tied to
                    // the lifecycle of the screen showing the list.
                    Glide.with(KidsApplication.mApplication)
                            .load(beans[j].getUserIcon())
                            .placeholder(R.drawable.kids_avatar_defalt)
                            .dontAnimate()
                            .into(icon);
                } else {
                    if (beans[j].getSex() == 1) {
                        icon.setImageResource(R.drawable.message_ic_boy_nor);
                    } else if (beans[j].getSex() == 2) {
                        icon.setImageResource(R.drawable.message_ic_girl_nor);
                    }
                }

                // Info views are added the same way, so their LinearLayout params exist before the
                // x30 left margin is applied.
                BabyMsgView babyMsgView = new BabyMsgView(mContext);
                babyMsgView.setBabyMsgInfo(beans[j]);
                msgContainer.addView(babyMsgView);
                LinearLayout.LayoutParams layoutParamsMsg = (LinearLayout.LayoutParams)babyMsgView.getLayoutParams();
                layoutParamsMsg.setMargins(offsetMsg, 0, 0, 0);
                babyMsgView.setLayoutParams(layoutParamsMsg);
            }
            // Both branches set a colour, so a recycled holder never keeps the highlight from
            // another row.
            if (mPosition == position) {
                holder.getConvertView().setBackgroundColor(mContext.getResources().getColor(R.color.kids_color_f5f5f5));
            } else {
                holder.getConvertView().setBackgroundColor(mContext.getResources().getColor(R.color.kids_color_ffffff));
            }
        }

        //扩展点击区域
        ClickUtils.expandViewTouchDelegate(container, 1000, 1000, 1000, 1000);
        // The click reports the bound position even when beans is null, because the listener is
        // set outside that check.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwitchBabyListener != null) {
                    onSwitchBabyListener.switchBaby(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return babyBeanList == null ? 0 : babyBeanList.size();
    }

    public void setOnSwitchBabyListener(OnSwitchBabyListener onSwitchBabyListener) {
        this.onSwitchBabyListener = onSwitchBabyListener;
    }

    public interface OnSwitchBabyListener {
        void switchBaby(int position);
    }
}
