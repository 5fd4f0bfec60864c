/*
 * Lists family messages, each a like or a comment, as swipeable rows holding the sender's name,
 * portrait, a picture, the comment text and a send time. Rows arrive through upDate, which
 * replaces the list, or append, which adds to its end; both end with a list notification so rows
 * rebind. One edit mode shared by all rows switches between swiping a row and showing a per-row
 * check box bound to the entry's selected flag. A tap on a row's swipe view is handed, with its
 * position and the live list, to the registered ChangeNumListener.
 */
package com.elnenor.kidscamera.personal_center.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.personal_center.bean.FamilyMsgBean;
import com.elnenor.kidscamera.personal_center.utils.DateFormatUtils;
import com.elnenor.kidscamera.personal_center.views.SwipeItemLayout;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FamilyMsgAdapter extends BaseAdapter<CommonViewHolder> {
    private LayoutInflater mInflater;
    private List<FamilyMsgBean.DataBean.ListBean> mList;
    private Context mContext;
    /**
     * Binding treats any value other than 0 as edit mode.
     */
    private int mEditMode = 0;//0:非编辑模式，1：编辑模式

    public FamilyMsgAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.family_message_item, parent, false);
        return CommonViewHolder.create(itemView);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final FamilyMsgBean.DataBean.ListBean listBean = mList.get(position);
        final FamilyMsgBean.DataBean.ListBean.CommentBean comment = listBean.getComment();
        CheckBox checkBox = (CheckBox) holder.getView(R.id.family_msg_item_checkbox);
        // Edit mode shows the check box and turns swiping off; normal mode hides the box and
        // allows swiping, so the two are never active together.
        checkBox.setVisibility(mEditMode == 0 ? View.GONE : View.VISIBLE);
        checkBox.setChecked(listBean.isSelected());

        SwipeItemLayout container = (SwipeItemLayout) holder.getView(R.id.family_msg_swipe_container);
        container.setmSwipeEnable(mEditMode == 0);
        //role
        TextView role = (TextView) holder.getView(R.id.family_msg_item_role);
        //content
        TextView content = (TextView) holder.getView(R.id.family_msg_item_content);
        //like
        ImageView like = (ImageView) holder.getView(R.id.family_msg_item_like);
        //消息类别，LIKE,COMMENT
        if (listBean.getMsgType() != null) {
            // Only COMMENT and LIKE change the like icon and content visibility.
            if (listBean.getMsgType().equals("COMMENT")) {
                like.setVisibility(View.GONE);
                content.setVisibility(View.VISIBLE);
                if (comment != null) {
                    if (comment.getNickName() != null) {
                        //commentType ==1  回复,  commentType=0 直接评论
                        if (comment.getCommentType() == 1) {
                            // The grey span runs from the end of the nickname to the end of the
                            // text, so only the two spaces and the reply phrase are grey; a
                            // three-character nickname gives a span from index 3 to the string's
                            // length.
                            String text = comment.getNickName() + "  " + "回复了你的评论";
                            SpannableString sbs = new SpannableString(text);
                            sbs.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), comment.getNickName().length(), sbs.length()
                                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            role.setText(sbs);
                        } else if (comment.getCommentType() == 0) {
                            // A direct comment shows the plain nickname; other comment types leave
                            // role unchanged.
                            role.setText(comment.getNickName());
                        }
                    }
                }

                if (comment != null) {
                    if (comment.getComment() != null) {
                        content.setText(comment.getComment());
                    }
                }

            } else if (listBean.getMsgType().equals("LIKE")) {
                // A LIKE row shows the like icon in place of comment text and names only the
                // sender.
                like.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
                if (comment != null) {
                    if (comment.getNickName() != null) {
                        role.setText(comment.getNickName());
                    }
                }
            }
        }
        //time
        TextView time = (TextView) holder.getView(R.id.family_msg_item_time);
        // A send time of 0 counts as unset and no time is written; initTime is called again to get
        // the text once the first call returned non-null.
        if (listBean.getSendTime() != 0) {
            if (DateFormatUtils.initTime(listBean.getSendTime()) != null) {
                time.setText(DateFormatUtils.initTime(listBean.getSendTime()));
            }
        }

        //portrait
        ImageView portrait = (ImageView) holder.getView(R.id.iv_content_img);
        if (comment != null) {
            if (comment.getPortrait() != null) {
                // Loads through KidsApplication.mApplication rather than mContext, and only when a
                // portrait URL is present.
                Glide.with(KidsApplication.mApplication)
                        .load(comment.getPortrait())
                        .into(portrait);
            }
        }
        //pic
        ImageView pic = (ImageView) holder.getView(R.id.family_msg_item_pic);
        if (comment != null) {
            if (comment.getPicUrl() != null) {
                Glide.with(KidsApplication.mApplication)
                        .load(comment.getPicUrl())
                        .into(pic);
            }
        }
        TextView swipe = (TextView) holder.getView(R.id.family_msg_swipe);
        // The position given to the listener is the one this row had when bound, and the list
        // passed is mList itself, so removals the listener makes change this adapter's data.
        swipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeNumListener != null) {
                    changeNumListener.swipeItem(position, mList);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * A null or empty list does nothing and the current rows stay; otherwise the old rows are
     * dropped and append, finding the list empty, takes its full-refresh branch.
     */
    public void upDate(List<FamilyMsgBean.DataBean.ListBean> list) {
        if (list != null && list.size() > 0) {
            mList.clear();
            append(list);
        }

    }

    /**
     * Example: with 10 rows and 5 new ones, positions 10 to 14 are reported as inserted; if the
     * list was empty or nothing was added, the whole list is refreshed instead.
     */
    public void append(List<FamilyMsgBean.DataBean.ListBean> list) {
        int lastItemCount = mList.size();
        int addItemCount = list.size();
        mList.addAll(list);
        if (lastItemCount > 0 && addItemCount > 0) {
            notifyItemRangeInserted(lastItemCount, addItemCount);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * The full refresh rebinds every visible row so its check box and swipe state follow the new
     * mode.
     */
    public void setEditMode(int mode) {
        mEditMode = mode;
        notifyDataSetChanged();
    }

    public int getEditMode() {
        return mEditMode;
    }

    /**
     * Returns the live list, not a copy, so changes made through it are not drawn until the
     * adapter is notified.
     */
    public List<FamilyMsgBean.DataBean.ListBean> getFamilyMsgList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }
    private ChangeNumListener changeNumListener;

    public void setChangeNumListener(ChangeNumListener changeNumListener) {
        this.changeNumListener = changeNumListener;
    }

    /**
     * Receives a tap on a row's swipe view together with the row position and the adapter's list.
     */
    public interface ChangeNumListener {
        void swipeItem(int position, List<FamilyMsgBean.DataBean.ListBean> list);
    }
}
