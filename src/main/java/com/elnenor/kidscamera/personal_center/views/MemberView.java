/*
 * A circular avatar for one family-member slot, with an add badge over it and a remark line under
 * it, sized from XML attributes. setState picks one of four states; the state sets the badge's
 * visibility and which AvatarClickListener callback a tap fires. setAvatarClickListener supplies
 * the slot index and the inside flag, and setState reads that flag when it runs, so the listener
 * must be set before NORMAL or INVITE is applied. In NORMAL with the flag set, a long press shows
 * a shaking delete popup. Its button opens a confirm dialog, which posts a delete request for the
 * bean given to setMemberMsg; a success reply notifies FamilyManager's update listeners.
 */
package com.elnenor.kidscamera.personal_center.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.OnUpdateListener;
import com.elnenor.kidscamera.personal_center.fragment.PersonalCenterFragment;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.personal_center.network.RequestParams;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.MyComparator;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Iterator;
import java.util.TreeMap;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

public class MemberView extends LinearLayout {
    private static final String TAG = "MemberView";
    private CircleImageView mCircleIcon;
    private ImageView mAddIcon;
    /**
     * Pixel size of the avatar and its container, read from styled attributes in the two-argument
     * constructor.
     */
    private int circleHeight;
    private int circleWidth;
    /**
     * Default avatar resource. resetInviteToAdd restores it, and it is passed to addClick and
     * inviteClick.
     */
    private int drawableId;
    /**
     * Role label shown under the avatar and passed back in every click callback; it is null when
     * the attribute is absent.
     */
    private String rolName;
    /**
     * Set by setMemberMsg; deleteMember reads the member and family ids from it, so it must be set
     * before a delete is confirmed.
     */
    private MemberBean memberBean;
    private KidsCustomDialog deleteDialog;
    private CircleImageView deleteImage;
    private CustomPopupWindow mDeletePop;
    /**
     * Slot index given by setAvatarClickListener and handed back unchanged in every callback.
     */
    private int mPosition;
    private KidsCustomDialog saveDialog;

    private AvatarClickListener avatarClickListener;
    private TextView mRemark;
    private Context mContext;
    private boolean mIsInSide;
    /**
     * Pixel value of the x148 dimension, used as a threshold: avatars wider than this get larger
     * badge margins and a larger popup offset.
     */
    private int defalt;


    public MemberView(Context context) {
        super(context);
        initUI(context);
    }

    public MemberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index: 0 is width and 1 is height (both default to x148), 2 is
        // the avatar drawable and 3 is the role name.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.memberView);
        circleWidth = (int) ta.getDimension(0, context.getResources().getDimension(R.dimen.x148));
        circleHeight = (int) ta.getDimension(1, context.getResources().getDimension(R.dimen.x148));
        drawableId = ta.getResourceId(2, R.drawable.identity_ic_papa_nor);
        rolName = ta.getString(3);
        // The TypedArray must be recycled after its values are copied into fields.
        ta.recycle();
        initUI(context);
    }

    public MemberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    private void initUI(Context context) {
        defalt = (int) context.getResources().getDimension(R.dimen.x148);
        mContext = context;
        // attachToRoot is true, so the inflated children hang under this view and the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.personal_center_memberlayout, this, true);
        RelativeLayout container = findViewById(R.id.personal_center_member_container);
        mCircleIcon = findViewById(R.id.personal_center_member_icon);
        mAddIcon = findViewById(R.id.personal_center_member_add);
        // The casts assume the icon's parent is a RelativeLayout and the container's parent is a
        // LinearLayout; changing the layout XML would make them throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCircleIcon.getLayoutParams();
        layoutParams.width = circleWidth;
        layoutParams.height = circleHeight;
        mCircleIcon.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams containerP = (LayoutParams) container.getLayoutParams();
        containerP.width = circleWidth;
        containerP.height = circleHeight;
        container.setLayoutParams(containerP);
        mRemark = findViewById(R.id.personal_center_member_remark);
        RelativeLayout.LayoutParams addP = (RelativeLayout.LayoutParams) mAddIcon.getLayoutParams();
        // Example: an avatar declared wider than x148 gets x12 right and bottom margins on its
        // badge; at x148 or smaller the badge keeps the margins from the layout XML.
        if (circleWidth > defalt) {
            addP.rightMargin = (int) mContext.getResources().getDimension(R.dimen.x12);
            addP.bottomMargin = (int) mContext.getResources().getDimension(R.dimen.x12);
            mAddIcon.setLayoutParams(addP);
        }
        // 设置头像和备注
        mCircleIcon.setImageResource(drawableId);
        mRemark.setText(rolName);
        // Every instance starts in ADD, so a new view shows the badge and a tap goes to addClick.
        setState(State.ADD);
    }

    /**
     * 设置成员状态:默认加号界面,或者普通界面,或者成员界面,邀请界面
     */
    public void setState(State state) {
        // Listeners are replaced on each call; the long-click listener is cleared first and set
        // again only in NORMAL.
        mCircleIcon.setOnLongClickListener(null);
        // NORMAL and MEMBER both send taps to normalClick; only NORMAL can add the long-press
        // delete.
        switch (state) {
            case NORMAL:
                mAddIcon.setVisibility(GONE);
                mCircleIcon.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (avatarClickListener != null) {
                            avatarClickListener.normalClick(rolName, mPosition);
                        }
                    }
                });
                // 设置长按删除按钮
                if (mIsInSide) {
                    mCircleIcon.setOnLongClickListener(new OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // isReLongClick is a static flag shared by all MemberViews. A long
                            // press clears it and opens the popup, and a Handler sets it back
                            // after 400 ms, so further long presses on any avatar within that
                            // window are ignored.
                            if (PersonalCenterFragment.isReLongClick) {
                                PersonalCenterFragment.isReLongClick = false;
                                initDeleteButton();// 初始化长按删除按钮
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        PersonalCenterFragment.isReLongClick = true;
                                    }
                                }, 400);
                            }
                            // Returning true consumes the long press, so no click is delivered
                            // after it.
                            return true;
                        }
                    });
                }
                break;
            case ADD:
                mAddIcon.setVisibility(VISIBLE);
                mCircleIcon.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (avatarClickListener != null) {
                            avatarClickListener.addClick(rolName, mPosition, drawableId);
                        }
                    }
                });
                break;
            case MEMBER:
                mAddIcon.setVisibility(GONE);
                mCircleIcon.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (avatarClickListener != null) {
                            avatarClickListener.normalClick(rolName, mPosition);
                        }
                    }
                });
                break;
            case INVITE:
                mAddIcon.setVisibility(GONE);
                // Only INVITE rewrites the remark. The other states leave the text as it is, which
                // is why resetInviteToAdd sets it again itself.
                if (mIsInSide) {
                    mRemark.setText(rolName + "\n已邀请");
                } else {
                    mRemark.setText(rolName);
                }
                mCircleIcon.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (avatarClickListener != null) {
                            avatarClickListener.inviteClick(rolName, mPosition, drawableId);
                        }
                    }
                });
                break;
        }
    }

    /**
     * 重置邀请用户为加号
     */
    public void resetInviteToAdd() {
        setState(State.ADD);
        // Clears a suffix left by INVITE or setMemberMsg and replaces any image loaded by Glide
        // with the default drawable.
        mRemark.setText(rolName);
        mCircleIcon.setImageResource(drawableId);
    }

    public enum State {
        NORMAL, ADD, MEMBER, INVITE
    }

    public void setMemberMsg(MemberBean memberMsg) {
        Log.d(TAG, "setMemberMsg: memberMsg = " + memberMsg);
        memberBean = memberMsg;
        // A null icon keeps the current image. Loading through the application context ties the
        // request to the application instead of an activity.
        if (memberMsg.getIcon() != null) {
            Glide.with(KidsApplication.mApplication)
                    .load(memberMsg.getIcon())
                    .placeholder(R.drawable.kids_avatar_defalt)
                    .dontAnimate()
                    .into(mCircleIcon);
        }
        // When the bean marks the current user (self == 1), the remark gets a suffix; later calls
        // to setState other than INVITE keep it.
        if (memberBean.getSelf() == 1) {
            mRemark.setText(rolName + "(我)");
        }
    }


    /**
     * The dialog is built once and reused. Confirm sends the request with delPhoto 1 and leaves
     * the dialog open; it is dismissed only in the request's success callback.
     */
    private void initDeleteDialog() {
        // 初始化删除dialog
        if (deleteDialog == null)
            deleteDialog = new KidsCustomDialog.Builder(mContext)
                    .setMessage("确定要删除吗?")
                    .setConfirmListener("确定", (dialog, which) -> {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteMember(1);
                        }
                    })
                    .setCancelListener("取消", (dialog, which) -> {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    })
                    .build();
        deleteDialog.show();
    }

    /**
     * Builds a new dialog on each call. Confirm sends delPhoto 2 and cancel sends delPhoto 1, so
     * both buttons start a delete.
     */
    private void initSaveContentDialog() {
        // 初始化保存内容弹出框
        saveDialog = new KidsCustomDialog.Builder(mContext)
                .setMessage("是否保留删除用户\n所发在家庭相册中的内容？")
                .setConfirmListener("是", (dialog, which) -> {
                    if (saveDialog != null && saveDialog.isShowing()) {
                        deleteMember(2);
                    }
                })
                .setCancelListener("否", (dialog, which) -> {
                    if (saveDialog != null && saveDialog.isShowing()) {
                        deleteMember(1);
                    }
                })
                .build();
        saveDialog.show();
    }

    // 初始化删除按钮
    private void initDeleteButton() {
        // The popup is built once. Its delete button is looked up again and its click listener
        // reset on every long press.
        if (mDeletePop == null)
            mDeletePop = new CustomPopupWindow.Builder(mContext)
                    .setContentView(R.layout.member_layout_delete)
                    .setwidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setDissmiss(new CustomPopupWindow.OnPopDismissListener() {
                        @Override
                        public void onDismiss() {
                            // On dismiss, the shake is stopped on both this avatar and the delete
                            // button.
                            clearAnimation();
                            deleteImage.clearAnimation();
                        }
                    })
                    .setOutSideCancel(true)
                    .isChangeBg(false)
                    .builder();
        deleteImage = (CircleImageView) mDeletePop.getItemView(R.id.personal_center_member_delete);
        // 点击
        deleteImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initDeleteDialog();
            }
        });
        // The popup is placed at this view's top-left on screen plus an offset. Example: with the
        // view at (100, 300) and a width not above x148, the popup shows at (100 + x4, 300 + x4).
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        PLog.i("位置信息", "屏幕宽=" + location[0] + "\n屏幕高=" + location[1]);
        int offest;
        if (circleWidth > defalt) {
            offest = (int) mContext.getResources().getDimension(R.dimen.x16);
        } else {
            offest = (int) mContext.getResources().getDimension(R.dimen.x4);
        }
        mDeletePop.showAtLocation(this, Gravity.NO_GRAVITY, location[0] + offest, location[1] + offest);
        doAnimation(deleteImage);
    }

    private void doAnimation(CircleImageView imagePop) {
        // 头像动画/
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.shake_animation);
        // startAnimation shakes this view at once. setAnimation on the popup button lets its shake
        // begin when the button is next drawn.
        this.startAnimation(animation);
        // 删除按钮动画
        Animation s = AnimationUtils.loadAnimation(mContext, R.anim.shake_animation_pop);
        imagePop.setAnimation(s);
    }

    private void deleteMember(int delPhoto) {
        // Parameters go into a TreeMap ordered by MyComparator before being serialized and wrapped
        // by RequestParams.
        TreeMap<String, Object> map = new TreeMap<>(new MyComparator());
        map.put("id", memberBean.getMemberId());
        map.put("familyId", memberBean.getFamilyId());
        map.put("delPhoto", delPhoto);
        map.put("userId", KidsUser.USER_USERID);
        JSONObject json = new JSONObject(map);
        String params = RequestParams.requestWithParamsWithUserId(json);
        PersonalNetHelper personalNetHelper = new PersonalNetHelper(RetrofitHelper.Status.BUSINESS);
        // The callback needs mDeletePop to exist, which holds because the delete dialog can only
        // be reached from the popup's button.
        personalNetHelper.postDeleteMember(params, new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The popup and dialog are closed on any reply that reaches onSuccess, before the
                // body is checked.
                mDeletePop.dismiss();
                if (deleteDialog != null && deleteDialog.isShowing()) {
                    deleteDialog.dismiss();
                }
                String body = response.body();
                // Two checks: a non-200 HTTP status gives a failure toast, while HTTP 200 with a
                // body code other than 200 does nothing more. A body that is not JSON is only
                // logged.
                if (response.code() == 200) {
                    try {
                        org.json.JSONObject o = new org.json.JSONObject(body);
                        if (o.getInt("code") == 200) {
                            // Update listeners are notified only when an AvatarClickListener has
                            // been set; each one gets 4 and the deleted member's id.
                            if (avatarClickListener != null) {
                                Iterator<OnUpdateListener> iterator = FamilyManager.getInstance().getOnUpdateListenerList().iterator();
                                while (iterator.hasNext()) {
                                    OnUpdateListener onUpdateListener = iterator.next();
                                    onUpdateListener.onUpdate(4, memberBean.getMemberId());
                                }
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    AppToast.getInstance().show(mContext.getString(R.string.kids_toast_delete_fail));
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                // Any transport failure shows the no-network toast, and the popup and dialog stay
                // open.
                AppToast.getInstance().show(mContext.getString(R.string.kids_no_net));
            }
        });
    }

    /**
     * Callbacks receive the role label and slot index given to this view.
     */
    public interface AvatarClickListener {

        void normalClick(String motherName, int pos);

        /**
         * @param motherName 妈妈名字
         * @param pos
         * @param id         头像id
         */
        void addClick(String motherName, int pos, int id);

        /**
         * @param rolName 角色名字
         * @param pos     位置
         * @param drawId  资源id
         */
        void inviteClick(String rolName, int pos, int drawId);

        /**
         * 删除完毕
         *
         * @param member id
         */
        void deleteFinish(long member, String motherName, int pos);
    }

    /**
     * Unlike setMemberMsg, this uses no placeholder; a null URL leaves the current image.
     */
    public void setUserIcon(String icon){
        if (icon != null) {
            Glide.with(KidsApplication.mApplication).load(icon).into(mCircleIcon);
        }
    }

    /**
     * Must run before setState(NORMAL) or setState(INVITE) for isInSide to take effect, because
     * setState reads the flag only when it runs.
     */
    public void setAvatarClickListener(AvatarClickListener avatarClickListener, int pos, boolean isInSide) {
        this.avatarClickListener = avatarClickListener;
        mPosition = pos;
        mIsInSide = isInSide;
    }

}
