/*
 * Shows one family role, with an avatar and a role name, that can be tapped to invite that member.
 * The two-argument constructor takes the size, default avatar and role name from XML attributes.
 * The owner supplies a position and a listener. setState switches between invitable, invited and
 * opened and replaces the click handler each time.
 */
package com.elnenor.kidscamera.login.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteView extends LinearLayout {
    @BindView(R.id.family_invite_view_icon)
    CircleImageView mIcon;
    @BindView(R.id.family_invite_view_role_name)
    TextView mRoleName;
    private Context mContext;
    private InviteClickListener inviteClickListener;
    /**
     * Index into the six avatars of drawableArray. It stays 0 until setInviterClickListener sets
     * it, and it must lie within 0 to 5 or the click and the fallback avatar throw.
     */
    private int mPosition;
    //drawable的id
    private int drawableId;
    private int circleWidth;
    private int circleHeight;
    private int[] drawableArray= {R.drawable.identity_ic_papa_nor,R.drawable.identity_ic_mon_nor
        ,R.drawable.identity_ic_grandpa_nor,R.drawable.identity_ic_grandma_nor
        ,R.drawable.identity_ic_grandfather_nor,R.drawable.identity_ic_grandmother_nor};
    private String rolName ;
    public InviteView(Context context) {
        super(context);
        this.initUI(context);
    }

    public InviteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before initUI because initUI applies the size and role name; ta is
        // recycled once the values are copied.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.invite_memberView);
        circleWidth = (int) ta.getDimension(0, context.getResources().getDimension(R.dimen.x148));
        circleHeight = (int) ta.getDimension(0, context.getResources().getDimension(R.dimen.x148));
        drawableId = ta.getResourceId(2,R.drawable.identity_ic_papa_nor);
        // Null when the attribute is absent, which leaves the label empty.
        rolName = ta.getString(3);
        ta.recycle();
        this.initUI(context);
    }

    public InviteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initUI(context);
    }
    private void initUI(Context context){
        PLog.i("InviteView", "circleWidth=" + circleWidth);
        mContext=context;
        LayoutInflater.from(context).inflate(R.layout.regist_invite_member_layout,this,true);
        ButterKnife.bind(this);
        // The cast assumes the icon's parent is a LinearLayout; the params are changed in place
        // and set back so the new size takes effect.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) mIcon.getLayoutParams();
        layoutParams.width=circleWidth;
        layoutParams.height=circleHeight;
        mIcon.setLayoutParams(layoutParams);
        mRoleName.setText(rolName);
        // Every view starts in the invitable state.
        setState(InviteState.NONE);



    }

    /**
     * 设置状态，显示不同的界面
     * @param state
     */
    public void setState(InviteState state){
        // Each case installs a new click handler on the whole view, replacing the previous one.
        // Suffixed labels are rebuilt from rolName, so going from invited to opened does not stack
        // suffixes. NONE leaves the label text unchanged.
        switch (state){
            case NONE:
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (inviteClickListener !=null){
                            // Passes the role name, the position and the avatar at that position;
                            // for example, position 1 passes the second avatar.
                            inviteClickListener.inviteClick(rolName, mPosition, drawableArray[mPosition]);
                        }
                        // The click statistic is posted whether or not a listener is set.
                        SensorStatisticsUtils.postSensorClickStatics("P420_B01_M01_P06_L1_F02");

                    }
                });
                break;
            case INVITE:
                mRoleName.setText(rolName + "(已邀请)");
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //已邀请,不可以点击
                    }
                });
                break;
            case OPEN:
                mRoleName.setText(rolName + "(已开通)");
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //已开通,不可以点击
                    }
                });
                break;
        }
    }



    /**
     * 显示邀请成员的头像，没有头像时显示默认头像
     * @param memberBean
     */
    public void setInviteMemberMsg(MemberBean memberBean){
        //显示头像
        if (memberBean.getIcon()!=null){
            // memberBean must not be null; a null icon falls back to the avatar at mPosition, so
            // set the position first.
            Glide.with(KidsApplication.mApplication).load(memberBean.getIcon()).into(mIcon);
        }else {
            mIcon.setImageResource(drawableArray[mPosition]);
        }
    }
    /**
     * 邀请的三种状态
     */
    public enum InviteState{
        /**
         * 可以邀请
         */
        NONE,
        /**
         * 显示已邀请
         */
        INVITE,
        /**
         * 只显示已开通，不能邀请
         */
        OPEN,
    }
    public interface InviteClickListener{
        void inviteClick(String roleName, int position, int drawableId);
    }
    /**
     * The NONE click handler reads the listener and position at click time, so this may be called
     * before or after setState.
     */
    public void setInviterClickListener(InviteClickListener onclickListener, int position){
        this.inviteClickListener = onclickListener;
        mPosition=position;
    }
}
