/*
 * Binds one video post in a timeline RecyclerView: the video player, the poster's name and avatar
 * from the family member list, a relative post time, the text, the location, and the like and
 * comment sections. The adapter calls bindItem for a full bind and doPartialData to refresh only
 * the likes or only the comments. Both paths decide whether the shared like-and-comment footer is
 * visible. Like, comment, reply and more-comments clicks become CommentConfig objects, JSON
 * request bodies or an activity start, and most of them go to the TimeFlowPresenter. Share clicks
 * go to an OnVideoShareListener set from outside. Listeners are reattached on every bind, so they
 * capture the current position and bean.
 */
package com.elnenor.kidscamera.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.main.MainActivity;
import com.elnenor.kidscamera.main.activity.AllCommentsActivity;
import com.elnenor.kidscamera.main.bean.AddFavorBean;
import com.elnenor.kidscamera.main.bean.CommentConfig;
import com.elnenor.kidscamera.main.bean.CommentsDOBean;
import com.elnenor.kidscamera.main.bean.TimeFlowBean;
import com.elnenor.kidscamera.main.mvp.presenter.TimeFlowPresenter;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.main.view.CommentListView;
import com.elnenor.kidscamera.main.view.ExpandTextView;
import com.elnenor.kidscamera.main.view.FavorListView;
import com.elnenor.kidscamera.main.view.LikeView;
import com.elnenor.kidscamera.main.view.VideoPreviewView;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One instance per recycled row; views are looked up once and refilled on each bind, so any view
 * state a bind does not set carries over from the item this row showed before.
 */
public class TimeVideoViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "TimeVideoViewHolder";
    /**
     * Target of the comment-editor and like/unlike requests made by the click handlers below.
     */
    private final TimeFlowPresenter mPresenter;
    private final Context mContext;
    private CommentListView mCommentListView;
    private TextView mTvName;
    private CircleImageView mIvAvatar;
    private TextView mTvTime;
    private TextView mTvLocation;
    private TextView mFavorCount;
    private LinearLayout mFavorList;
    private ExpandTextView mTvContent;
    private RelativeLayout mIvComment;
    private RelativeLayout mAddFavor;
    private ImageView mAddFavorIcon;
    private TextView mAddFavorText;
    private RelativeLayout mTvShare;
    private FavorListView mFlv;
    private LikeView mLikeAnim;
    private RelativeLayout mFavorAndCommend;
    private VideoPreviewView mVideoView;
    /**
     * Last bound post; the share handler reads this field at click time, so a share always sends
     * the bean most recently bound to this row.
     */
    private TimeFlowBean.DataBeanX.DataBean mDataBean;
    /**
     * Single share callback; while it is null, share taps do nothing.
     */
    private OnVideoShareListener onShareListener;

    /**
     * Looks up every child view once; the item layout must contain all these ids, or the matching
     * fields stay null and later binds throw NullPointerException.
     */
    public TimeVideoViewHolder(View itemView, Context context, TimeFlowPresenter presenter) {
        super(itemView);
        this.mContext = context;
        this.mPresenter = presenter;
        mCommentListView = itemView.findViewById(R.id.clv_comment);
        mTvName = itemView.findViewById(R.id.tv_name);
        mIvAvatar =itemView.findViewById(R.id.iv_avatar);
        mTvTime = itemView.findViewById(R.id.tv_time);
        mTvLocation = itemView.findViewById(R.id.tv_location);
        mFavorCount = itemView.findViewById(R.id.tv_favor_count);
        mFavorList =itemView.findViewById(R.id.ll_favor_list);
        mTvContent =itemView.findViewById(R.id.tv_content_text);
        mIvComment =itemView.findViewById(R.id.iv_comment);
        mAddFavor =itemView.findViewById(R.id.cb_favor);
        mAddFavorIcon =  itemView.findViewById(R.id.iv_add_favor_icon);
        mAddFavorText = itemView.findViewById(R.id.tv_add_favor);
        mTvShare = itemView.findViewById(R.id.iv_share);
        mFlv = itemView.findViewById(R.id.flt_favor);
        mLikeAnim = itemView.findViewById(R.id.like_anim);
        mFavorAndCommend =  itemView.findViewById(R.id.rl_favor_and_commend);
        mVideoView =  itemView.findViewById(R.id.vv_content);
    }

    /**
     * Full bind for a row. The post must carry at least one upload entry, because the first
     * entry's URL is passed to the video view; an empty list throws IndexOutOfBoundsException.
     * Comments, likes and share are bound in that order, and each gets position so its click
     * handlers can report which timeline item they belong to.
     */
    public void bindItem(final int position, TimeFlowBean.DataBeanX.DataBean dataBean) {
        this.mDataBean = dataBean;
        List<TimeFlowBean.DataBeanX.DataBean.AlbumUploadMesVOSBean> albumUploadMesVOS = dataBean.getAlbumUploadMesVOS();
        String url = albumUploadMesVOS.get(0).getUrl();
        String firstFrame = dataBean.getFirstFrame();
        mVideoView.setUp(url, 0, dataBean);

        // The footer is shown only if there is at least one like or one comment, as in
        // doPartialData.
        if ((dataBean.getAlbumLikeList() == null || dataBean.getAlbumLikeList().size() == 0)
                && (dataBean.getCommentsList() == null || dataBean.getCommentsList().size() == 0)) {
            mFavorAndCommend.setVisibility(View.GONE);
        } else {
            mFavorAndCommend.setVisibility(View.VISIBLE);
        }
        doComments(position, dataBean);
        doFavor(position, dataBean);
        doShare(position);
    }

    /**
     * 处理分享
     * @param position
     */
    private void doShare(int position) {
        SensorStatisticsUtils.postSensorClickStatics("P420_B01_M02_P09_L1_F08");
        // The listener reads mDataBean rather than a captured parameter, so it reports whichever
        // post is bound when the click happens.
        mTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareListener!=null){
                    onShareListener.onShare(mDataBean);
                }
            }
        });

    }

    /**
     * 处理评论
     *
     * @param position
     * @param dataBean
     */
    private void doComments(int position, final TimeFlowBean.DataBeanX.DataBean dataBean) {
        PLog.d(TAG, "doComments: 全部加载评论");
        // Captured by the reply handler below, so a tapped comment index is looked up in the list
        // as it was at bind time.
        final List<CommentsDOBean.CommentsEntity> commentsList = dataBean.getCommentsList();
        //设置名字
        long userId = dataBean.getUserId();

        FamilyManager familyManager = FamilyManager.getInstance();
        // The poster is resolved against the family member list; a poster not found there is shown
        // as 新用户 with the default head image.
        MemberBean member = familyManager.getMemberByMemberUserId(userId);
        if (member != null) {
            String icon = member.getIcon();
            String userName = member.getRoleName();
            mTvName.setText(userName);
            // When the member has no icon, the avatar view is left unchanged.
            if (icon != null) {
                Glide.with(mContext).load(member.getIcon()).asBitmap().into(mIvAvatar);
            }
        } else {
            mTvName.setText("新用户");
            mIvAvatar.setImageResource(R.drawable.icon_head);
        }
        //设置时间
        long longTime = System.currentTimeMillis();
        // Age of the post in milliseconds; a negative value, meaning a creation time after the
        // local clock, falls into the first branch and shows 刚刚.
        long time = longTime - dataBean.getGmtCreated();

        PLog.d(TAG, "doComments: time = " + time + "currentTime = " + longTime + "dataBean.getGmtCreated()" + dataBean.getGmtCreated());
        // Buckets use integer division, so the number shown is rounded down: 150000 ms gives
        // 150000/60000 = 2, shown as 2分钟前, and 10800000 ms gives 3小时前. An age of exactly 60000 ms
        // still shows 刚刚 because the test is <=.
        if (time <= 60 * 1000) {
            //小于1分钟
            mTvTime.setText("刚刚");
        } else if (time <= 60 * 60 * 1000) {
            //小于1小时
            mTvTime.setText(time / (60 * 1000) + "分钟前");
        } else if (time <= 24 * 60 * 60 * 1000) {
            //小于1天
            mTvTime.setText(time / (60 * 60 * 1000) + "小时前");
        } else if (time < 7 * 24 * 60 * 60 * 1000) {
            // Ages under seven days show whole days, so 6.9 days shows 6天前; an age of exactly
            // seven days or more falls through to the calendar date.
            mTvTime.setText(time / (24 * 60 * 60 * 1000) + "天前");
        } else {
            mTvTime.setText(ms2Date(dataBean.getGmtCreated()));
        }
        //设置文字
        String content = dataBean.getContent();
        if (!TextUtils.isEmpty(content)) {
            // The listener writes each new expand state back into the view, so it keeps showing
            // the expanded or collapsed text.
            mTvContent.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                    mTvContent.setExpand(isExpand);
                }
            });
            mTvContent.setText(content);
        }
        // Null or empty text hides the content view entirely.
        mTvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        //设置位置
        TimeFlowBean.DataBeanX.DataBean.AlbumLocationEntity albumLocation = dataBean.getAlbumLocation();
        if (albumLocation != null) {
            // A non-zero id with a null alias still shows the location view, with empty text.
            if (albumLocation.getId() == 0) {
                //说明这个地点是空的
                mTvLocation.setVisibility(View.GONE);
            } else {
                mTvLocation.setVisibility(View.VISIBLE);
                mTvLocation.setText(albumLocation.getAlias() == null ? "" : albumLocation.getAlias());
            }
        }
        //设置评论
        if ((commentsList != null && commentsList.size() > 0)) {
            mCommentListView.setVisibility(View.VISIBLE);
            mCommentListView.setDatas(commentsList);
        } else {
            mCommentListView.setVisibility(View.GONE);
        }
        //设置监听事件
        mCommentListView.setOnCommentClickListener(new CommentListView.OnCommentClickListener() {
            @Override
            public void onCommentClick(int commentPosition) {
                if (commentsList != null) {
                    CommentsDOBean.CommentsEntity commentsEntity = commentsList.get(commentPosition);
                    String reviewName = commentsEntity.getReviewName();
                    int reviewId = commentsEntity.getReviewId();
                    // Tapping your own comment does nothing. Tapping another user's comment opens
                    // the editor in REPLY mode addressed to that commenter, with both the timeline
                    // and comment positions so the presenter can find the target.
                    if (reviewId != KidsUser.USER_USERID) {
                        CommentConfig commentConfig = new CommentConfig();
                        commentConfig.timeLinePosition = position;
                        commentConfig.commentPosition = commentPosition;
                        commentConfig.replyUser = reviewName;
                        commentConfig.replyId = reviewId;
                        commentConfig.commentType = CommentConfig.CommentType.REPLY;
                        mPresenter.showEditBody(commentConfig);
                    }
                }
            }
        });
        // The comment button opens the editor for a new top-level PUBLIC comment on this post,
        // carrying only the timeline position.
        mIvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPresenter != null) {
                    CommentConfig commentConfig = new CommentConfig();
                    commentConfig.commentType = CommentConfig.CommentType.PUBLIC;
                    commentConfig.timeLinePosition = position;
                    mPresenter.showEditBody(commentConfig);
                }
            }
        });
        // mTvMoreComment may be absent; when it is present, it opens the full comment screen with
        // the album id and owner id as extras.
        if (mCommentListView.mTvMoreComment != null) {
            mCommentListView.mTvMoreComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starting the activity casts mContext to MainActivity, so any other context
                    // throws ClassCastException on click.
                    Intent intent = new Intent(mContext, AllCommentsActivity.class);
                    intent.putExtra("ALBUM_ID", dataBean.getId());
                    intent.putExtra("ALBUM_OWNER_ID", dataBean.getUserId());
                    ((MainActivity) mContext).startActivity(intent);
                }
            });
        }
    }

    /**
     * Binds the like row: the count, the avatars of liking family members and the like icon state.
     * A null like list hides the row and leaves the icon unchanged; an empty list sets the icon
     * and then hides the row.
     */
    private void doFavor(final int position, final TimeFlowBean.DataBeanX.DataBean dataBean) {
        PLog.d(TAG, "doFavor: 全部加载点赞");
        List<AddFavorBean.AlbumLikeEntity> albumLikeDOS = dataBean.getAlbumLikeList();
        if (albumLikeDOS != null) {
            PLog.d(TAG, "doFavor: albumLikeDOS = " + albumLikeDOS.toString());
            mFavorList.setVisibility(View.VISIBLE);
            // Shows the raw number of likes, so 3 entries give 3次喜欢.
            mFavorCount.setText(albumLikeDOS.size() + "次喜欢");
            //设置头像
            FamilyManager familyManager = FamilyManager.getInstance();
            List<String> approveStrs = new ArrayList<>();
            // Likers not found in the family member list are skipped, so the avatar strip can hold
            // fewer entries than the count shows.
            for (AddFavorBean.AlbumLikeEntity albumLikeDO : albumLikeDOS) {
                long userId = albumLikeDO.getUserId();
                MemberBean member = familyManager.getMemberByMemberUserId(userId);
                if (member != null) {
                    approveStrs.add(member.getIcon());
                }
            }
            mFlv.updateApproveList(approveStrs);
            boolean isSelect = dataBean.isSelect();
            if (isSelect) {
                mAddFavorIcon.setImageResource(R.drawable.home_icon_like_select);
            } else {
                mAddFavorIcon.setImageResource(R.drawable.home_icon_like);
            }
            if (albumLikeDOS.size() == 0) {
                mFavorList.setVisibility(View.GONE);
            }
        } else {
            mFavorList.setVisibility(View.GONE);
        }
        // isSelect is read at click time, so a bean updated after a request toggles correctly: a
        // selected post sends a delete request by album id, and an unselected one sends an add
        // request built from the whole bean.
        mAddFavor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击添加loveItem
                Boolean isSelected = dataBean.isSelect();
                if (isSelected) {
                    //取消赞
                    mPresenter.deleteFavor(position, SocialRequestParams.getDeleteFavorJson(dataBean.getId()));
                } else {
                    mPresenter.addFavor(position, SocialRequestParams.getAddFavorJson(dataBean));
                }
            }
        });
    }


    /**
     * 局部更新点赞部分
     *
     * @param position
     * @param dataBean
     */
    public void doPartialFavor(final int position, final TimeFlowBean.DataBeanX.DataBean dataBean) {
        PLog.d(TAG, "onBindViewHolder: 局部点赞");
        List<AddFavorBean.AlbumLikeEntity> albumLikeDOS = dataBean.getAlbumLikeList();
        // Unlike doFavor, an empty list is treated like null here: the row is hidden and the icon
        // is not touched.
        if (albumLikeDOS != null && albumLikeDOS.size() > 0) {
            PLog.d(TAG, "doFavor: albumLikeDOS = " + albumLikeDOS.toString());
            mFavorList.setVisibility(View.VISIBLE);
            mFavorCount.setText(albumLikeDOS.size() + "次喜欢");
            //设置头像
            FamilyManager familyManager = FamilyManager.getInstance();
            List<String> approveStrs = new ArrayList<>();
            for (AddFavorBean.AlbumLikeEntity albumLikeDO : albumLikeDOS) {
                long userId = albumLikeDO.getUserId();
                MemberBean member = familyManager.getMemberByMemberUserId(userId);
                if (member != null) {
                    approveStrs.add(member.getIcon());
                }
            }
            mFlv.updateApproveList(approveStrs);
            boolean isSelect = dataBean.isSelect();
            if (isSelect) {
                // The like animation plays only on this partial refresh when the post is now
                // selected, never on a full bind.
                mLikeAnim.start();
                mAddFavorIcon.setImageResource(R.drawable.home_icon_like_select);
            } else {
                mAddFavorIcon.setImageResource(R.drawable.home_icon_like);
            }
            if (albumLikeDOS.size() == 0) {
                mFavorList.setVisibility(View.GONE);
            }
        } else {
            mFavorList.setVisibility(View.GONE);
        }
        // The handler is reattached so it captures the position and bean passed for this refresh.
        mAddFavor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击添加loveItem
                Boolean isSelected = dataBean.isSelect();
                if (isSelected) {
                    //取消赞
                    mPresenter.deleteFavor(position, SocialRequestParams.getDeleteFavorJson(dataBean.getId()));
                } else {
                    mPresenter.addFavor(position, SocialRequestParams.getAddFavorJson(dataBean));
                }
            }
        });
    }

    /**
     * 局部更新评论部分
     *
     * @param position
     * @param dataBean
     */
    public void doPartialComments(final int position, final TimeFlowBean.DataBeanX.DataBean dataBean) {
        // Rebinds only the comment list and its handlers; the name, time, text and location from
        // the last full bind stay as they are.
        final List<CommentsDOBean.CommentsEntity> commentsList = dataBean.getCommentsList();
        final List<AddFavorBean.AlbumLikeEntity> albumLikeList = dataBean.getAlbumLikeList();
        PLog.d(TAG, "onBindViewHolder: 局部评论");
        if ((commentsList != null && commentsList.size() > 0)) {
            mCommentListView.setVisibility(View.VISIBLE);
            mCommentListView.setDatas(commentsList);
        } else {
            mCommentListView.setVisibility(View.GONE);
        }
        // Same reply rule as in doComments: your own comments are ignored, and others open the
        // editor in REPLY mode.
        mCommentListView.setOnCommentClickListener(new CommentListView.OnCommentClickListener() {
            @Override
            public void onCommentClick(int commentPosition) {
                CommentsDOBean.CommentsEntity commentsEntity = commentsList.get(commentPosition);
                String reviewName = commentsEntity.getReviewName();
                int reviewId = commentsEntity.getReviewId();
                if (reviewId != KidsUser.USER_USERID) {
                    CommentConfig commentConfig = new CommentConfig();
                    commentConfig.timeLinePosition = position;
                    commentConfig.commentPosition = commentPosition;
                    commentConfig.replyUser = reviewName;
                    commentConfig.replyId = reviewId;
                    commentConfig.commentType = CommentConfig.CommentType.REPLY;
                    mPresenter.showEditBody(commentConfig);
                }
            }
        });
        mIvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPresenter != null) {
                    CommentConfig commentConfig = new CommentConfig();
                    commentConfig.commentType = CommentConfig.CommentType.PUBLIC;
                    commentConfig.timeLinePosition = position;
                    mPresenter.showEditBody(commentConfig);
                }
            }
        });
        if (mCommentListView.mTvMoreComment != null) {
            mCommentListView.mTvMoreComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AllCommentsActivity.class);
                    intent.putExtra("ALBUM_ID", dataBean.getId());
                    intent.putExtra("ALBUM_OWNER_ID", dataBean.getUserId());
                    ((MainActivity) mContext).startActivity(intent);
                }
            });
        }
    }

    /**
     * Partial refresh dispatcher: type 1 rebinds the comments, type 2 rebinds the likes, and any
     * other value rebinds neither and only recomputes the footer.
     */
    public void doPartialData(int position, TimeFlowBean.DataBeanX.DataBean dataBean, int type) {
        switch (type) {
            case 1:
                //说明是评论
                doPartialComments(position, dataBean);
                break;
            case 2:
                //说明是点赞
                doPartialFavor(position, dataBean);
                break;
            default:
                break;
        }
        final List<CommentsDOBean.CommentsEntity> commentsList = dataBean.getCommentsList();
        final List<AddFavorBean.AlbumLikeEntity> albumLikeList = dataBean.getAlbumLikeList();
        // Checked after the partial rebind, because adding the first like or comment, or removing
        // the last one, changes whether the footer should show.
        if ((albumLikeList == null || albumLikeList.size() == 0) && (commentsList == null || commentsList.size() == 0)) {
            PLog.d(TAG, "onBindViewHolder: 隐藏评论点赞");
            mFavorAndCommend.setVisibility(View.GONE);
        } else {
            PLog.d(TAG, "onBindViewHolder: 显示评论点赞");
            mFavorAndCommend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Formats an epoch millisecond time as year, month and day in the device's default locale and
     * time zone; used for posts at least seven days old.
     */
    private String ms2Date(long _ms) {
        Date date = new Date(_ms);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        return format.format(date);
    }

    /**
     * Implemented by the owner of this holder to handle share taps; it receives the post bound at
     * click time.
     */
    public interface OnVideoShareListener {
        void onShare(TimeFlowBean.DataBeanX.DataBean dataBean);
    }

    /**
     * Replaces any earlier listener; passing null turns share taps into no-ops.
     */
    public void setOnShareListener(OnVideoShareListener listener){
        onShareListener = listener;
    }

}
