/*
 * Shows one baby's avatar, name, sex icon and age in an inflated row. setBabyInfo toggles the edit
 * and sex icons by whether a baby is given and remembers the bean for isHaveData.
 * setBabyInfoWithoutEdit fills the same views, hides the edit icon and keeps no reference.
 */
package com.elnenor.kidscamera.login.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddBabyView extends LinearLayout {
    @BindView(R.id.add_baby_icon)
    CircleImageView mIcon;
    @BindView(R.id.add_baby_edit)
    ImageView mEdit;
    @BindView(R.id.add_baby_name)
    TextView mName;
    @BindView(R.id.add_baby_sex)
    ImageView mSex;
    @BindView(R.id.add_baby_age)
    TextView mAge;



    private Context mContext;
    /**
     * Set only by setBabyInfo, so isHaveData ignores beans shown through setBabyInfoWithoutEdit.
     */
    private BabyBean mBabyInfo;
    public AddBabyView(Context context) {
        super(context);
        this.initUI(context);
    }

    public AddBabyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initUI(context);
    }

    public AddBabyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initUI(context);
    }

    /**
     * Every constructor ends here. The layout is attached to this view before the annotated fields
     * are bound to its children, so the fields are usable once construction returns.
     */
    private void initUI(Context context){
        mContext=context;
        LayoutInflater.from(context).inflate(R.layout.regist_add_baby_layout,this,true);
        ButterKnife.bind(this);

    }


    @OnClick(R.id.add_baby_edit)
    public void onViewClicked(View view) {

    }
    public boolean isHaveData(){
        return mBabyInfo!=null;
    }
    public void setBabyInfo(BabyBean bean){
        mBabyInfo=bean;
        // A null bean hides the edit and sex icons and leaves the other views as they were.
        if (mBabyInfo!=null){
            mEdit.setVisibility(VISIBLE);
            mSex.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(bean.getUserIcon())){
                // Loads through the application context, so the request is not tied to the hosting
                // screen's lifecycle.
                Glide.with(KidsApplication.mApplication).load(bean.getUserIcon()).into(mIcon);
            }else {
                // Without an icon URL, sex 1 gives the boy avatar and 2 the girl avatar; any other
                // value keeps the current image.
                if (bean.getSex() == 1) {
                    mIcon.setImageResource(R.drawable.message_ic_boy_nor);
                }else if(bean.getSex()==2){
                    mIcon.setImageResource(R.drawable.message_ic_girl_nor);
                }
            }
            // A null name or age leaves the previous text in place.
            if(bean.getNickname()!=null){
                mName.setText(bean.getNickname());
            }
            if (bean.getSex()==1){
                mSex.setImageResource(R.drawable.sex_man_loginregist);
            }else if (bean.getSex()==2){
                mSex.setImageResource(R.drawable.sex_woman_loginregist);
            }
            if (bean.getAge()!=null){
                mAge.setText(bean.getAge());
            }
        }else {
            mEdit.setVisibility(GONE);
            mSex.setVisibility(GONE);
        }
    }
    public void setBabyInfoWithoutEdit(BabyBean bean){
        // Hidden even for a null bean; the sex icon's visibility is not changed here.
        mEdit.setVisibility(GONE);
        if (bean!=null){
            //照片的处理
            if (bean.getUserIcon()!=null){
                // Unlike setBabyInfo, an empty but non-null URL is still passed to Glide. The
                // placeholder shows until the image loads.
                Glide.with(KidsApplication.mApplication).load(bean.getUserIcon())
                        .placeholder(R.drawable.kids_avatar_defalt)
                        .dontAnimate()
                        .into(mIcon);
            }
            if (bean.getNickname()!=null){
                mName.setText(bean.getNickname());
            }
            if (bean.getSex()==1){
                mSex.setImageResource(R.drawable.sex_man_loginregist);
            }else if (bean.getSex()==2){
                mSex.setImageResource(R.drawable.sex_woman_loginregist);
            }
            if (bean.getAge()!=null){
                mAge.setText(bean.getAge());
            }

        }
    }
}
