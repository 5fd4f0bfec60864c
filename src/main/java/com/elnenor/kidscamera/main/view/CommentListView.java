/*
 * Renders comments as text rows added to this LinearLayout. setDatas stores the list and calls
 * notifyData for three or fewer items, or notifyLimitData for more, which shows three rows plus a
 * "view all" row. Both call getView, which builds one row's label from family-member role names
 * and wires click callbacks that report the comment's index in the stored list. The isMore flag
 * set by setDatas decides how getView and the callbacks map a row position to a list index.
 */
package com.elnenor.kidscamera.main.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.bean.CommentsDOBean;
import com.elnenor.kidscamera.main.spanable.SpannableClickable;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;

import java.util.List;

/**
 * 评论列表(最多显示3条，大于3条则显示查看全部的入口)
 */
public class CommentListView extends LinearLayout {
    private static final String TAG = "CommentListView";
    private Context mContext;
    private View mItemView;
    private LayoutInflater mInflater;
    private List<CommentsDOBean.CommentsEntity> mCommentsData;
    /**
     * Scratch slot overwritten by each getView call; it holds only the entry for the row currently
     * being built.
     */
    private CommentsDOBean.CommentsEntity mCommentCommentsEntity;
    //是否显示更多
    private boolean isMore = false;

    private OnCommentLongClickListener mOnCommentLongClickListener;
    private OnCommentClickListener mOnCommentClickListener;
    /**
     * Public so owners can reach the "view all" row, which exists only after notifyLimitData has
     * run.
     */
    public TextView mTvMoreComment;

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mInflater = LayoutInflater.from(getContext());
    }

    /**
     * A null list is ignored and the old rows stay; an empty list clears all rows through
     * notifyData.
     */
    public void setDatas(List<CommentsDOBean.CommentsEntity> commentsDOS) {
        if (commentsDOS==null){
            return;
        }
        this.mCommentsData = commentsDOS;
        // More than three comments switches to the limited view; for example, 5 comments give
        // three rows plus "查看所有5条评论".
        if (mCommentsData.size() > 3) {
            isMore = true;
            notifyLimitData();
        } else {
            isMore = false;
            notifyData();
        }
    }


    /**
     * Rows 0 to 2 come from getView(0..2), which with isMore maps them to list indices size-1,
     * size-2 and size-3. With 5 comments that shows indices 4, 3 and 2, followed by the "view all"
     * row at position 3.
     */
    private void notifyLimitData() {
        removeAllViews();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mItemView = mInflater.inflate(R.layout.item_comment_more_text, null, false);
        mTvMoreComment = (TextView) mItemView.findViewById(R.id.tv_comment_more);
        mTvMoreComment.setText("查看所有" + mCommentsData.size() + "条评论");

        View lastTwo = getView(0);
        addView(lastTwo, 0, layoutParams);
        View lastThree = getView(1);
        addView(lastThree, 1, layoutParams);
        View lastFour = getView(2);
        addView(lastFour, 2, layoutParams);
        addView(mItemView, 3, layoutParams);
    }

    /**
     * The list is walked from its end, so row j shows entry size-1-j. With 3 comments, rows 0, 1
     * and 2 show indices 2, 1 and 0, the same order as the limited view.
     */
    private void notifyData() {
        removeAllViews();
        if (mCommentsData == null || mCommentsData.size() == 0) {
            return;
        }
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int j = 0;
        for (int i = mCommentsData.size() - 1; i >= 0; i--, j++) {
            View view = getView(i);
            addView(view, j, layoutParams);
        }

    }

    /**
     * position is a list index when isMore is false. When isMore is true it is a row number
     * counted from the end of the list, so position 0 then means the last entry.
     */
    private View getView(final int position) {
        View itemView = mInflater.inflate(R.layout.item_comment_text, null, false);
        final TextView tvComment = (TextView) itemView.findViewById(R.id.tv_comment);
        if (isMore) {
            mCommentCommentsEntity = mCommentsData.get(mCommentsData.size() - position - 1);
        } else {
            mCommentCommentsEntity = mCommentsData.get(position);
        }
        String reviewName = mCommentCommentsEntity.getReviewName();
        int reviewId = mCommentCommentsEntity.getReviewId();
        String replyName= mCommentCommentsEntity.getReplyName();
        int replyId = mCommentCommentsEntity.getReplyId();
        String reviewInfo = mCommentCommentsEntity.getReviewInfo();
        // A null reply name becomes empty, which below means the comment is not treated as a
        // reply.
        String replyUser = "";
        if (replyName != null) {
            replyUser = replyName;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        PLog.d(TAG, "getView: reviewName = " + reviewName);
        // The label shows the commenter's family role, looked up by user id; reviewName is only
        // logged. An unknown member or a null role both fall back to "新用户".
        MemberBean reviewMemberBean = FamilyManager.getInstance().getMemberByMemberUserId(reviewId);
        if (reviewMemberBean != null) {
            String roleName = reviewMemberBean.getRoleName();
            if (roleName != null) {
                builder.append(setSpanClickable(roleName));
            } else {
                builder.append(setSpanClickable(String.valueOf("新用户")));
            }
        } else {
            builder.append(setSpanClickable(String.valueOf("新用户")));
        }
        // Replies append " 回复 " and the replied-to member's role, resolved by replyId with the
        // same fallback, before ": " and the comment text.
        if (!TextUtils.isEmpty(replyUser)) {
            MemberBean replayMemberBean = FamilyManager.getInstance().getMemberByMemberUserId(replyId);
            builder.append(" 回复 ");
            if (replayMemberBean != null) {
                String replyRoleName = replayMemberBean.getRoleName();
                if (replyRoleName != null) {
                    builder.append(setSpanClickable(replyRoleName));
                } else {
                    builder.append(setSpanClickable(String.valueOf("新用户")));
                }
            } else {
                builder.append(setSpanClickable(String.valueOf("新用户")));
            }
        }
        builder.append(": ");
        builder.append(reviewInfo);

        tvComment.setText(builder);
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCommentClickListener != null) {
                    // The index is recomputed from position and the current isMore, so listeners
                    // receive the entry's index in the data list; with 5 comments, row 0 reports
                    // 4.
                    if (isMore) {
                        mOnCommentClickListener.onCommentClick(mCommentsData.size() - position - 1);
                    } else {
                        mOnCommentClickListener.onCommentClick(position);
                    }
                }
            }
        });
        //长按事件
        tvComment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (mOnCommentLongClickListener != null) {
                    if (isMore) {
                        mOnCommentLongClickListener.onCommentLongClick(mCommentsData.size() - position - 1);
                    } else {
                        mOnCommentLongClickListener.onCommentLongClick(position);
                    }
                }
                // Returning false leaves the long press unconsumed by this listener.
                return false;
            }
        });
        return itemView;
    }

    /**
     * Same as SpannableUtil.setSpanClickable, except that tapping the span shows the name in a
     * toast through the application context.
     */
    private SpannableString setSpanClickable(String string) {
        PLog.d(TAG, "setSpanClickable: string = " + string);
        SpannableString spanString = new SpannableString(string);
        spanString.setSpan(new SpannableClickable() {
            @Override
            public void onClick(View widget) {

                Toast.makeText(KidsApplication.mApplication, "" + string, Toast.LENGTH_SHORT).show();
            }
        }, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }


    public interface OnCommentClickListener {
        void onCommentClick(int position);
    }

    public interface OnCommentLongClickListener {
        void onCommentLongClick(int position);

    }

    public OnCommentClickListener getOnCommentClickListener() {
        return mOnCommentClickListener;
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.mOnCommentClickListener = onCommentClickListener;
    }

    public OnCommentLongClickListener getOnCommentLongClickListener() {
        return mOnCommentLongClickListener;
    }

    public void setOnCommentLongClickListener(OnCommentLongClickListener onCommentLongClickListener) {
        this.mOnCommentLongClickListener = onCommentLongClickListener;
    }
}
