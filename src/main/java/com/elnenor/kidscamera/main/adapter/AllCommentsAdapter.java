/*
 * Fills a comment list with a header row holding the comment count, followed by one row per
 * comment. Each comment row shows a relative or absolute time, the author's family role name and,
 * for replies, the replied-to role name, plus the text and avatar. Tapping the text asks the
 * AllCommentsPresenter to open reply input aimed at the author, and the more icon reports its row
 * position to a CommendEditPopListener. setData supplies the list and refreshes all rows. The
 * presenter and listener are set separately and must be in place before those taps happen.
 */
package com.elnenor.kidscamera.main.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.frame.util.ClickUtils;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.main.bean.CommentConfig;
import com.elnenor.kidscamera.main.bean.CommentsDOBean;
import com.elnenor.kidscamera.main.mvp.presenter.AllCommentsPresenter;
import com.elnenor.kidscamera.main.utils.SpannableUtil;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 全部评论适配器
 */

public class AllCommentsAdapter extends BaseAdapter<CommonViewHolder> {
    private static final String TAG = "AllCommentsAdapter";
    /**
     * Row 0 is the only TYPE_NUMBER row; every later row is TYPE_DATA.
     */
    private static final int TYPE_NUMBER = 1;
    /**
     * Comment list given by setData; row n shows element n - 1 because of the header row.
     */
    private List<CommentsDOBean.CommentsEntity> mData;
    private static final int TYPE_DATA = 2;
    private AllCommentsPresenter mPresenter;
    private Context mContext;
    private CustomPopupWindow mSwitchBabyPop;
    private CommendEditPopListener mPopListener;

    public AllCommentsAdapter(Context context) {
        mContext = context;
    }

    public void setPresenter(AllCommentsPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_NUMBER : TYPE_DATA;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_NUMBER://"共13条评论"
                view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_size, parent, false);
                break;
            case TYPE_DATA://"各种评论"
                view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_all, parent, false);
                break;
        }
        return CommonViewHolder.create(view);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        switch (getItemViewType(position)) {
            case TYPE_NUMBER:
                TextView tvSize = holder.getView(R.id.tv_comment_size);
                tvSize.setText("共" + mData.size() + "条评论");
                break;
            case TYPE_DATA:
                TextView tvUser = holder.getView(R.id.tv_name_all);
                TextView tvComment = holder.getView(R.id.tv_comment_all);
                TextView tvTime = holder.getView(R.id.tv_time_all);
                ImageView ivIcon = holder.getView(R.id.iv_head_icon_all);
                ImageView ivMore = holder.getView(R.id.iv_more_all);
                // Row 1 maps to mData index 0, so the header offset is taken off here.
                CommentsDOBean.CommentsEntity commentsEntity = mData.get(position - 1);
                final String reviewName = commentsEntity.getReviewName();
                final int reviewId = commentsEntity.getReviewId(); //评论者Id
                final int replyId = commentsEntity.getReplyId();  //回复者id
                String replyName = "";
                if (commentsEntity.getReplyName() != null) {
                    replyName = commentsEntity.getReplyName();   //回复者名字
                }

                /**
                 * 刚刚，几分钟前，几小时前，几天前，
                 */
                long currentTime = System.currentTimeMillis();
                // Age in milliseconds; gmtCreated is read as a millisecond timestamp, as ms2Date
                // also does.
                long timeBet = currentTime - commentsEntity.getGmtCreated();

                String timeResult = "";
                // Each branch uses integer division, which truncates. Every upper bound is
                // inclusive except the last, which is exclusive. For example, 5,400,000 ms (90
                // minutes) passes the hour test and gives 5,400,000 / 3,600,000 = 1 hour. Exactly
                // 3,600,000 ms still falls in the minute branch as 60 minutes. Seven days or more
                // switches to the full date.
                if (timeBet <= 1 * 60 * 1000) {
                    timeResult = "刚刚";
                } else if (timeBet <= 60 * 60 * 1000) {
                    //时间在1小时之内，多少分钟之前
                    timeResult = timeBet / (60 * 1000) + "分钟前";
                } else if (timeBet <= 24 * 60 * 60 * 1000) {
                    //时间在一天内
                    timeResult = timeBet / (60 * 60 * 1000) + "小时前";
                } else if (timeBet < 7 * 24 * 60 * 60 * 1000) {
                    //昨天到过去6天
                    timeResult = timeBet / (24 * 60 * 60 * 1000) + "天前";
                } else {
                    // 大于7天，显示时间
                    timeResult = ms2Date(commentsEntity.getGmtCreated());
                }
                tvTime.setText(timeResult);
                SpannableStringBuilder ssb = new SpannableStringBuilder();

                //评论者的角色名
                MemberBean firstBean = FamilyManager.getInstance().getMemberByMemberUserId(reviewId);
                String firstRoleName = "";
                if (firstBean != null) {
                    firstRoleName = firstBean.getRoleName();
                    if (firstRoleName != null) {
                        ssb.append(firstRoleName);
                    } else {
                        ssb.append(String.valueOf("新用户"));
                    }
                } else {
                    ssb.append(String.valueOf("新用户"));
                }

                final CommentConfig config = new CommentConfig();

                // Only comments with a non-empty reply name get the connecting word and a second
                // role name, looked up the same way by replyId.
                if (!TextUtils.isEmpty(replyName)) {
                    String reviewText = " 回复 ";
                    ssb.append(SpannableUtil.setSpanClickable(reviewText));

                    //被回复者的角色名
                    MemberBean secondMemberBean = FamilyManager.getInstance().getMemberByMemberUserId(replyId);
                    String secondRoleName = "";
                    if (secondMemberBean != null) {
                        secondRoleName = secondMemberBean.getRoleName();
                        if (secondRoleName != null) {
                            ssb.append(secondRoleName);
                        } else {
                            ssb.append(String.valueOf("新用户"));
                        }
                    } else {
                        ssb.append(String.valueOf("新用户"));
                    }
                }
                // Every comment yields a REPLY config pointing at its own author, so any reply
                // made from this row targets the person who wrote it.
                config.commentType = CommentConfig.CommentType.REPLY;
                config.replyUser = reviewName;
                config.replyId = commentsEntity.getReviewId();

                tvUser.setText(ssb);
                // LinkMovementMethod lets clickable spans in the name line, such as the one from
                // SpannableUtil, receive taps.
                tvUser.setMovementMethod(LinkMovementMethod.getInstance());
                tvComment.setText(commentsEntity.getReviewInfo());

                String profilePhoto = commentsEntity.getReviewProfilePhoto();
                if (profilePhoto != null) {
                    //加载图片
                    Glide.with(mContext).load(commentsEntity.getReviewProfilePhoto()).into(ivIcon);
                } else {
                    Glide.with(mContext).load(profilePhoto).into(ivIcon);
                    ivIcon.setImageDrawable(null);
                }

                /**
                 * 设置回复
                 */
                tvComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The reply input opens only when the comment's author id differs from
                        // KidsUser.USER_USERID.
                        if (reviewId != KidsUser.USER_USERID) {
                            mPresenter.showEditTextBody(config);
                        }
                    }
                });

                /**
                 * 加“...”监听
                 */
                ClickUtils.expandViewTouchDelegate(ivMore, 10, 10, 10, 10);
                ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPopListener != null) {
                            // The value passed is the adapter row, which is one more than the
                            // comment's index in mData.
                            mPopListener.onCommendEditListener(position);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows at all, not even the header; three comments give four rows.
        return mData == null ? 0 : mData.size() + 1;
    }

    public void setData(List<CommentsDOBean.CommentsEntity> data) {
        this.mData = data;
        // Rebinds every row, including the header count.
        notifyDataSetChanged();
    }

    /**
     * 毫秒转换为“yyyy年MM月dd日”的格式
     */
    private String ms2Date(long _ms) {
        // Builds a new SimpleDateFormat on each call, using the device's default locale and
        // default time zone.
        Date date = new Date(_ms);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        return sdf.format(date);
    }

    public void setPopListener(CommendEditPopListener listener) {
        mPopListener = listener;
    }

    /**
     * Callback for the more icon; the receiver gets the adapter row position, not the mData index.
     */
    public interface CommendEditPopListener {
        void onCommendEditListener(int position);
    }
}
