/*
 * Shows a paged timeline of family posts for the currently selected babies in a pull-to-refresh
 * list, and handles comments, likes, sharing and upload progress on that list. Pull-to-refresh and
 * load-more gestures send page requests through TimeFlowPresenter, which reports results back
 * through the TimeLineView callbacks here. A refresh replaces mDataBeen, puts a message row at
 * index 0 and an upload row at index 1, and hands the list to TimeFlowAdapter; comment and like
 * callbacks then edit mDataBeen by position and redraw that adapter item. Singleton managers for
 * baby selection, work deletion, login, family updates, uploads and unread messages push events
 * in; their listeners are added when the view is built and removed in onDestroyView or onDestroy.
 * The comment input belongs to MainActivity, so the host activity must be a MainActivity.
 */
package com.elnenor.kidscamera.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.frame.fragment.BaseFragment;
import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.utils.FileUtils;
import com.elnenor.kidscamera.jpush.GetReceivedMsgTask;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.main.MainActivity;
import com.elnenor.kidscamera.main.activity.GuideDetailsActivity;
import com.elnenor.kidscamera.main.activity.PhotoPreviewActivity;
import com.elnenor.kidscamera.main.adapter.TimeFlowAdapter;
import com.elnenor.kidscamera.main.bean.AddFavorBean;
import com.elnenor.kidscamera.main.bean.CommentConfig;
import com.elnenor.kidscamera.main.bean.CommentsDOBean;
import com.elnenor.kidscamera.main.bean.TimeFlowBean;
import com.elnenor.kidscamera.main.bean.UploadWorkBean;
import com.elnenor.kidscamera.main.manager.MyInputManager;
import com.elnenor.kidscamera.main.manager.TimeBabyChangeManager;
import com.elnenor.kidscamera.main.manager.WorkDeleteManager;
import com.elnenor.kidscamera.main.mvp.contact.TimeFlowContact;
import com.elnenor.kidscamera.main.mvp.presenter.TimeFlowPresenter;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.main.task.OssUploadTask;
import com.elnenor.kidscamera.main.view.NineShowView;
import com.elnenor.kidscamera.personal_center.activity.FamilyMessageActivity;
import com.elnenor.kidscamera.personal_center.data.bean.BabyBean;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.personal_center.data.manager.OnUpdateListener;
import com.elnenor.kidscamera.personal_center.data.manager.UserManager;
import com.elnenor.kidscamera.publish.activity.PublishWorkActivity;
import com.elnenor.kidscamera.publish.bean.UnReadCountBean;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.SensorStatisticsUtils;
import com.elnenor.kidscamera.utils.ShareUtil;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.elnenor.kidscamera.views.GuideDialog;
import com.elnenor.kidscamera.views.KidsStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the share popup's click handler, a login listener and a family
 * update listener, so one instance receives all four kinds of callback.
 */
public class TimeFlowFragment extends BaseFragment implements TimeFlowContact.TimeLineView
        , View.OnClickListener, UserManager.OnLoginListener, OnUpdateListener {
    @BindView(R.id.time_line_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_root_timeline)
    RelativeLayout mRlRootTimeline;
    @BindView(R.id.rv_timeline)
    RecyclerView mRvTimeline;
    @BindView(R.id.time_flow_other_state)
    KidsStateLayout mStateLayout;
    private LinearLayoutManager mLayoutManager;
    private TimeEditBodyFragment mEditFragment;
    private TimeFlowPresenter mPresenter;

    private int screenHeight;
    /**
     * Draws mDataBeen after a refresh; adapter positions are used directly as indexes into
     * mDataBeen by the comment and like callbacks.
     */
    TimeFlowAdapter mAdapter;
    /**
     * Target of the comment being written, stored by updateEditTextBodyVisible and read by the
     * send callback, so it must be set before a comment is sent.
     */
    private CommentConfig commentConfig;
    /**
     * 选择的评论item距离底部的长度
     */
    private int selectCommentItemOffset;
    /**
     * 选中的RecyclerViewItem的bottom值
     */
    private int selectCircleItemH;
    /**
     * 当前键盘的高度
     */
    private int currentKeyboardH;
    /**
     * 输入框的高度
     */
    private int editTextBodyHeight;
    /**
     * Feed from the last successful refresh, including the two synthetic rows at its head; it
     * stays null until the first refresh succeeds.
     */
    private List<TimeFlowBean.DataBeanX.DataBean> mDataBeen;
    /**
     * Ids of the selected babies that every page request filters on; while it is empty, refresh
     * shows the guide view and load-more sends nothing.
     */
    private List<Long> mBabyIds = new ArrayList<>();
    /**
     * Page last requested: set to 1 by each refresh, raised before each load-more and lowered
     * again when a load-more fails, so the next attempt asks for the same page.
     */
    private int mPagerNumber = 1;
    private int mPagerSize = 5;//每页的个数
    private CustomPopupWindow mSharePop;
    private static final String TAG = "TimeFlowFragment";
    /**
     * Image and link for the next share, both written by the adapter's share callback and read
     * when a platform button is tapped.
     */
    private String shareImage;
    private String shareJumpUrl;
    /**
     * Both listeners are kept in fields so that onDestroyView can unregister the same instances it
     * registered.
     */
    private TimeBabyChangeManager.OnBabyChangeListener mBabyChangeListener;
    private WorkDeleteManager.OnWorkDeleteListener mWorkDeleteListener;

    /**
     * Binds the views before setup runs, and initRecycler runs before initListener because the
     * listeners use the adapter and presenter it creates.
     */
    @Override
    protected void onBaseCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_line, container, false);
        setBaseContentView(view);
        ButterKnife.bind(this,view);
        initRecycler();
        initListener();
    }

    private void initRecycler() {
        // The baby ids are read once here; later selection changes arrive through the baby change
        // listener, which replaces this list.
        List<BabyBean> currentBabyList = FamilyManager.getInstance().getCurrentSelectBaby();
        for (BabyBean babyBean : currentBabyList) {
            mBabyIds.add(Long.valueOf(babyBean.getBabyId()));
        }
        mPresenter = new TimeFlowPresenter(this);
        mAdapter = new TimeFlowAdapter(mContext);
        mLayoutManager = new LinearLayoutManager(mContext);
        mRvTimeline.setLayoutManager(mLayoutManager);
        // Only the item at adapter position 0 gets a top gap of the x25 dimension; every other
        // item keeps the default offsets.
        mRvTimeline.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = (int) getResources().getDimension(R.dimen.x25);
                }
            }
        });
        mRvTimeline.setAdapter(mAdapter);
        mAdapter.setPresenter(mPresenter);
        // A pull always restarts at page 1, and its result replaces the whole feed in
        // updateTimeFlowDataSuccess.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPagerNumber = 1;
                initNetWork(mPagerNumber);
            }
        });
        // Load-more raises the page number before asking, so the first load-more after a refresh
        // requests page 2.
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPagerNumber++;
                loadMore(mPagerNumber);
            }
        });
        mRefreshLayout.setEnableScrollContentWhenRefreshed(false);

        // Logged-in users get an immediate refresh through autoRefresh, which fires the refresh
        // listener above; logged-out users see the guide grid and cannot load more.
        if (UserManager.getInstance().isLogin()) {
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadmore(true);
            mRefreshLayout.autoRefresh();
            mRefreshLayout.setEnableAutoLoadmore(false);
        } else {
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setEnableLoadmore(false);
            mStateLayout.showEmptyView();
            initFinishData();
        }
        // Allows a pull only while no refresh is running and a load-more only while no load is
        // running, so neither gesture can start twice at once.
        mRefreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRvTimeline.getLayoutManager();
                return !mRefreshLayout.isRefreshing();
            }

            @Override
            public boolean canLoadmore(View content) {
                return !mRefreshLayout.isLoading();
            }
        });
    }

    /**
     * Fills the empty layout's nine-cell grid with the guide entries and opens the guide page for
     * the tapped cell.
     */
    private void initFinishData() {
        View emptyView = mStateLayout.getEmptyLayoutResIdView();
        PLog.d(TAG, "initFinishData: errorView=" + emptyView);
        NineShowView nine = (NineShowView) emptyView.findViewById(R.id.time_line_empty_nine);
        nine.setData(GuideDialog.guideArray);
        nine.setListener(new NineShowView.NickShowListener() {
            @Override
            public void onClick(int position) {
                // The tapped cell index travels as the guide_details_position extra, and the
                // activity switch runs with no transition animation.
                Intent intent = new Intent(mContext, GuideDetailsActivity.class);
                intent.putExtra("guide_details_position", position);
                startActivity(intent);
                ((Activity) mContext).overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * 上啦加载更多
     *
     * @param pagerNumber
     */
    private void loadMore(int pagerNumber) {
        // A request is only sent while at least one baby is selected, with the current page and
        // mPagerSize of 5 per page.
        if (mBabyIds.size() > 0) {
            mPresenter.loadMoreData(SocialRequestParams.getJson(mBabyIds, pagerNumber, mPagerSize));
        }
    }

    /**
     * Without selected babies no request is made; the refresh spinner is stopped here directly and
     * the guide view shown, since no presenter callback will come to stop it.
     */
    private void initNetWork(int pagerNumber) {
        if (mBabyIds.size() > 0) {
            mPresenter.updateFlowData(SocialRequestParams.getJson(mBabyIds, pagerNumber, mPagerSize));
        } else {
            mRefreshLayout.finishRefresh();
            mStateLayout.showEmptyView();
            initFinishData();
        }
    }


    /**
     * Registers every outside listener; these depend on mAdapter and mPresenter from initRecycler,
     * and the input manager is reached by casting the host to MainActivity.
     */
    private void initListener() {
        FamilyManager.getInstance().addUpdateListener(this);
        ((MainActivity) getActivity()).inputManager.setListener(new MyInputManager.InputListener() {
            // Empty text gets a toast and no request; otherwise the comment JSON is built from the
            // feed, the text and the stored commentConfig, which is also passed on so the result
            // can find its item.
            @Override
            public void onSend(String content) {
                if (TextUtils.isEmpty(content)) {
                    AppToast.getInstance().show("评论内容不能为空...");
                } else {
                    mPresenter.addComment(SocialRequestParams.getCommentJson(mDataBeen, content, commentConfig)
                            , commentConfig);
                }
            }
        });

        mRvTimeline.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Any change in scroll state, including the start of a drag, hides the comment input.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ((MainActivity) getActivity()).inputManager.dismiss();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mAdapter.setListener(new TimeFlowAdapter.OnNineClickListener() {
            @Override
            public void onNineClick(int itemPosition, int imagePosition) {
                // itemPosition indexes mDataBeen directly; the post's album id, family id, content
                // type, first frame, owner and image list go to the preview together with the
                // tapped image index.
                TimeFlowBean.DataBeanX.DataBean bean = mDataBeen.get(itemPosition);
                List<TimeFlowBean.DataBeanX.DataBean.AlbumUploadMesVOSBean> albumUploadMesVOS = bean.getAlbumUploadMesVOS();
                int albumId = bean.getId();
                int familyId = bean.getFamilyId();
                String contentType = bean.getContentType();
                String firstFrame = bean.getFirstFrame();
                long userId = bean.getUserId();
                PhotoPreviewActivity.createActivity((Activity) mContext, albumId, familyId
                        , contentType, firstFrame, imagePosition, albumUploadMesVOS, userId);
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M02_P09_L1_F09");
            }
        });
        // Opening the message page hides the message row; it only shows again when
        // GetReceivedMsgTask next reports unread messages.
        mAdapter.setOnMsgClickListener(new TimeFlowAdapter.OnMsgClickListener() {
            @Override
            public void onMsgClick() {
                goToActivity(FamilyMessageActivity.class, null);
                mAdapter.setMsgVisible(false);
                SensorStatisticsUtils.postSensorClickStatics("P420_B01_M02_P09_L1_F03");
            }
        });
        // Retry and cancel on an upload row are handed to the upload task by upload type.
        mAdapter.setUpLoadHolderListener(new TimeFlowAdapter.UpLoadHolderListener() {
            @Override
            public void onRestart(int type) {
                //重新启动
                OssUploadTask.getInstance().reUpLoad(type);
            }

            @Override
            public void onCancel(int type) {
                //取消上传
                OssUploadTask.getInstance().cancelUpLoad(type);
            }
        });
        // Prepares the share link and image for the tapped post, then opens the share popup.
        mAdapter.setOnShareListener(new TimeFlowAdapter.OnShareListener() {
            @Override
            public void onShare(TimeFlowBean.DataBeanX.DataBean bean) {

                // Both ids are Base64 encoded for the share link. Base64.DEFAULT adds a trailing
                // newline, so albumId is trimmed; familyId is encoded without one.
                String familyId = Base64.encodeToString(String.valueOf(bean.getFamilyId()).getBytes(), Base64.NO_WRAP);
                String albumId = Base64.encodeToString(String.valueOf(bean.getId()).getBytes(), Base64.DEFAULT);
                // Debug mode selects a different host for the same share page path and query.
                if (BaseAppConfig.getInstance().getDebugMode()) {
                    shareJumpUrl = "http://203.0.113.10:46001/services/community/share/content-page?albumId="
                            + albumId.trim() + "&familyId=" + familyId;
                } else {
                    shareJumpUrl = "https://api.share.example/services/community/share/content-page?albumId="
                            + albumId.trim() + "&familyId=" + familyId;
                }
                // Content type "2" shares the first frame; type "1" shares the first album image
                // when one exists; in any other case shareImage keeps the value from the previous
                // share.
                if (bean.getContentType().equals("2")) {
                    shareImage = bean.getFirstFrame();
                } else if (bean.getContentType().equals("1")) {
                    if (bean.getAlbumUploadMesVOS() != null && bean.getAlbumUploadMesVOS().size() > 0) {
                        shareImage = bean.getAlbumUploadMesVOS().get(0).getUrl();
                    }
                }
                initSharePop();
            }
        });

        // Upload events drive the upload row in the adapter; all but onCreateUpLoad post their
        // work through runOnUiThread before touching views.
        OssUploadTask.getInstance().setOnOssUploadListener(new OssUploadTask.OnOssUploadListener() {
            @Override
            public void onCreateUpLoad(int type, String url, int max) {
                //创建一个view
                mRvTimeline.scrollToPosition(0);
                // The list is moved to the top first so the new upload row is on screen when it
                // starts.
                mAdapter.startUpLoad(type, max, url);
            }

            @Override
            public void onUploadPicturesSuccess(int type) {
                //请求到刷新数据
                ((Activity) mContext).runOnUiThread(() -> {
                    // On success the row is finished and all upload rows cleared, then autoRefresh
                    // reloads page 1 so the published post appears, and an EventBus string event
                    // is posted for other subscribers.
                    mAdapter.finish(type);
                    mAdapter.clearAllUpload();
                    mRvTimeline.scrollToPosition(0);
                    mRefreshLayout.autoRefresh();//自动刷新，会导致调启数据进入
                    AppToast.getInstance().show("发布成功");
                    EventBus.getDefault().post("大事件刷新");
                });
            }

            @Override
            public void onUploadVideoSuccess(int type) {
                //上传成功
                PLog.d(TAG, "onUploadVideoSuccess: " + type);
                ((Activity) mContext).runOnUiThread(() -> {
                    // Video success does the same as picture success and also deletes the frame
                    // file whose path PublishWorkActivity holds, then clears that path.
                    mAdapter.finish(type);
                    mAdapter.clearAllUpload();
                    mRvTimeline.scrollToPosition(0);
                    mRefreshLayout.autoRefresh();//自动刷新，会导致调启数据进入
                    AppToast.getInstance().show("发布成功");
                    EventBus.getDefault().post("大事件刷新");
                    FileUtils.deleteFile(PublishWorkActivity.mFramePath);
                    PublishWorkActivity.mFramePath = null;
                });
            }

            // Picture progress arrives as (type, progress) and video progress as (progress, type);
            // both are passed to the adapter in the order type, progress.
            @Override
            public void onPictureUploadProgress(int type, int progress) {
                //上传进度
                PLog.d(TAG, "onPictureUploadProgress: " + type + " progress" + progress);
                ((Activity) mContext).runOnUiThread(() -> mAdapter.setUpLoadProgress(type, progress));
            }

            @Override
            public void onVideoUploadProgress(int progress, int type) {
                PLog.d(TAG, "onVideoUploadProgress: " + type + "    progress" + progress);
                ((Activity) mContext).runOnUiThread(() -> mAdapter.setUpLoadProgress(type, progress));
            }

            // Client and server failures are handled the same way: a failure toast and an error
            // state on the row for that upload type.
            @Override
            public void onUploadClientException(int type) {
                //客户端出错
                PLog.d(TAG, "onUploadClientException: 客户端出错");
                ((Activity) mContext).runOnUiThread(() -> {
                    AppToast.getInstance().show("发布失败");
                    mAdapter.setUpLoadError(type);
                });
            }

            @Override
            public void onUploadServiceException(int type) {
                //服务端出错
                PLog.d(TAG, "onUploadServiceException: 服务出错");
                ((Activity) mContext).runOnUiThread(() -> {
                    AppToast.getInstance().show("发布失败");

                    mAdapter.setUpLoadError(type);
                });

            }
        });
        // A successful unread check shows the message row with the returned counts and url; a
        // failure leaves the row as it is.
        GetReceivedMsgTask.getInstance().setOnGetMsgResultListener(new GetReceivedMsgTask.OnGetMsgResultListener() {
            @Override
            public void onSuccess(UnReadCountBean.DataBean data, String url) {
                mAdapter.setMsgVisible(true);
                mAdapter.setMessageCount(data, url);
            }

            @Override
            public void onFail() {
            }
        });
        // A new baby selection replaces mBabyIds, jumps to the top and starts a refresh 400 ms
        // later through the application's handler.
        TimeBabyChangeManager.getInstance().addBabyChangeListener(mBabyChangeListener = new TimeBabyChangeManager.OnBabyChangeListener() {
            @Override
            public void onBabyChange(List<Long> babyIds) {
                mBabyIds = babyIds;
                mRvTimeline.scrollToPosition(0);
                KidsApplication.getInstance().handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.autoRefresh();
                    }
                },400);
            }
        });
        // After a post is deleted the list is moved to position 1 and refreshed, so the feed is
        // reloaded from page 1.
        WorkDeleteManager.getInstance().addWorkDeleteListener(mWorkDeleteListener = new WorkDeleteManager.OnWorkDeleteListener() {
            @Override
            public void onWorkDelete() {
                mRvTimeline.scrollToPosition(1);
                mRefreshLayout.autoRefresh();
            }
        });
        // Login changes arrive in onLogin on this fragment.
        UserManager.getInstance().addLoginListener(this);
    }

    /**
     * Handles a page-1 result: resets the footer so load-more works again, replaces mDataBeen, and
     * shows either the feed or a no-content error view.
     */
    @Override
    public void updateTimeFlowDataSuccess(TimeFlowBean.DataBeanX data) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.resetNoMoreData();
        mDataBeen = data.getData();
        // An empty or null page shows the no-content image and text instead of clearing the
        // adapter.
        if (mDataBeen != null && mDataBeen.size() > 0) {
            mStateLayout.showContentView();
            // Each post gets a non-null comment list, so later comment callbacks can add to it,
            // and a select flag that marks whether the current user liked it.
            for (TimeFlowBean.DataBeanX.DataBean dataBean : mDataBeen) {
                List<AddFavorBean.AlbumLikeEntity> albumLikeDOS = dataBean.getAlbumLikeList();
                List<CommentsDOBean.CommentsEntity> commentsDOS = dataBean.getCommentsList();
                if (commentsDOS == null) {
                    commentsDOS = new ArrayList<>();
                }
                dataBean.setCommentsList(commentsDOS);
                if (albumLikeDOS != null) {
                    for (AddFavorBean.AlbumLikeEntity albumLikeEntity : albumLikeDOS) {
                        // The flag is set false for each like before a match and true on the first
                        // match, e.g. likes [other, me] give false then true; with a null or empty
                        // like list the flag is left untouched.
                        if (albumLikeEntity.getUserId() == KidsUser.USER_USERID) {
                            dataBean.setSelect(true);
                            break;
                        } else {
                            dataBean.setSelect(false);
                        }
                    }
                }
            }
            // Order matters: the message row goes to index 0 first, so the upload row added at
            // index 1 sits after it, and the non-empty check above lets add(1, ...) succeed.
            addMsgData(mDataBeen);
            addUploadData(mDataBeen);
            mAdapter.setData(mDataBeen);
            // The unread message count is fetched after every successful refresh; its result
            // arrives in the GetReceivedMsgTask listener.
            GetReceivedMsgTask.getInstance().getReceivedMsg(null);
        } else {
            mStateLayout.setErrorImage(R.drawable.home_ic_nothing_nor);
            mStateLayout.setErrorText(getString(R.string.kids_time_flow_no_data));
            mStateLayout.showErrorView();
        }
    }

    /**
     * Builds the synthetic upload row of content type "4" holding three identical upload entries
     * and inserts it at index 1, just after the message row.
     */
    private void addUploadData(List<TimeFlowBean.DataBeanX.DataBean> dataBeen) {
        TimeFlowBean.DataBeanX.DataBean bean = new TimeFlowBean.DataBeanX.DataBean();
        List<UploadWorkBean> list = new ArrayList<>();
        UploadWorkBean workBean = new UploadWorkBean();
        workBean.setUploadStatus(1);
        workBean.setUploadPosition(3);
        workBean.setSize(5);
        list.add(workBean);
        workBean = new UploadWorkBean();
        workBean.setUploadStatus(1);
        workBean.setUploadPosition(3);
        workBean.setSize(5);
        list.add(workBean);
        workBean = new UploadWorkBean();
        workBean.setUploadStatus(1);
        workBean.setUploadPosition(3);
        workBean.setSize(5);
        list.add(workBean);
        bean.setUploadWorkBeans(list);
        bean.setContentType("4");
        dataBeen.add(1, bean);
    }

    /**
     * 添加消息条数
     *
     * @param dataBeen 添加设置消息提醒条目
     */
    private void addMsgData(List<TimeFlowBean.DataBeanX.DataBean> dataBeen) {
        // The message row is a post with content type "3" and a message number of 20, inserted
        // ahead of all server posts.
        TimeFlowBean.DataBeanX.DataBean bean = new TimeFlowBean.DataBeanX.DataBean();
        bean.setContentType("3");
        bean.setMsgNumber(20);
        dataBeen.add(0, bean);
    }

    /**
     * A failed refresh keeps any feed already shown and only toasts; with nothing shown yet it
     * shows the no-network error view.
     */
    @Override
    public void updateTimeFlowDataFailure(Throwable throwable) {
        //网络异常状态
        mRefreshLayout.finishRefresh();
        if (mDataBeen != null && mDataBeen.size() > 0) {
            AppToast.getInstance().show(getString(R.string.kids_no_net));
        } else {
            mStateLayout.setErrorImage(R.drawable.home_ic_no_network_nor);
            mStateLayout.setErrorText(getString(R.string.kids_no_net));
            mStateLayout.showErrorView();
        }
    }

    /**
     * Load-more results go through the same comment-list and like-flag preparation as a refresh
     * and are appended through the adapter's loadMora.
     */
    @Override
    public void loadMoreTimeFlowDataSuccess(TimeFlowBean.DataBeanX data) {
        mRefreshLayout.finishLoadmore();
        List<TimeFlowBean.DataBeanX.DataBean> moreData = data.getData();
        if (moreData != null && moreData.size() > 0) {
            for (TimeFlowBean.DataBeanX.DataBean dataBean : moreData) {
                List<AddFavorBean.AlbumLikeEntity> albumLikeDOS = dataBean.getAlbumLikeList();
                List<CommentsDOBean.CommentsEntity> commentsEntityList = dataBean.getCommentsList();
                if (commentsEntityList == null) {
                    commentsEntityList = new ArrayList<>();
                }
                dataBean.setCommentsList(commentsEntityList);
                if (albumLikeDOS != null) {
                    for (AddFavorBean.AlbumLikeEntity albumLikeEntity : albumLikeDOS) {
                        if (albumLikeEntity.getUserId() == KidsUser.USER_USERID) {
                            dataBean.setSelect(true);
                            break;
                        } else {
                            dataBean.setSelect(false);
                        }
                    }
                }
            }
            mAdapter.loadMora(moreData);
        } else {
            // An empty or null page marks the footer as having no more data; the next refresh
            // clears that through resetNoMoreData.
            mRefreshLayout.finishLoadmoreWithNoMoreData();
        }

    }

    @Override
    public void loadMoreFlowDataFailure(Throwable throwable) {
        mRefreshLayout.finishLoadmore();
        // The page number is rolled back because load-more raised it before asking.
        mPagerNumber--;
        AppToast.getInstance().show(getString(R.string.kids_no_net));
    }

    /**
     * Called by the presenter to open or close the comment input; the config is stored even when
     * closing.
     */
    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        this.commentConfig = commentConfig;
        if (View.VISIBLE == visibility) {
            String replyUser = commentConfig.replyUser;
            Long replyId = commentConfig.replyId;
            showEditPop();
            // A reply names the member found by replyId with their role name, or falls back to a
            // new-user prompt when no member matches; a top-level comment gets the plain prompt.
            if (replyUser != null) {
                MemberBean memberBean = FamilyManager.getInstance().getMemberByMemberUserId(replyId);
                if (memberBean != null) {
                    ((MainActivity) getActivity()).inputManager.setHint("回复" + memberBean.getRoleName() + "：");
                } else {
                    ((MainActivity) getActivity()).inputManager.setHint("回复新用户：");
                }
            } else {
                ((MainActivity) getActivity()).inputManager.setHint("请输入评论内容");
            }
        } else {
            ((MainActivity) getActivity()).inputManager.dismiss();
        }
    }

    /**
     * The new comment is added to the post's list at albumPosition, then only that item is redrawn
     * with refresh type 1 and a payload, so the rest of the list is not rebound.
     */
    @Override
    public void updateAddCommentSuccess(int albumPosition, CommentsDOBean commentsDOBean) {
        AppToast.getInstance().show("评论成功");
        // The list is normally non-null because every loaded post was given one.
        List<CommentsDOBean.CommentsEntity> commentsDOS = mDataBeen.get(albumPosition).getCommentsList();
        if (commentsDOS == null) {
            commentsDOS = new ArrayList<>();
        }
        commentsDOS.add(commentsDOBean.getData());
        mAdapter.setRefreshType(1);
        mAdapter.notifyItemChanged(albumPosition, "局部刷新");
    }

    @Override
    public void updateAddCommentFailure(Throwable throwable) {
        AppToast.getInstance().show("网络开小差了，稍后再试试吧");
    }

    /**
     * Removes each comment whose id equals commentId from the post at albumPosition, then redraws
     * that item with refresh type 1.
     */
    @Override
    public void updateDeleteCommentSuccess(int albumPosition, int commentId) {
        PLog.d(TAG, "updateDeleteCommentSuccess: ---------------");
        TimeFlowBean.DataBeanX.DataBean dataBean = mDataBeen.get(albumPosition);
        List<CommentsDOBean.CommentsEntity> commentsDOS = dataBean.getCommentsList();
        for (int i = 0; i < commentsDOS.size(); i++) {
            if (commentsDOS.get(i).getId() == commentId) {
                commentsDOS.remove(i);
            }
        }
        mAdapter.setRefreshType(1);
        mAdapter.notifyItemChanged(albumPosition, "局部刷新");
    }

    @Override
    public void updateDeleteCommentFailure(Throwable throwable) {
        AppToast.getInstance().show("网络开小差了，稍后再试试吧");
    }

    /**
     * Adds the current user's like at the head of the post's like list, marks the post as liked
     * and redraws it with refresh type 2.
     */
    @Override
    public void updateAddFavorSuccess(int albumPosition) {
        TimeFlowBean.DataBeanX.DataBean dataBean = mDataBeen.get(albumPosition);
        List<AddFavorBean.AlbumLikeEntity> albumLikeList = dataBean.getAlbumLikeList();
        AddFavorBean.AlbumLikeEntity albumLikeEntity = new AddFavorBean.AlbumLikeEntity();
        // The user id goes through a String before being parsed as an int for the like entity.
        albumLikeEntity.setUserId(Integer.parseInt(String.valueOf(KidsUser.USER_USERID)));
        albumLikeEntity.setUserName(KidsUser.USER_NAME);
        albumLikeList.add(0, albumLikeEntity);
        dataBean.setSelect(true);
        mAdapter.setRefreshType(2);
        mAdapter.notifyItemChanged(albumPosition, "局部刷新");
    }

    @Override
    public void updateAddFavorFailure(Throwable throwable) {
        AppToast.getInstance().show("网络开小差了，稍后再试试吧");
    }

    /**
     * Removes likes whose user name equals the current user's name, clears the liked mark and
     * redraws the item with refresh type 2.
     */
    @Override
    public void updateDeleteFavorSuccess(int albumPosition) {
        TimeFlowBean.DataBeanX.DataBean dataBean = mDataBeen.get(albumPosition);
        List<AddFavorBean.AlbumLikeEntity> albumLikeList = dataBean.getAlbumLikeList();
        for (int i = 0; i < albumLikeList.size(); i++) {
            if (albumLikeList.get(i).getUserName().equals(KidsUser.USER_NAME)) {
                albumLikeList.remove(i);
            }
        }
        dataBean.setSelect(false);
        mAdapter.setRefreshType(2);
        mAdapter.notifyItemChanged(albumPosition, "局部刷新");
    }

    @Override
    public void updateDeleteFavorFailure(Throwable throwable) {
        AppToast.getInstance().show("网络开小差了，稍后再试试吧");
    }

    /**
     * 显示评论弹出框
     */
    private void showEditPop() {
        ((MainActivity) getActivity()).inputManager.show();
    }

    /**
     * The popup is built once and reused; every show anchors it to the bottom of the fragment's
     * root view and sets this fragment as the click handler of its five buttons.
     */
    private void initSharePop() {
        if (mSharePop == null) {
            mSharePop = new CustomPopupWindow.Builder(mContext)
                    .setContentView(R.layout.publish_details_share_pop)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOutSideCancel(true)
                    .setAnimationStyle(R.style.bottom_pop)
                    .builder();
        }
        mSharePop.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
        AlphaTextView wechat = (AlphaTextView) mSharePop.getItemView(R.id.publish_details_share_wechat);
        wechat.setOnClickListener(this);
        AlphaTextView pyq = (AlphaTextView) mSharePop.getItemView(R.id.publish_details_share_pyq);
        pyq.setOnClickListener(this);
        AlphaTextView qq = (AlphaTextView) mSharePop.getItemView(R.id.publish_details_share_QQ);
        qq.setOnClickListener(this);
        AlphaTextView weibo = (AlphaTextView) mSharePop.getItemView(R.id.publish_details_share_weibo);
        weibo.setOnClickListener(this);
        AlphaTextView cancel = (AlphaTextView) mSharePop.getItemView(R.id.publish_details_share_cancel);
        cancel.setOnClickListener(this);
    }

    /**
     * Runs when the view is destroyed, which can happen while the fragment itself lives on.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The baby change and work delete listeners are made with each view, so they go with it.
        TimeBabyChangeManager.getInstance().removeBabyChangeListener(mBabyChangeListener);
        WorkDeleteManager.getInstance().removeLoginListener(mWorkDeleteListener);
    }

    /**
     * The upload task, message task, login manager and family manager hold listeners tied to this
     * fragment, so they are released here when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        OssUploadTask.getInstance().clearListener();
        GetReceivedMsgTask.getInstance().clearListener();
        UserManager.getInstance().removeLoginListener(this);
        FamilyManager.getInstance().removeUpdateListener(this);
    }

    /**
     * Each platform button closes the popup and shares shareImage and shareJumpUrl as set by the
     * last onShare; the Weibo share passes an empty description, and cancel only closes the popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.publish_details_share_wechat: {
                mSharePop.dismiss();
                ShareUtil.getInstance().share2WeCheatFriend(mContext, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "宝宝来啦,帮您记录下宝宝的每个瞬间", shareImage, shareJumpUrl);
            }
            break;
            case R.id.publish_details_share_pyq: {
                mSharePop.dismiss();
                ShareUtil.getInstance().share2WeCheatMoments(mContext, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "宝宝来啦,帮您记录下宝宝的每个瞬间", shareImage, shareJumpUrl);
            }
            break;
            case R.id.publish_details_share_weibo: {
                mSharePop.dismiss();
                ShareUtil.getInstance().share2SinaWeibo(mContext, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "", shareImage, shareJumpUrl);
            }
            break;
            case R.id.publish_details_share_QQ: {
                mSharePop.dismiss();
                ShareUtil.getInstance().share2QqFriend(mContext, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "宝宝来啦,帮您记录下宝宝的每个瞬间", shareImage, shareJumpUrl);
            }
            break;
            case R.id.publish_details_share_cancel: {
                mSharePop.dismiss();
            }
            break;
        }
    }

    /**
     * Login turns load-more back on and refreshes from the top; logout hides the message row,
     * shows the guide view and empties mBabyIds, so later refreshes request nothing.
     */
    @Override
    public void onLogin(boolean isLogin) {
        if (isLogin) {
            mRefreshLayout.setEnableLoadmore(true);
            mRvTimeline.scrollToPosition(0);
            mRefreshLayout.autoRefresh();
        } else {
            mAdapter.setMsgVisible(false);
            mRefreshLayout.setEnableLoadmore(false);
            mStateLayout.showEmptyView();
            initFinishData();
            mBabyIds.clear();
        }
    }

    /**
     * When the fragment becomes hidden any playing video is stopped; the null check covers calls
     * that arrive before initRecycler has made the adapter.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && null != mAdapter) {
            mAdapter.stopVideo();
            PLog.d(TAG, "setUserVisibleHint: --------------");
        }
    }

    /**
     * Lets the host stop playback directly; it does nothing before the adapter exists.
     */
    public void stopVideo() {
        if (null != mAdapter) {
            mAdapter.stopVideo();
            PLog.d(TAG, "stopVideo: 底部RadioGroup切换--------------");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen-view statistic is posted on every resume, not only the first.
        SensorStatisticsUtils.postSensorViewScreenStatics("P420_B01_M02_P09_L1");
    }

    /**
     * Only update type 1 is handled, putting the current user's avatar on the comment input; other
     * types are ignored.
     */
    @Override
    public void onUpdate(int type, Object param) {
        if (type == 1) {
            //更新头像
            ((MainActivity) getActivity()).inputManager.setHeadIcon(KidsUser.USER_ICON);
        }
    }
}
