/*
 * Shows a baby's avatar, nickname, sex icon and age, or one of two placeholder states. initView
 * inflates the layout in every constructor. Callers then pick setBabyInfo for a known baby,
 * setUnLoginInfo when no user is logged in, or setNoBabyInfo when the profile has no baby. Each of
 * these writes into the same four child views.
 */
package com.elnenor.kidscamera.main.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 个人中心宝宝头像信息
 */
public class BabyView extends LinearLayout {
    private CircleImageView mCircleIcon;
    private TextView mTextName;
    private ImageView mBabySex;
    private TextView mBabyAge;
    private Context mContext;

    public BabyView(Context context) {
        super(context);
        initView(context);
    }

    public BabyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BabyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.personal_center_home_baby_ayout, this, true);
        mCircleIcon = (CircleImageView) findViewById(R.id.baby_view_icon);
        mTextName = (TextView) findViewById(R.id.baby_view_name);
        mBabySex = (ImageView) findViewById(R.id.baby_view_sex);
        mBabyAge = (TextView) findViewById(R.id.baby_view_age);
    }

    public void setBabyInfo(BabyBean babyBean) {
        if (!TextUtils.isEmpty(babyBean.getUserIcon())) {
            // Glide is tied to the application rather than to this view. It shows the default
            // avatar while the URL loads and skips the fade-in.
            Glide.with(KidsApplication.mApplication).load(babyBean.getUserIcon()).placeholder(R.drawable.kids_avatar_defalt).dontAnimate().into(mCircleIcon);
        } else {
            // Without an avatar URL the icon follows sex; a value other than 1 or 2 leaves the
            // current image unchanged.
            if (babyBean.getSex() == 1) {
                mCircleIcon.setImageResource(R.drawable.message_ic_boy_nor);
            } else if (babyBean.getSex() == 2) {
                mCircleIcon.setImageResource(R.drawable.message_ic_girl_nor);
            }
        }
        // A null nickname or age keeps the previous text. Sex works as it does for the avatar, so
        // only 1 and 2 change the icon.
        if (babyBean.getNickname() != null) {
            mTextName.setText(babyBean.getNickname());
        }
        if (babyBean.getSex() == 1) {
            mBabySex.setImageResource(R.drawable.home_icon_boy);
        } else if (babyBean.getSex() == 2) {
            mBabySex.setImageResource(R.drawable.home_icon_girl);
        }
        if (babyBean.getAge() != null) {
            mBabyAge.setText(babyBean.getAge());
        }
    }

    public void setUnLoginInfo() {
        mCircleIcon.setImageResource(R.drawable.home_head_portrait);
        mTextName.setText("登录/注册");
        // Age and sex are hidden with GONE, which removes them from layout; the two placeholder
        // methods differ only in their label text.
        mBabyAge.setVisibility(GONE);
        mBabySex.setVisibility(GONE);
    }

    public void setNoBabyInfo() {
        mCircleIcon.setImageResource(R.drawable.home_head_portrait);
        mTextName.setText("完善资料");
        mBabyAge.setVisibility(GONE);
        mBabySex.setVisibility(GONE);
    }
}
