/*
 * Shows a baby's nickname, sex icon and age in a layout inflated into this LinearLayout. Every
 * constructor inflates the layout and looks up the child views first, so setBabyMsgInfo can be
 * called on any instance once it is built.
 */
package com.elnenor.kidscamera.main.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;

/**
 * 个人中心宝宝信息
 */
public class BabyMsgView extends LinearLayout {
    private TextView mName;
    private ImageView mSex;
    private TextView mAge;
    private LinearLayout mMsgContainer;
    private Context mContext;

    public BabyMsgView(Context context) {
        super(context);
        initView(context);
    }

    public BabyMsgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BabyMsgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Inflating with attachToRoot true makes this view the parent of the layout's views, which
        // is why findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.personal_center_home_msg_view, this, true);
        mMsgContainer = (LinearLayout) findViewById(R.id.baby_msg_msg_container);
        mName = (TextView) findViewById(R.id.baby_msg_view_name);
        mSex = (ImageView) findViewById(R.id.baby_msg_view_sex);
        mAge = (TextView) findViewById(R.id.baby_msg_view_age);

    }

    /**
     * The bean must not be null; a null nickname or age leaves whatever text was shown before in
     * place.
     */
    public void setBabyMsgInfo(BabyBean babyMsgInfo) {
        if (babyMsgInfo.getNickname() != null) {
            mName.setText(babyMsgInfo.getNickname());
        }
        // Only sex 1 picks the boy icon; every other value, including unset ones, falls back to
        // the girl icon.
        if (babyMsgInfo.getSex() == 1) {
            mSex.setImageResource(R.drawable.home_icon_boy);
        } else {
            mSex.setImageResource(R.drawable.home_icon_girl);
        }
        if (babyMsgInfo.getAge() != null) {
            mAge.setText(babyMsgInfo.getAge());
        }
    }


}
