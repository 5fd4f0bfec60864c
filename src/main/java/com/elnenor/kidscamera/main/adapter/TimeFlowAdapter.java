/*
 * Feeds a RecyclerView timeline whose rows are chosen by each item's content type string: picture
 * grids, video previews, an unread-message banner and an upload-progress strip. Binding a picture
 * or video row first copies that row's views and data into shared adapter fields. Then doComments,
 * doFavor and doShare fill those fields and attach click handlers that pass favors, comments and
 * replies to the TimeFlowPresenter or to listener callbacks. Both bind methods skip positions 0
 * and 1. A partial rebind, triggered by a non-empty payload, reruns only the comment or favor part
 * according to the value stored by setRefreshType, so that value must be set before the item
 * change is notified. The message and upload holders are kept in fields when they are created,
 * which is how setMessageCount, setMsgVisible and the upload methods reach them; until those rows
 * exist these calls do nothing.
 */
package com.elnenor.kidscamera.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.frame.util.NetWorkUtils;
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
import com.elnenor.kidscamera.main.utils.PixelUtil;
import com.elnenor.kidscamera.main.view.CommentListView;
import com.elnenor.kidscamera.main.view.ExpandTextView;
import com.elnenor.kidscamera.main.view.FavorListView;
import com.elnenor.kidscamera.main.view.LikeView;
import com.elnenor.kidscamera.main.view.NineShowView;
import com.elnenor.kidscamera.main.view.VideoPreviewView;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.publish.bean.UnReadCountBean;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.RoundImageView;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeFlowAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    private static final String TAG = "TimeFlowAdapter";
    private final Context mContext;
    private List<TimeFlowBean.DataBeanX.DataBean> mData;
    /**
     * Holder of the most recently created message row. setMsgVisible and setMessageCount write
     * into it and do nothing while it is null.
     */
    private CommonViewHolder mMessageHolder;
    private OnNineClickListener mListener;
    /**
     * Holder of the most recently created upload row. Every upload method of the adapter forwards
     * to it and does nothing while it is null.
     */
    private UpLoadHolder mUpLoadHolder;
    private UpLoadHolderListener mUpLoadHolderListener;
    private TimeVideoViewHolder mVideoViewHolder;
    private OnShareListener onShareListener;
    /**
     * Chooses what a payload rebind refreshes: 1 reruns the comment part, 2 the favor part, and
     * any other value neither. It is set through setRefreshType.
     */
    private int mRefreshType;
    /**
     * Targets of the contentType mapping in getItemViewType, where the strings "1" to "4" map to
     * these four values in order.
     */
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_VIDEO = 2;
    private static final int TYPE_MESSAGE = 3;
    private static final int TYPE_UPLOAD = 4;
    public OnMsgClickListener mOnMsgClickListener;
    private TimeFlowPresenter mPresenter;
    private OnVideoClickListener mOnVideoClickListener;
    /**
     * Views of the row currently being bound. Each bind reassigns all of them from its holder
     * before the do* helpers read them, so a helper called without that reassignment would write
     * into whichever row was bound last.
     */
    private ExpandTextView mTvContent;
    private String mFirstFrame;
    private CommentListView mCommentListView;
    private TextView mTvName;
    private CircleImageView mIvAvatar;
    private TextView mTvTime;
    private TextView mTvLocation;
    private TextView mFavorCount;
    private LinearLayout mFavorList;
    private RelativeLayout mIvComment;
    private RelativeLayout mAddFavor;
    private ImageView mAddFavorIcon;
    private TextView mAddFavorText;
    private RelativeLayout mTvShare;
    private FavorListView mFlv;
    private RelativeLayout mFavorAndCommend;
    private LikeView mLikeAnim;
    /**
     * Data of the item currently being bound, copied from its bean at the start of each bind and
     * passed on to the helpers.
     */
    private List<CommentsDOBean.CommentsEntity> mCommentsDOS;
    private TimeFlowBean.DataBeanX.DataBean.AlbumLocationEntity mAlbumLocationDO;
    private List<AddFavorBean.AlbumLikeEntity> mAlbumLikeDOS;
    private String mContent;
    private List<TimeFlowBean.DataBeanX.DataBean.AlbumUploadMesVOSBean> mAlbumUploadMesVOS;

    public TimeFlowAdapter(Context context) {
        mContext = context;
    }

    public void setPresenter(TimeFlowPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Keeps the given list reference itself and redraws everything. Later loadMora calls append to
     * this same list, so it must be mutable.
     */
    public void setData(List<TimeFlowBean.DataBeanX.DataBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends a page to the list given to setData, which must already have been called. With 10
     * rows present and 5 new ones it notifies an insertion at 10 for 5 items. If the list was
     * empty or the page is empty, it falls back to a full refresh.
     */
    public void loadMora(List<TimeFlowBean.DataBeanX.DataBean> data) {
        int positionStart = mData.size();
        int itemCount = data.size();
        mData.addAll(data);
        if (positionStart > 0 && itemCount > 0) {
            notifyItemRangeInserted(positionStart, itemCount);
        } else
            notifyDataSetChanged();
    }


    /**
     * Maps the item's contentType string to a view type; any other string falls back to the base
     * adapter's value.
     */
    @Override
    public int getItemViewType(int position) {
        int itemViewType = 0;
        String contentType = mData.get(position).getContentType();
        switch (contentType) {
            case "1":
                itemViewType = TYPE_PICTURE;
                break;
            case "2":
                itemViewType = TYPE_VIDEO;
                break;
            case "3":
                itemViewType = TYPE_MESSAGE;
                break;
            case "4":
                itemViewType = TYPE_UPLOAD;
                break;
            default:
                itemViewType = super.getItemViewType(position);
                break;
        }
        return itemViewType;
    }

    /**
     * Inflates one layout per type. Message and upload holders are also stored in fields so that
     * methods called outside the bind cycle can reach those rows later.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemView;

        switch (viewType) {
            case TYPE_PICTURE:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_picture_text_timeline,
                        parent, false);
                viewHolder = CommonViewHolder.create(itemView);
                break;
            case TYPE_VIDEO:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_video_text_timeline,
                        parent, false);
                viewHolder = CommonViewHolder.create(itemView);
                break;
            case TYPE_MESSAGE:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_message_timeline,
                        parent, false);
                mMessageHolder = CommonViewHolder.create(itemView);
                viewHolder = mMessageHolder;
                break;
            case TYPE_UPLOAD:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_upload_timeline,
                        parent, false);
                mUpLoadHolder = new UpLoadHolder(itemView);
                viewHolder = mUpLoadHolder;
                break;
        }
        return viewHolder;
    }

    /**
     * Payload-aware bind. An empty payload list means a full rebind and is forwarded to the
     * two-argument overload; otherwise only the part named by mRefreshType is redrawn on the
     * existing views.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (position == 0 || position == 1) {
        } else {
            CommonViewHolder commonViewHolder = (CommonViewHolder) holder;
            if (payloads.isEmpty()) {
                PLog.d(TAG, "onBindViewHolder: " + "全部刷新" + "position = " + position);
                onBindViewHolder(commonViewHolder, position);
            } else {
                PLog.d(TAG, "onBindViewHolder: " + "局部刷新 position = " + position);
                // The shared view fields are reloaded from this holder first, because
                // doPartialComments and doPartialFavor read the fields rather than the holder.
                TimeFlowBean.DataBeanX.DataBean mDataBean = mData.get(position);
                mAlbumLocationDO = mDataBean.getAlbumLocation();
                mAlbumLikeDOS = mDataBean.getAlbumLikeList();
                mCommentsDOS = mDataBean.getCommentsList();
                mContent = mDataBean.getContent();
                mCommentListView = (CommentListView) commonViewHolder.getView(R.id.clv_comment);
                mTvName = (TextView) commonViewHolder.getView(R.id.tv_name);
                mIvAvatar = (CircleImageView) commonViewHolder.getView(R.id.iv_avatar);
                mTvTime = (TextView) commonViewHolder.getView(R.id.tv_time);
                mTvLocation = (TextView) commonViewHolder.getView(R.id.tv_location);
                mFavorCount = (TextView) commonViewHolder.getView(R.id.tv_favor_count);
                mFavorList = (LinearLayout) commonViewHolder.getView(R.id.ll_favor_list);
                mTvContent = (ExpandTextView) commonViewHolder.getView(R.id.tv_content_text);
                mIvComment = (RelativeLayout) commonViewHolder.getView(R.id.iv_comment);
                mAddFavor = (RelativeLayout) commonViewHolder.getView(R.id.cb_favor);
                mAddFavorIcon = (ImageView) commonViewHolder.getView(R.id.iv_add_favor_icon);
                mAddFavorText = (TextView) commonViewHolder.getView(R.id.tv_add_favor);
                mTvShare = (RelativeLayout) commonViewHolder.getView(R.id.iv_share);
                mFlv = (FavorListView) commonViewHolder.getView(R.id.flt_favor);
                mLikeAnim = (LikeView) commonViewHolder.getView(R.id.like_anim);
                mFavorAndCommend = (RelativeLayout) commonViewHolder.getView(R.id.rl_favor_and_commend);
                mLikeAnim.setSize(0.3f);

                // The payload objects themselves are never inspected, only mRefreshType. Example:
                // after setRefreshType(2) and an item change with a payload, only the like count,
                // avatars and like icon update, and the like animation plays.
                switch (mRefreshType) {
                    case 1:

                        doPartialComments(position, mDataBean, mContent, mCommentsDOS, mAlbumLocationDO);
                        break;
                    case 2:
                        doPartialFavor(position, mDataBean, mAlbumLikeDOS);

                        break;
                }
                // Hides the whole favor-and-comment panel when the post has neither likes nor
                // comments. It is recomputed here because a partial update can empty or fill
                // either list.
                if (mAlbumLikeDOS.size() == 0 && mCommentsDOS.size() == 0) {
                    mFavorAndCommend.setVisibility(View.GONE);
                } else {
                    mFavorAndCommend.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    /**
     * Full bind of a picture or video row. It loads the item's data and views into the shared
     * fields, fills the type-specific media view, then runs the comment, favor and share helpers
     * in that order.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (position == 0 || position == 1) {
        } else {
            final CommonViewHolder commonViewHolder = (CommonViewHolder) holder;
            int itemViewType = getItemViewType(position);
            final TimeFlowBean.DataBeanX.DataBean mDataBean = mData.get(position);
            mAlbumUploadMesVOS = mDataBean.getAlbumUploadMesVOS();
            mAlbumLocationDO = mDataBean.getAlbumLocation();
            mAlbumLikeDOS = mDataBean.getAlbumLikeList();
            mCommentsDOS = mDataBean.getCommentsList();
            mContent = mDataBean.getContent();
            mFirstFrame = mDataBean.getFirstFrame();
            mCommentListView = (CommentListView) commonViewHolder.getView(R.id.clv_comment);
            mTvName = (TextView) commonViewHolder.getView(R.id.tv_name);
            mIvAvatar = (CircleImageView) commonViewHolder.getView(R.id.iv_avatar);
            mTvTime = (TextView) commonViewHolder.getView(R.id.tv_time);
            mTvLocation = (TextView) commonViewHolder.getView(R.id.tv_location);
            mFavorCount = (TextView) commonViewHolder.getView(R.id.tv_favor_count);
            mFavorList = (LinearLayout) commonViewHolder.getView(R.id.ll_favor_list);
            mTvContent = (ExpandTextView) commonViewHolder.getView(R.id.tv_content_text);
            mIvComment = (RelativeLayout) commonViewHolder.getView(R.id.iv_comment);
            mAddFavor = (RelativeLayout) commonViewHolder.getView(R.id.cb_favor);
            mAddFavorIcon = (ImageView) commonViewHolder.getView(R.id.iv_add_favor_icon);
            mAddFavorText = (TextView) commonViewHolder.getView(R.id.tv_add_favor);
            mTvShare = (RelativeLayout) commonViewHolder.getView(R.id.iv_share);
            mFlv = (FavorListView) commonViewHolder.getView(R.id.flt_favor);
            mLikeAnim = (LikeView) commonViewHolder.getView(R.id.like_anim);
            mFavorAndCommend = (RelativeLayout) commonViewHolder.getView(R.id.rl_favor_and_commend);
            mLikeAnim.setSize(0.3f);

            switch (itemViewType) {
                case TYPE_PICTURE:
                    final NineShowView imageView = (NineShowView) commonViewHolder.getView(R.id.iv_content_nine_img);
                    imageView.setBeanData(mAlbumUploadMesVOS);
                    // The grid reports which image was tapped. The listener gets both the row
                    // position captured at bind time and that image index.
                    imageView.setListener(new NineShowView.NickShowListener() {
                        @Override
                        public void onClick(int imagePosition) {
                            if (mListener != null) {
                                mListener.onNineClick(position, imagePosition);
                            }
                        }
                    });
                    if (mAlbumLikeDOS.size() == 0 && mCommentsDOS.size() == 0) {
                        mFavorAndCommend.setVisibility(View.GONE);
                    } else {
                        mFavorAndCommend.setVisibility(View.VISIBLE);
                    }
                    doComments(position, mDataBean, mContent, mCommentsDOS, mAlbumLocationDO);
                    doFavor(position, mDataBean, mAlbumLikeDOS);
                    doShare(position);

                    break;
                case TYPE_VIDEO:
                    String firstFrame = mDataBean.getFirstFrame();
                    // Video rows take their URL from the first upload entry, so the upload list
                    // must hold at least one entry.
                    final String url = (mDataBean.getAlbumUploadMesVOS().get(0)).getUrl();
                    VideoPreviewView mVideoView = (VideoPreviewView) commonViewHolder.getView(R.id.vv_content);
                    mVideoView.setUp(url, 0, mDataBean);

                    if (mAlbumLikeDOS.size() == 0 && mCommentsDOS.size() == 0) {
                        mFavorAndCommend.setVisibility(View.GONE);
                    } else {
                        mFavorAndCommend.setVisibility(View.VISIBLE);
                    }
                    doComments(position, mDataBean, mContent, mCommentsDOS, mAlbumLocationDO);
                    doFavor(position, mDataBean, mAlbumLikeDOS);
                    doShare(position);
                    break;
            }
        }
    }

    /**
     * Fills the like count text, the avatar strip and the like icon, then sets the toggle handler.
     * A null list hides the strip; an empty list also hides it, after the count text has been set
     * to 0.
     */
    private void doFavor(int position, final TimeFlowBean.DataBeanX.DataBean dataBean,
                         List<AddFavorBean.AlbumLikeEntity> albumLikeDOS) {
        PLog.d(TAG, "doFavor: 全部加载点赞");
        if (albumLikeDOS != null) {
            PLog.d(TAG, "doFavor: albumLikeDOS = " + albumLikeDOS.toString());
            mFavorList.setVisibility(View.VISIBLE);
            mFavorCount.setText(albumLikeDOS.size() + "次喜欢");
            // Keeps one entry per like, in the same order, so the avatar strip matches the count.
            // Example: likes from members A, B (not in the family list) and C give [iconA, null,
            // iconC] and the text 3次喜欢.
            List<String> mIcon = new ArrayList<>();
            for (int i = 0; i < albumLikeDOS.size(); i++) {
                AddFavorBean.AlbumLikeEntity likeEntity = albumLikeDOS.get(i);
                MemberBean memberBean = FamilyManager.getInstance().
                        getMemberByMemberUserId((long) likeEntity.getUserId());
                if (memberBean != null) {
                    String icon = memberBean.getIcon();
                    mIcon.add(icon);
                } else {
                    mIcon.add(null);
                }

            }
            mFlv.updateApproveList(mIcon);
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
        // isSelect is read at click time, not bind time, so the handler follows the bean's current
        // state. A selected post sends a delete request and an unselected one an add request, both
        // with the position captured here.
        mAddFavor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelect1 = dataBean.isSelect();
                if (isSelect1) {
                    mPresenter.deleteFavor(position, SocialRequestParams.getDeleteFavorJson(dataBean.getId()));
                } else {
                    mPresenter.addFavor(position, SocialRequestParams.getAddFavorJson(dataBean));
                }
            }
        });
    }

    /**
     * Fills the row header (name, avatar, relative time), the text content, the location and the
     * comment list. It then attaches the reply, new-comment and view-all handlers.
     */
    private void doComments(final int position, final TimeFlowBean.DataBeanX.DataBean dataBean, final String content,
                            final List<CommentsDOBean.CommentsEntity> commentsDOS,
                            TimeFlowBean.DataBeanX.DataBean.AlbumLocationEntity albumLocationDO) {
        PLog.d(TAG, "doComments: 全部加载评论");
        long userId =  dataBean.getUserId();

        // Name and avatar come from the local family member list. An unknown user gets a fixed
        // placeholder name and the default head image.
        MemberBean memberBean = FamilyManager.getInstance().getMemberByMemberUserId(userId);
        if (memberBean != null) {
            String icon = memberBean.getIcon();
            String roleName = memberBean.getRoleName();
            mTvName.setText(roleName);
            if (icon != null) {
                Glide.with(mContext).load(memberBean.getIcon())
                        .asBitmap()
                        .into(mIvAvatar);
            }
        } else {
            mTvName.setText("新用户");
            mIvAvatar.setImageResource(R.drawable.icon_head);
        }
        // Relative age in milliseconds; each branch divides with integer truncation. Example: a
        // post 90 minutes old gives 5,400,000 ms, past the one-hour bound of 3,600,000, so the
        // text is 1小时前. At seven days or more, the calendar date from ms2Date is shown instead.
        long currentTime = System.currentTimeMillis();
        long time = currentTime - dataBean.getGmtCreated();
        PLog.d(TAG, "doComments: time = " + time + "currentTime = " + currentTime + "dataBean.getGmtCreated()" + dataBean.getGmtCreated());
        String timeText = "";
        if (time <= 60 * 1000) {
            timeText = "刚刚";
        } else if (time <= 60 * 1000 * 60) {
            timeText = time / (1000 * 60) + "分钟前";
        } else if (time <= 60 * 1000 * 60 * 24) {
            timeText = time / (1000 * 60 * 60) + "小时前";
        } else if (time < 60 * 1000 * 60 * 24 * 7) {
            timeText = time / (1000 * 60 * 60 * 24) + "天前";
        } else {
            timeText = ms2Date(dataBean.getGmtCreated());
        }
        mTvTime.setText(timeText);
        // The expand listener and text are set only for non-empty content; the following
        // visibility line hides the view otherwise.
        if (!TextUtils.isEmpty(content)) {
            PLog.d(TAG, "doComments: content1 = " + content);
            mTvContent.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                    PLog.d(TAG, " content2  = " + content);
                    mTvContent.setExpand(isExpand);
                }
            });
            PLog.d(TAG, " content3  = " + content);
            mTvContent.setText(content);
        }
        mTvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        // A location id of 0 hides the location line. A null location leaves the line's visibility
        // and text as they were.
        if (albumLocationDO != null) {
            if (albumLocationDO.getId() == 0) {
                mTvLocation.setVisibility(View.GONE);
            } else {
                mTvLocation.setVisibility(View.VISIBLE);
                mTvLocation.setText(albumLocationDO.getAlias() == null ? "" : albumLocationDO.getAlias());
            }
        }
        if (commentsDOS != null && commentsDOS.size() > 0) {
            mCommentListView.setVisibility(View.VISIBLE);
            mCommentListView.setDatas(commentsDOS);
        } else {
            mCommentListView.setVisibility(View.GONE);
        }
        // Tapping a comment opens a reply editor for that comment's author, except when the author
        // is the logged-in user, in which case the tap is ignored. The config carries the row and
        // comment positions plus the author's name and id.
        mCommentListView.setOnCommentClickListener(new CommentListView.OnCommentClickListener() {
            @Override
            public void onCommentClick(int commentPosition) {
                if (commentsDOS != null) {
                    CommentsDOBean.CommentsEntity commentsDOBean = commentsDOS.get(commentPosition);
                    String reviewName = commentsDOBean.getReviewName();
                    int reviewId = commentsDOBean.getReviewId();
                    if (reviewId == KidsUser.USER_USERID) {
                        return;
                    } else {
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
        // The comment button opens a public comment editor that knows only the row position.
        mIvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter!= null) {
                    CommentConfig config = new CommentConfig();
                    config.commentType = CommentConfig.CommentType.PUBLIC;
                    config.timeLinePosition = position;
                    mPresenter.showEditBody(config);
                }
            }
        });

        // The view-all link opens AllCommentsActivity with the album id and owner id. The context
        // must be a MainActivity for the cast to succeed.
        if (mCommentListView.mTvMoreComment != null) {
            mCommentListView.mTvMoreComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext,AllCommentsActivity.class);
                    intent.putExtra("ALBUM_ID",dataBean.getId());
                    intent.putExtra("ALBUM_OWNER_ID", dataBean.getUserId());
                    ((MainActivity) mContext).startActivity(intent);

                }
            });
        }
    }

    /**
     * Same steps as doFavor, used on a payload rebind. A selected post also plays the like
     * animation, so the animation runs only after a favor change and not on full binds.
     */
    private void doPartialFavor(int position, TimeFlowBean.DataBeanX.DataBean dataBean, List<AddFavorBean.AlbumLikeEntity> albumLikeDOS) {
        PLog.d(TAG, "onBindViewHolder: 局部点赞");
        if (albumLikeDOS != null) {
            PLog.d(TAG, "doFavor: albumLikeDOS = " + albumLikeDOS.toString());
            mFavorList.setVisibility(View.VISIBLE);
            mFavorCount.setText(albumLikeDOS.size() + "次喜欢");
            List<String> mIcon = new ArrayList<>();
            for (int i = 0; i < albumLikeDOS.size(); i++) {
                AddFavorBean.AlbumLikeEntity likeEntity = albumLikeDOS.get(i);
                MemberBean memberBean = FamilyManager.getInstance().
                        getMemberByMemberUserId((long) likeEntity.getUserId());
                if (memberBean != null) {
                    String icon = memberBean.getIcon();
                    mIcon.add(icon);
                } else {
                    mIcon.add(null);
                }
            }
            mFlv.updateApproveList(mIcon);
            boolean isSelect = dataBean.isSelect();
            if (isSelect) {
                PLog.d(TAG, "doPartialFavor: true-----------");
                mLikeAnim.start();

                mAddFavorIcon.setImageResource(R.drawable.home_icon_like_select);
            } else {
                PLog.d(TAG, "doPartialFavor: false----------");
                mAddFavorIcon.setImageResource(R.drawable.home_icon_like);
            }
            if (albumLikeDOS.size() == 0) {
                mFavorList.setVisibility(View.GONE);
            }
        } else {
            mFavorList.setVisibility(View.GONE);
        }
        // Reattached on every partial bind because the listener captures this bind's bean and
        // position.
        mAddFavor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelect1 = dataBean.isSelect();
                if (isSelect1) {
                    mPresenter.deleteFavor(position, SocialRequestParams.getDeleteFavorJson(dataBean.getId()));
                } else {
                    mPresenter.addFavor(position, SocialRequestParams.getAddFavorJson(dataBean));
                }
            }
        });

    }

    /**
     * Payload rebind for a comment change. It redraws the comment list and reattaches the three
     * comment handlers, leaving the header, time, text and location as they were.
     */
    private void doPartialComments(final int position, final TimeFlowBean.DataBeanX.DataBean dataBean, String content, final List<CommentsDOBean.CommentsEntity> commentsDOS,
                                   TimeFlowBean.DataBeanX.DataBean.AlbumLocationEntity albumLocationDO) {
        PLog.d(TAG, "onBindViewHolder: 局部评论");
        if (commentsDOS != null && commentsDOS.size() > 0) {
            mCommentListView.setVisibility(View.VISIBLE);
            mCommentListView.setDatas(commentsDOS);
        } else {
            mCommentListView.setVisibility(View.GONE);
        }
        mCommentListView.setOnCommentClickListener(new CommentListView.OnCommentClickListener() {
            @Override
            public void onCommentClick(int commentPosition) {
                CommentsDOBean.CommentsEntity commentsDOBean = commentsDOS.get(commentPosition);
                String reviewName = commentsDOBean.getReviewName();
                int reviewId = commentsDOBean.getReviewId();
                if (reviewId == KidsUser.USER_USERID) {
                    return;
                } else {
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
            public void onClick(View v) {
                if (mPresenter!= null) {
                    CommentConfig config = new CommentConfig();
                    config.commentType = CommentConfig.CommentType.PUBLIC;
                    config.timeLinePosition = position;
                    mPresenter.showEditBody(config);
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
     * Posts the statistics event each time a picture or video row is bound, not when share is
     * tapped. The click handler looks up the item by position at tap time and passes it to the
     * share listener if one is set.
     */
    private void doShare(final int position) {
        SensorStatisticsUtils.postSensorClickStatics("P420_B01_M02_P09_L1_F08");
        mTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareListener != null) {
                    onShareListener.onShare(mData.get(position));
                }
            }
        });
    }

    public void stopVideo() {
    }

    /**
     * Shows or hides the message entry inside the stored message row and reattaches its click
     * handler, which forwards to mOnMsgClickListener. Does nothing before that row exists.
     */
    public void setMsgVisible(boolean isVisible) {
        if (mMessageHolder != null) {
            LinearLayout msg = (LinearLayout) mMessageHolder.getView(R.id.rl_root_msg_count);
            final RelativeLayout mRlMsg = (RelativeLayout) msg.findViewById(R.id.rl_root_msg);
            mRlMsg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnMsgClickListener != null) {
                        mOnMsgClickListener.onMsgClick();
                    }
                }
            });
            if (isVisible) {
                mRlMsg.setVisibility(View.VISIBLE);
            } else {
                mRlMsg.setVisibility(View.GONE);
            }
        }
    }


    public void setMessageCount(UnReadCountBean.DataBean data, String url) {
        if (mMessageHolder != null) {
            LinearLayout rl = (LinearLayout) mMessageHolder.getView(R.id.rl_root_msg_count);
            TextView tvMsg = (TextView) mMessageHolder.getView(R.id.tv_time_flow_message);
            ImageView ivIcon = (ImageView) rl.findViewById(R.id.timeline_msg_icon);
            List<UnReadCountBean.DataBean.ReadDetailsBean> readDetails = data.getReadDetails();

            // Counts only LIKE and COMMENT unread entries. Example: LIKE 40, COMMENT 70 and one
            // other type with 5 give 110, displayed as 99+. Any total of 99 or more takes that
            // form, while 98 shows as 98.
            int msgCount = 0;
            for (int i = 0; i < readDetails.size(); i++) {
                UnReadCountBean.DataBean.ReadDetailsBean readDetailsBean = readDetails.get(i);
                String msgPushType = readDetailsBean.getMsgPushType();
                if (msgPushType.equals("LIKE") || msgPushType.equals("COMMENT")) {
                    msgCount += readDetailsBean.getUnReadCount();
                }
            }
            if (msgCount < 99) {
                tvMsg.setText(msgCount + "条新消息");
            } else {
                tvMsg.setText("99+" + "条新消息");
            }
            // A null URL shows the default head image instead of loading one.
            if (url != null) {
                Glide.with(mContext).load(url)
                        .into(ivIcon);
            } else {
                ivIcon.setImageResource(R.drawable.icon_head);
            }
        }

    }

    /**
     * Upload calls are forwarded by id to the stored upload row; before that row is created they
     * are dropped.
     */
    public void setUpLoadProgress(int id, int progress) {
        if (mUpLoadHolder != null) {
            mUpLoadHolder.setUpLoadProgress(id, progress);
        }
    }

    public void setUpLoadError(int id) {
        if (mUpLoadHolder != null) {
            mUpLoadHolder.setUpLoadError(id);
        }
    }


    public void startUpLoad(int id, int max, String url) {
        if (mUpLoadHolder != null) {
            mUpLoadHolder.startUpLoad(id, max, url);
        }
    }

    public void finish(int id) {
        if (mUpLoadHolder != null) {
            mUpLoadHolder.finish(id);
        }
    }

    public void clearAllUpload() {
        if (mUpLoadHolder != null) {
            mUpLoadHolder.clearAll();
        }

    }

    /**
     * Must be called before a payload change is notified, since the payload bind reads this value
     * rather than the payload itself.
     */
    public void setRefreshType(int refreshType) {
        mRefreshType = refreshType;

    }

    /**
     * Upload strip: ll holds one child view per upload, each tagged with its integer id, and all
     * methods locate rows by comparing that tag with the id.
     */
    public class UpLoadHolder extends RecyclerView.ViewHolder {


        LinearLayout ll;

        public UpLoadHolder(View itemView) {
            super(itemView);
            ll = (LinearLayout) itemView.findViewById(R.id.ll_upload);

        }

        /**
         * Removes the row tagged with id. It then hides the whole container once no upload rows
         * remain.
         */
        public void finish(int id) {
            for (int i = 0; i < ll.getChildCount(); i++) {
                View childAt = ll.getChildAt(i);
                if (childAt.getTag().equals(id)) {
                    ll.removeView(childAt);
                }
            }
            if (ll.getChildCount() == 0) {
                ll.setVisibility(View.GONE);
            }
        }

        /**
         * Drops every row and hides the strip, without notifying mUpLoadHolderListener.
         */
        public void clearAll() {
            ll.removeAllViews();
            ll.setVisibility(View.GONE);
        }

        /**
         * Adds a progress row for one upload. A max of exactly 100 is treated as a percentage and
         * starts at 0%. Any other max is treated as a file count and starts at 1/max, for example
         * 正在上传1/5 when max is 5.
         */
        public void startUpLoad(int id, int max, String url) {
            if (ll.getVisibility() == View.GONE) {
                ll.setVisibility(View.VISIBLE);
            }
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_upload_view, null, false);
            final ProgressBar sbProgress = (ProgressBar) view.findViewById(R.id.sb_upload_progress);
            final TextView mTvProgress = (TextView) view.findViewById(R.id.tv_upload_progress);
            AlphaImageView mUploadCancel = (AlphaImageView) view.findViewById(R.id.iv_upload_cancel);
            final AlphaImageView mUploadAgain = (AlphaImageView) view.findViewById(R.id.iv_upload_again);
            RoundImageView mIvIcon = (RoundImageView) view.findViewById(R.id.iv_upload_icon);
            sbProgress.setMax(max);
            sbProgress.setProgress(0);
            mTvProgress.setTextColor(mContext.getResources().getColor(R.color.kids_color_181818));
            if (max == 100) {
                mTvProgress.setText("正在上传" + 0 + "%");
            } else {
                mTvProgress.setText("正在上传" + 1 + "/" + max);
            }

            mUploadAgain.setVisibility(View.GONE);
            Glide.with(mContext).load(url)
                    .asBitmap()
                    .into(mIvIcon);
            // Retry resets the row to its starting state and calls onRestart, but only when a
            // network is available and a listener is set. Without a network it only shows a toast.
            mUploadAgain.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (NetWorkUtils.isNetworkAvailable(mContext)) {
                        if (mUpLoadHolderListener != null) {
                            mUploadAgain.setVisibility(View.GONE);

                            mUpLoadHolderListener.onRestart(id);
                            mTvProgress.setTextColor(mContext.getResources().getColor(R.color.kids_color_181818));
                            sbProgress.setProgress(0);
                            if (max == 100) {
                                mTvProgress.setText("正在上传" + 0 + "%");
                            } else {
                                mTvProgress.setText("正在上传" + 1 + "/" + max);
                            }
                        }
                    } else {
                        AppToast.getInstance().show("网络开小差了，稍后再试试吧");
                    }
                }
            });

            // Cancel notifies the listener first and then removes this row through finish, which
            // also hides the strip when this was the last row.
            mUploadCancel.setOnClickListener((v)->{
                if (mUpLoadHolderListener != null) {
                    mUpLoadHolderListener.onCancel(id);
                }
                finish(id);
            });

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(PixelUtil.getPixel(R.dimen.x30), PixelUtil.getPixel(R.dimen.x30),
                    PixelUtil.getPixel(R.dimen.x13), PixelUtil.getPixel(R.dimen.x30));
            // The id is boxed to an Integer tag, which the other methods match with equals.
            // Inserting at index 0 puts the newest upload first.
            view.setTag(id);
            ll.addView(view, 0, layoutParams);
        }

        /**
         * Updates the matching row's bar and text using the max stored in the bar at start.
         * Example: max 5 and progress 3 show 正在上传3/5; max 100 and progress 42 show 正在上传42%.
         */
        public void setUpLoadProgress(int id, int progress) {
            for (int i = 0; i < ll.getChildCount(); i++) {
                View childAt = ll.getChildAt(i);
                if (childAt.getTag().equals(id)) {
                    ProgressBar sbProgress = (ProgressBar) childAt.findViewById(R.id.sb_upload_progress);
                    TextView mTvProgress = (TextView) childAt.findViewById(R.id.tv_upload_progress);
                    int max = sbProgress.getMax();
                    sbProgress.setProgress(progress);
                    mTvProgress.setTextColor(mContext.getResources().getColor(R.color.kids_color_181818));
                    if (max == 100) {
                        mTvProgress.setText("正在上传" + progress + "%");
                    } else
                        mTvProgress.setText("正在上传" + progress + "/" + sbProgress.getMax());
                }
            }
        }

        /**
         * Marks the matching row as failed. It fills the bar to its max, switches the text to the
         * error colour and reveals the retry button whose handler was set in startUpLoad.
         */
        public void setUpLoadError(int id) {
            for (int i = 0; i < ll.getChildCount(); i++) {
                View childAt = ll.getChildAt(i);
                if (childAt.getTag().equals(id)) {
                    ProgressBar sbProgress = (ProgressBar) childAt.findViewById(R.id.sb_upload_progress);
                    TextView mTvProgress = (TextView) childAt.findViewById(R.id.tv_upload_progress);
                    AlphaImageView uploadCancel = (AlphaImageView) childAt.findViewById(R.id.iv_upload_cancel);
                    AlphaImageView mUploadAgain = (AlphaImageView) childAt.findViewById(R.id.iv_upload_again);
                    mTvProgress.setText("上传失败");
                    sbProgress.setProgress(sbProgress.getMax());
                    mTvProgress.setTextColor(mContext.getResources().getColor(R.color.kids_color_ff624d));
                    mUploadAgain.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Formats epoch milliseconds as year, month and day in the device's default time zone. Used
     * for posts at least seven days old.
     */
    private String ms2Date(long _ms) {
        Date date = new Date(_ms);// 毫秒
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        return format.format(date);
    }

    /**
     * Treats a list that was never set as empty.
     */
    @Override
    public int getItemCount() {
        if (mData != null) {
            PLog.d(TAG, "getItemCount: " + mData.size());
        }
        return mData == null ? 0 : mData.size();
    }
    public OnNineClickListener getListener() {
        return mListener;
    }

    public void setListener(OnNineClickListener listener) {
        mListener = listener;
    }
    public void setUpLoadHolderListener(UpLoadHolderListener listener) {
        mUpLoadHolderListener = listener;
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    public void setOnMsgClickListener(OnMsgClickListener onMsgClickListener) {
        mOnMsgClickListener = onMsgClickListener;
    }

    public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
        mOnVideoClickListener = onVideoClickListener;
    }

    /**
     * Receives the row position and the tapped image index from the picture grid.
     */
    public interface OnNineClickListener {
        void onNineClick(int position, int index);
    }
    /**
     * onRestart is called from a failed row's retry button, and onCancel from its cancel button
     * before the row is removed.
     */
    public interface UpLoadHolderListener {
        void onRestart(int id);
        public void onCancel(int id);
    }
    /**
     * Receives the item looked up by position at the moment share is tapped.
     */
    public interface OnShareListener {
        void onShare(TimeFlowBean.DataBeanX.DataBean dataBean);
    }

    public interface OnMsgClickListener {
        void onMsgClick();
    }
    public interface OnVideoClickListener {
        void onVideoClick(String url, String firstFrame, int width, int height, Long duration);
    }

}
