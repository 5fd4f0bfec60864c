/*
 * Shows one published album, either a set of photos or a single video, and lets the viewer like
 * it, comment on it, share it, save it or delete it. onBaseCreate reads the serialized album bean
 * and the self flag from the "base_data" bundle. It builds the share link, asks the server whether
 * the album is liked, adds a photo-pager or video fragment to the container, and fills in the
 * title and text. Taps on the header views go to onViewClicked, and taps on popup items go to
 * onClick, which open the edit popup, share popup or delete dialog, or start a download. dataBean,
 * isLike and mCurrentPosition are shared state, and mCurrentPosition is kept current by the photo
 * fragment's page listener.
 */
package com.elnenor.kidscamera.personal_center.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.create.CreateConstants;
import com.elnenor.kidscamera.create.utils.FileUtils;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.main.activity.AllCommentsActivity;
import com.elnenor.kidscamera.main.bean.AddFavorBean;
import com.elnenor.kidscamera.main.bean.DeleteCommentBean;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.main.view.LikeView;
import com.elnenor.kidscamera.personal_center.Key;
import com.elnenor.kidscamera.personal_center.bean.PublishListBean;
import com.elnenor.kidscamera.personal_center.event.KidsData;
import com.elnenor.kidscamera.personal_center.fragment.PublishDetailsFragment;
import com.elnenor.kidscamera.personal_center.fragment.PublishDetailsVideoFragment;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.personal_center.utils.DateFormatUtils;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.ShareUtil;
import com.elnenor.kidscamera.utils.UrlEncryption;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.elnenor.kidscamera.views.KidsCustomDialog;
import com.jaeger.library.StatusBarUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.net.HttpURLConnection;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so the item views of both popups can share one handler, onClick,
 * while the header views are routed by ButterKnife to onViewClicked.
 */
public class PublishDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = PublishDetailActivity.class.getSimpleName();

    /**
     * The view fields below are filled by ButterKnife.bind in onBaseCreate and are null before
     * that call.
     */
    @BindView(R.id.publish_details_back)
    AlphaImageView mBack;
    @BindView(R.id.publish_details_title)
    TextView mTitle;
    @BindView(R.id.publish_details_more)
    AlphaImageView mMore;
    @BindView(R.id.publish_details_content)
    TextView mContent;
    @BindView(R.id.publish_details_like)
    AlphaTextView mLike;
    @BindView(R.id.publish_details_comment)
    AlphaTextView mComment;
    @BindView(R.id.frame_publish_details_container)
    FrameLayout mFragmentContainer;
    @BindView(R.id.fragment_publish_details_root)
    RelativeLayout mRoot;
    @BindView(R.id.publish_details_like_animate)
    LikeView mLikeView;

    /**
     * The "base_data" bundle from the launching Intent; commitFragment passes it unchanged as the
     * arguments of whichever fragment it adds.
     */
    Bundle data;
    /**
     * The album being shown, read from that bundle; most methods dereference it with no null
     * check, so it must be set by getArgs before they run.
     */
    private PublishListBean.DataBeanX.DataBean dataBean;
    /**
     * Local like state: set from the server by checkLike and flipped by the success callbacks in
     * doFavor, it decides whether a tap on like sends an add or a remove request.
     */
    private boolean isLike;
    /**
     * Both popups are built on first use and then reused for every later show.
     */
    private CustomPopupWindow mEditPop;
    private CustomPopupWindow mSharePop;
    /**
     * Whether the album belongs to the current viewer; it only controls whether the delete item
     * appears in the edit popup.
     */
    private boolean isSelf;
    /**
     * Index of the photo the pager fragment reports as shown. It starts at 0, so savePicture saves
     * the first photo until a page change has been reported.
     */
    private int mCurrentPosition;
    /**
     * Built once by initDeleteDialog, so its message is fixed by the content type at the first
     * build.
     */
    private KidsCustomDialog mDeleteDialog;
    private String shareJumpUrl;
    private String shareImage;
    /**
     * Picks savePicture over saveVideo in onClick. It is true for a type ending in "1" and false
     * for one ending in "2". A null or other type leaves the default false, which routes saving to
     * saveVideo.
     */
    private boolean isSavePicture;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before getArgs, because the like check started there later
        // writes the bound mLike view.
        setContentView(R.layout.activity_publish_detail);
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.kids_color_000000));

        // getArgs must run before commitFragment and initView, since both read dataBean and data.
        getArgs();

        commitFragment();

        initView();
    }

    private void getArgs() {
        // The extra must be present: with no bundle the next line throws, and with no bean every
        // later step does.
        data = getIntent().getBundleExtra("base_data");
        dataBean = (PublishListBean.DataBeanX.DataBean) data.getSerializable("PERSONAL_WORK_BEAN");
        isSelf = data.getBoolean("PERSONAL_WORK_IS_SELF");

        // These checks match by suffix, while commitFragment matches the whole string, so a type
        // such as "11" sets the flag here but gets no fragment there.
        if (dataBean.getContentType() != null && dataBean.getContentType().endsWith("1")) {
            isSavePicture = true;
        }
        if (dataBean.getContentType() != null && dataBean.getContentType().endsWith("2")) {
            isSavePicture = false;
        }

        // Runs after the bean is read, because both calls build their requests from its ids.
        setShareParams();

        checkLike();
    }

    /**
     * 检查点赞接口
     */
    private void checkLike() {
        PersonalNetHelper netHelper;
        // The same ctime string goes both into the map that is signed and into the JSON body, so
        // the receiver can rebuild the signed values from the body.
        String time = String.valueOf(System.currentTimeMillis());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("albumId", String.valueOf(dataBean.getId()));//相册Id
        hashMap.put("userId", String.valueOf(dataBean.getUserId()));//用户Id
        hashMap.put("ctime", time);
        // The signature is computed over string forms of the values, while the JSON below carries
        // the raw id values alongside it.
        String sign = UrlEncryption.getUrl(hashMap);
        JSONObject json = new JSONObject();
        try {
            json.put("albumId", dataBean.getId());//相册Id
            json.put("userId", dataBean.getUserId());//用户Id
            json.put("ctime", time);
            json.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request goes through the SOCIAL helper setting.
        netHelper = new PersonalNetHelper(RetrofitHelper.Status.SOCIAL);
        netHelper.postCheckLike(String.valueOf(json), new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String body = response.body();
                // The icon and isLike change only on HTTP 200, a non-null body and a JSON code of
                // 200. A data of 1 marks the album liked and 0 marks it not liked, and any other
                // value or a parse error leaves both unchanged.
                if (response.code() == HttpURLConnection.HTTP_OK && body != null) {
                    try {
                        JSONObject json = new JSONObject(body);
                        if (json.getInt("code") == 200) {
                            if (json.getInt("data") == 1) {//已点赞
                                isLike = true;
                                Drawable drawable = getResources().getDrawable(R.drawable.home_icon_like_select);
                                // setCompoundDrawables does not size the drawable itself, so its
                                // bounds are set to its intrinsic minimum size first; without this
                                // the icon would have zero size.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                mLike.setCompoundDrawables(drawable, null, null, null);

                            } else if (json.getInt("data") == 0) {
                                isLike = false;
                                Drawable drawable = getResources().getDrawable(R.drawable.home_icon_like);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                mLike.setCompoundDrawables(drawable, null, null, null);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Failures are ignored, so isLike keeps its default false and the first tap on like
            // sends an add request.
            @Override
            public void onError(Call<String> call, Throwable t) {

            }
        });
    }

    private void commitFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only an exact "1" adds the photo pager and an exact "2" adds the video fragment; any
        // other type, or null, leaves the container empty.
        if (dataBean.getContentType() != null && dataBean.getContentType().equals("1")) {
            Fragment detailsFragment = fragmentManager.findFragmentByTag(PublishDetailsFragment.TAG);
            // The tag lookup skips adding when the fragment manager already holds one, as it does
            // after the activity is recreated, so no second copy is stacked in the container.
            if (detailsFragment == null) {
                PublishDetailsFragment target = new PublishDetailsFragment();
                target.setPagerChangeListener(new PublishDetailsFragment.PagerChangeListener() {
                    @Override
                    public void onPageChange(String titleTime, int position) {
                        // Keeps the save target in step with the pager and replaces the title set
                        // by initView with the fragment's own text.
                        mCurrentPosition = position;
                        mTitle.setText(titleTime);
                    }
                });
                target.setArguments(data);
                fragmentManager.beginTransaction().add(R.id.frame_publish_details_container, target, PublishDetailsFragment.TAG).commit();
            }

        } else if (dataBean.getContentType() != null && dataBean.getContentType().equals("2")) {
            PublishDetailsVideoFragment detailsVideoFragment = (PublishDetailsVideoFragment) fragmentManager.findFragmentByTag(PublishDetailsVideoFragment.TAG);
            if (detailsVideoFragment == null) {
                PublishDetailsVideoFragment videoFragment = new PublishDetailsVideoFragment();
                videoFragment.setArguments(data);
                fragmentManager.beginTransaction().add(R.id.frame_publish_details_container, videoFragment, PublishDetailsVideoFragment.TAG).commit();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        if (dataBean.getGmtCreated() != null && dataBean.getAlbumUploadMesVOS() != null
                && dataBean.getAlbumUploadMesVOS().size() > 0) {
            // The title starts as the formatted creation date over "1/n", where n is the number of
            // uploads: five photos give the date, a line break, then "1/5". A null date or an
            // empty list leaves the layout's own title text.
            mTitle.setText(DateFormatUtils.getChineseDate(dataBean.getGmtCreated()) + "\n" + "1/" + dataBean.getAlbumUploadMesVOS().size());
        }
        // Only null hides the text; an empty string keeps the view visible with nothing in it.
        if (dataBean.getContent() != null) {
            mContent.setVisibility(View.VISIBLE);
            mContent.setText(dataBean.getContent());
        } else {
            mContent.setVisibility(View.GONE);
        }
    }

    /**
     * 更多的编辑弹窗
     */
    private void initEditPop() {
        if (mEditPop == null) {
            mEditPop = new CustomPopupWindow.Builder(this)
                    .setContentView(R.layout.publish_details_edit_pop)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOutSideCancel(true)
                    .setAnimationStyle(R.style.bottom_pop)
                    .builder();
        }
        // The popup is shown before its item views are fetched, and the listeners and save label
        // are set again on each show; every item routes to this activity's onClick.
        mEditPop.showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
        AlphaTextView share = (AlphaTextView) mEditPop.getItemView(R.id.publish_details_pop_share);
        share.setOnClickListener(this);
        AlphaTextView delete = (AlphaTextView) mEditPop.getItemView(R.id.publish_details_pop_delete);
        delete.setOnClickListener(this);
        AlphaTextView save = (AlphaTextView) mEditPop.getItemView(R.id.publish_details_pop_save);
        // The save label depends on the type suffix; a null or other type leaves the label empty.
        String msg = "";
        if (dataBean.getContentType() != null && dataBean.getContentType().endsWith("1")) {
            msg = "保存图片";
        }
        if (dataBean.getContentType() != null && dataBean.getContentType().endsWith("2")) {
            msg = "保存视频";
        }
        save.setText(msg);
        save.setOnClickListener(this);
        AlphaTextView cancel = (AlphaTextView) mEditPop.getItemView(R.id.publish_details_pop_cancel);
        cancel.setOnClickListener(this);
        // Delete is offered only when the launching screen marked the album as the viewer's own.
        delete.setVisibility(isSelf ? View.VISIBLE : View.GONE);
    }

    /**
     * 分享的弹窗
     */
    private void initSharePop() {
        if (mSharePop == null) {
            mSharePop = new CustomPopupWindow.Builder(this)
                    .setContentView(R.layout.publish_details_share_pop)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOutSideCancel(true)
                    .setAnimationStyle(R.style.bottom_pop)
                    .builder();
        }
        // As with the edit popup, each share item is wired to onClick on every show, and onClick
        // dismisses this popup before sharing.
        mSharePop.showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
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

    private void setShareParams() {
        if (dataBean != null) {
            // Both ids are Base64-encoded into the share link, without line breaks, so no break
            // becomes part of the query value.
            String familyId = Base64.encodeToString(String.valueOf(dataBean.getFamilyId()).getBytes(), Base64.NO_WRAP);
            String albumId = Base64.encodeToString(String.valueOf(dataBean.getId()).getBytes(), Base64.NO_WRAP);

            // The debug flag from the app config selects which host the link points to; the path
            // and query are the same in both cases.
            if (BaseAppConfig.getInstance().getDebugMode()) {
                shareJumpUrl = "http://203.0.113.10:46001/services/community/share/content-page?albumId=" + albumId + "&familyId=" + familyId;
            } else {
                shareJumpUrl = "https://openapi.kids-share.example/services/community/share/content-page?albumId=" + albumId + "&familyId=" + familyId;
            }

            // The type is compared from the constant side, so a null type matches neither branch.
            // For a picture album the share image is the first photo, and it stays null if the
            // list is empty.
            if ("2".equals(dataBean.getContentType())) {
                // A video album shares its first-frame image. For any other type that is not an
                // exact "1" with photos, shareImage stays null.
                shareImage = dataBean.getFirstFrame();//视频
            } else {
                if ("1".equals(dataBean.getContentType()) && dataBean.getAlbumUploadMesVOS() != null
                        && dataBean.getAlbumUploadMesVOS().size() > 0) {
                    shareImage = dataBean.getAlbumUploadMesVOS().get(0).getUrl();//图片
                }
            }
        }
    }

    /**
     * 删除的dialog
     */
    private void initDeleteDialog() {
        // Built once and reused; a later call only shows it again.
        if (mDeleteDialog == null) {
            String msg = "";
            if (dataBean.getContentType() != null && dataBean.getContentType().endsWith("1")) {
                msg = "确定要删除全部照片吗?";
            }
            if (dataBean.getContentType() != null && dataBean.getContentType().endsWith("2")) {
                msg = "确定要删除该视频吗?";
            }
            mDeleteDialog = new KidsCustomDialog.Builder(this)
                    .setMessage(msg)
                    .setConfirmListener("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirm does not close the dialog itself; it stays open while the
                            // request runs and is dismissed only on a successful delete.
                            deleteAlbum();
                        }
                    })
                    .setCancelListener("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setConfirmColor(R.drawable.shape_delete_select_msg)
                    .build();
        }
        mDeleteDialog.show();
    }

    /**
     * 删除相册接口
     */
    private void deleteAlbum() {
        // The request is signed the same way as checkLike, with the current user as deleterId and
        // the album's user as albumOwnerId.
        PersonalNetHelper netHelper;
        long time = System.currentTimeMillis();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("albumId", String.valueOf(dataBean.getId()));
        hashMap.put("familyId", String.valueOf(dataBean.getFamilyId()));
        hashMap.put("albumOwnerId", String.valueOf(dataBean.getUserId()));
        hashMap.put("deleterId", String.valueOf(KidsUser.USER_USERID));
        hashMap.put("ctime", String.valueOf(time));
        String sign = UrlEncryption.getUrl(hashMap);
        JSONObject json = new JSONObject();
        try {
            json.put("albumId", dataBean.getId());
            json.put("familyId", dataBean.getFamilyId());
            json.put("albumOwnerId", dataBean.getUserId());
            json.put("deleterId", KidsUser.USER_USERID);
            // ctime goes into the JSON as a long but into the signed map as its string form.
            json.put("ctime", time);
            json.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The loading indicator is cleared in both callbacks, so it does not stay on after any
        // response or failure.
        showLoading();
        netHelper = new PersonalNetHelper(RetrofitHelper.Status.SOCIAL);
        netHelper.postDeleteAlbum(String.valueOf(json), new NetWorkCallBack<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                dismissLoading();
                String body = response.body();
                if (response.code() == HttpURLConnection.HTTP_OK && body != null) {
                    try {
                        JSONObject json = new JSONObject(response.body());
                        // Both success true and code 200 are required. The album-deleted event is
                        // posted before exitFinish so subscribers can react while this screen
                        // closes. The whole branch sits under the dialog null check.
                        if (json.getBoolean("success") && json.getInt("code") == 200) {
                            if (mDeleteDialog != null) {
                                mDeleteDialog.dismiss();
                                EventBus.getDefault().post(new KidsData(Key.DELETE_ALBUM_SUCCESS));
                                exitFinish();
                            }
                        } else {
                            // A readable response that does not meet both conditions shows the
                            // delete-failed toast. A non-200 status, a null body or a parse error
                            // shows nothing.
                            AppToast.getInstance().show(getString(R.string.kids_delete_fail));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                dismissLoading();
                // A toast appears only when the failure message equals that exact text; every
                // other failure just ends the loading indicator.
                if ("网络异常".equals(t.getMessage())) {
                    AppToast.getInstance().show("网络开小差了,稍后再试试吧");
                }
            }
        });
    }

    @OnClick({R.id.publish_details_back, R.id.publish_details_more, R.id.publish_details_comment, R.id.publish_details_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publish_details_back:
                exitFinish();
                break;
            case R.id.publish_details_more:
                initEditPop();
                break;
            case R.id.publish_details_like:
                doFavor();
                break;
            case R.id.publish_details_comment:
                // Opens the full comment list for this album, passing its id and owner id, with a
                // slide-in transition.
                Intent intent = new Intent(this, AllCommentsActivity.class);
                intent.putExtra("ALBUM_ID", dataBean.getId());
                intent.putExtra("ALBUM_OWNER_ID", dataBean.getUserId());
                startActivity(intent);
                overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left);
                break;
            default:
                break;
        }
    }

    /**
     * 点赞或者取消点赞
     */
    private void doFavor() {
        // A remove request counts as successful on HTTP 200 with any non-null body. An add request
        // also needs non-null data, and only the add plays the like animation. A failure in either
        // direction shows a toast and leaves isLike and the icon as they were.
        if (isLike) {//已点赞，请求取消点赞
            String favorJson = SocialRequestParams.getDeleteFavorJson(dataBean.getId());
            SocialNetHelper.getInstance().postDeleteFavor(favorJson, new NetWorkCallBack<DeleteCommentBean>() {
                @Override
                public void onSuccess(Call<DeleteCommentBean> call, Response<DeleteCommentBean> response) {
                    DeleteCommentBean body = response.body();
                    if (response.code() == HttpURLConnection.HTTP_OK && body != null) {
                        isLike = false;
                        Drawable drawable = getResources().getDrawable(R.drawable.home_icon_like);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mLike.setCompoundDrawables(drawable, null, null, null);
                    }
                }

                @Override
                public void onError(Call<DeleteCommentBean> call, Throwable t) {
                    AppToast.getInstance().show("取消点赞失败，请重新操作");
                }
            });
        } else {//未点赞
            String params = SocialRequestParams.getAddLikeJson(dataBean);
            SocialNetHelper.getInstance().postAddFavor(params, new NetWorkCallBack<AddFavorBean>() {
                @Override
                public void onSuccess(Call<AddFavorBean> call, Response<AddFavorBean> response) {
                    AddFavorBean addFavorBean = response.body();
                    if (response.code() == HttpURLConnection.HTTP_OK && addFavorBean != null && addFavorBean.getData() != null) {
                        isLike = true;
                        Drawable drawable = getResources().getDrawable(R.drawable.home_icon_like_select);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mLike.setCompoundDrawables(drawable, null, null, null);

                        mLikeView.start();
                    }
                }

                @Override
                public void onError(Call<AddFavorBean> call, Throwable t) {
                    AppToast.getInstance().show("点赞失败，请重新操作");
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.publish_details_pop_share:
                mEditPop.dismiss();
                initSharePop();
                break;
            case R.id.publish_details_pop_save:
                // Saving leaves the edit popup open with the loading indicator showing; the
                // download listener's completed callback dismisses the popup.
                if (isSavePicture) {
                    savePicture();
                } else {
                    saveVideo();
                }
                break;
            case R.id.publish_details_pop_delete:
                mEditPop.dismiss();
                // The edit popup is dismissed first, and the dialog is built and shown 200 ms
                // later on the application's handler, so it opens after the popup has begun
                // closing.
                KidsApplication.getInstance().handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initDeleteDialog();
                    }
                }, 200);

                break;
            case R.id.publish_details_pop_cancel:
                mEditPop.dismiss();
                break;
            case R.id.publish_details_share_wechat:
                mSharePop.dismiss();
                // Each of the four share targets dismisses the share popup and passes the same
                // title, shareImage and shareJumpUrl. shareImage may be null, and the Weibo call
                // passes an empty description instead of the shared one.
                ShareUtil.getInstance().share2WeCheatFriend(this, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "宝宝来啦,帮您记录下宝宝的每个瞬间", shareImage, shareJumpUrl);
                break;
            case R.id.publish_details_share_pyq:
                mSharePop.dismiss();
                ShareUtil.getInstance().share2WeCheatMoments(this, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "宝宝来啦,帮您记录下宝宝的每个瞬间", shareImage, shareJumpUrl);
                break;
            case R.id.publish_details_share_weibo:
                mSharePop.dismiss();
                ShareUtil.getInstance().share2SinaWeibo(this, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "", shareImage, shareJumpUrl);
                break;
            case R.id.publish_details_share_QQ:
                mSharePop.dismiss();
                ShareUtil.getInstance().share2QqFriend(this, "我在宝宝来啦中记录了宝宝成长时光，快来看看吧!", "宝宝来啦,帮您记录下宝宝的每个瞬间", shareImage, shareJumpUrl);
                break;
            case R.id.publish_details_share_cancel:
                mSharePop.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 保存图片
     */
    private void savePicture() {
        if (dataBean != null) {
            showLoading();
            // The photo saved is the one at mCurrentPosition. The file is named by the current
            // time in milliseconds under the album path, so a clock value of 12345 gives
            // "12345.jpg" there.
            String url = dataBean.getAlbumUploadMesVOS().get(mCurrentPosition).getUrl();
            String savePath = CreateConstants.PHOTO_ALBUM_PATH + System.currentTimeMillis() + ".jpg";
            FileDownloader.getImpl().create(url)
                    .setPath(savePath)
                    .setListener(mFileDownloadListener)
                    .start();
        }
    }

    /**
     * 保存视频
     */
    private void saveVideo() {
        // The video's URL is the first upload entry; the file gets the same millisecond naming
        // with an ".mp4" suffix.
        String url = dataBean.getAlbumUploadMesVOS().get(0).getUrl();
        if (dataBean != null && url != null) {
            showLoading();
            String savePath = CreateConstants.PHOTO_ALBUM_PATH + System.currentTimeMillis() + ".mp4";
            FileDownloader.getImpl().create(url)
                    .setPath(savePath)
                    .setListener(mFileDownloadListener)
                    .start();
        }
    }

    //图片和视频下载的监听器
    FileDownloadListener mFileDownloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void blockComplete(BaseDownloadTask task) {

        }

        @Override
        protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // Closes the edit popup that stayed open during the download, ends loading and reports
            // success.
            mEditPop.dismiss();
            dismissLoading();
            AppToast.getInstance().show("保存成功");
            //相册刷新
            FileUtils.scanFile(KidsApplication.getInstance(), task.getPath());
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // A failed download only ends the loading indicator, with no message to the user.
            dismissLoading();
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            // Unlike error, this callback also shows a failure toast.
            dismissLoading();
            AppToast.getInstance().show("保存失败");
        }
    };

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, as when it leaves full screen, the
        // activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player whenever the screen is paused, so video playback does not continue
        // behind another screen.
        JZVideoPlayer.releaseAllVideos();
    }
}
