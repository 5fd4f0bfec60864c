/*
 * Loads an album's comments into a list whose state layout falls back to an error view with retry.
 * New comments and replies are sent from an embedded edit fragment through the presenter. mData is
 * the shared copy of the comments: the load replaces it, the presenter's success callbacks append
 * to it or remove from it, and each change is handed back to the adapter. mConfig decides what the
 * next send is: it starts public, becomes a reply when the presenter asks for one, and returns to
 * public after each successful send.
 */
package com.elnenor.kidscamera.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.main.adapter.AllCommentsAdapter;
import com.elnenor.kidscamera.main.bean.AllCommentsBean;
import com.elnenor.kidscamera.main.bean.CommentConfig;
import com.elnenor.kidscamera.main.bean.CommentsDOBean;
import com.elnenor.kidscamera.main.fragment.EditBodyFragment;
import com.elnenor.kidscamera.main.mvp.contact.AllCommentsContact;
import com.elnenor.kidscamera.main.mvp.presenter.AllCommentsPresenter;
import com.elnenor.kidscamera.main.network.SocialNetHelper;
import com.elnenor.kidscamera.main.network.SocialRequestParams;
import com.elnenor.kidscamera.personal_center.data.bean.MemberBean;
import com.elnenor.kidscamera.personal_center.data.manager.FamilyManager;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.elnenor.kidscamera.views.KidsStateLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 全部评论: all comments of the album "ALBUM_ID"; a comment is added or answered through the edit
 * body below, copied, and deleted by its writer or by the album's owner "ALBUM_OWNER_ID".
 */
public class AllCommentsActivity extends BaseActivity implements AllCommentsContact.AllCommentsView {
    /**
     * Album id and owner id come from the intent; a missing extra reads as 0.
     */
    private int mAlbumId;
    private long mOwnerId;
    private KidsStateLayout mStateLayout;
    private RecyclerView mRvComments;
    private AllCommentsAdapter mAdapter;
    private AllCommentsPresenter mPresenter;
    private EditBodyFragment mEditFragment;
    private CommentConfig mConfig;
    /**
     * Starts empty so the popup and the callbacks have a list before the first load finishes. A
     * successful load replaces it with the server's list.
     */
    private List<CommentsDOBean.CommentsEntity> mData = new ArrayList<>();
    /**
     * Built on first use and reused for every later comment.
     */
    private CustomPopupWindow mEditPop;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setBaseContentView(R.layout.activity_all_comments);
        mAlbumId = getIntent().getIntExtra("ALBUM_ID", 0);
        mOwnerId = getIntent().getLongExtra("ALBUM_OWNER_ID", 0);
        findViewById(R.id.tv_back_all_comments).setOnClickListener(v -> finish());
        mStateLayout = (KidsStateLayout) findViewById(R.id.all_comments_kids_state_layout);
        mRvComments = (RecyclerView) findViewById(R.id.rv_all_comments);

        mPresenter = new AllCommentsPresenter(this);
        mAdapter = new AllCommentsAdapter(this);
        mAdapter.setPresenter(mPresenter);
        // The adapter reports the row position, one past the comment's index because of the count row.
        mAdapter.setPopListener(position -> showEditPop(mData.get(position - 1)));
        mRvComments.setLayoutManager(new LinearLayoutManager(this));
        mRvComments.setAdapter(mAdapter);
        mStateLayout.setRetryListener(v -> loadComments());

        mEditFragment = new EditBodyFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_edit_all_comments, mEditFragment).commit();
        // The lambda reads mAlbumId and mConfig when a comment is sent, not when it is registered.
        // So assigning mConfig two lines below, and changing it later, both take effect.
        mEditFragment.setOnCommentSendListener(content ->
                mPresenter.addComment(SocialRequestParams.getCommentJson(mAlbumId, content, mConfig), mConfig));
        mConfig = publicConfig();
        loadComments();
    }

    private CommentConfig publicConfig() {
        CommentConfig config = new CommentConfig();
        config.commentType = CommentConfig.CommentType.PUBLIC;
        return config;
    }

    private void loadComments() {
        SocialNetHelper.getInstance().postGetAllComments(SocialRequestParams.getAllCommentsJson(mAlbumId),
                new NetWorkCallBack<AllCommentsBean>() {
                    @Override
                    public void onSuccess(Call<AllCommentsBean> call, Response<AllCommentsBean> response) {
                        AllCommentsBean bean = response.body();
                        // Content is shown only for status 200 with a body and a non-null data
                        // list. An empty list still counts as content.
                        if (response.code() == 200 && bean != null && bean.getData() != null) {
                            mData = bean.getData();
                            mAdapter.setData(mData);
                            mStateLayout.showContentView();
                        } else {
                            // The error view's retry listener calls loadComments again.
                            mStateLayout.showErrorView();
                        }
                    }

                    @Override
                    public void onError(Call<AllCommentsBean> call, Throwable t) {
                        mStateLayout.showErrorView();
                    }
                });
    }

    /**
     * Copy for every comment; delete only for the writer of the comment or the owner of the album.
     */
    private void showEditPop(final CommentsDOBean.CommentsEntity comment) {
        if (mEditPop == null) {
            mEditPop = new CustomPopupWindow.Builder(this).setContentView(R.layout.layout_comment_edit_pop)
                    .setOutSideCancel(true).setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT).builder();
        }
        // The popup is reused, so the delete visibility and all three listeners are set again on
        // each show. This makes them act on this comment rather than on an earlier one.
        View delete = mEditPop.getItemView(R.id.tv_comment_delete);
        // For example, with current user 7, a comment written by 7 can be deleted, and so can any
        // comment on an album owned by 7.
        boolean canDelete = comment.getReviewId() == KidsUser.USER_USERID || mOwnerId == KidsUser.USER_USERID;
        delete.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> {
            mEditPop.dismiss();
            // The id goes into the request and also, separately, to the presenter, so the success
            // callback can find the entry to remove.
            mPresenter.deleteComment(SocialRequestParams.getDeleteCommentJson(String.valueOf(comment.getId())), comment.getId());
        });
        mEditPop.getItemView(R.id.tv_comment_copy).setOnClickListener(v -> {
            mEditPop.dismiss();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("comment", comment.getReviewInfo()));
            AppToast.getInstance().show("已复制");
        });
        mEditPop.getItemView(R.id.tv_comment_cancel).setOnClickListener(v -> mEditPop.dismiss());
        mEditPop.showAtLocation(mRvComments, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void updateAllFail(int type) {
        // Type 1 is a failed add; every other type is reported as a failed delete.
        AppToast.getInstance().show(type == 1 ? "评论失败，稍后再试试吧" : "删除失败，稍后再试试吧");
    }

    @Override
    public void updateAllDeleteCommentSuccess(int commentId) {
        // Walks backwards so that removing an entry does not shift the entries still to be
        // checked. Every entry with the id is removed.
        for (int i = mData.size() - 1; i >= 0; i--) {
            if (mData.get(i).getId() == commentId) {
                mData.remove(i);
            }
        }
        mAdapter.setData(mData);
    }

    @Override
    public void updateAllAddCommentSuccess(CommentsDOBean dataBean) {
        AppToast.getInstance().show("评论成功");
        // Appends the returned comment to the shared list, then hands the whole list to the
        // adapter again.
        mData.add(dataBean.getData());
        mAdapter.setData(mData);
        // Scrolls to the adapter's last row so the new comment is in view.
        mRvComments.scrollToPosition(mAdapter.getItemCount() - 1);
        // Back to a public comment, so a reply target chosen earlier does not carry into the next
        // send.
        mConfig = publicConfig();
        mEditFragment.clearEt();
        mEditFragment.setEtHint("添加评论");
    }

    @Override
    public void updateAllEditBodyVisible(int position, CommentConfig config) {
        // Storing the config makes the next send go out as a reply to config.replyId.
        mConfig = config;
        // The hint names the member by role when the family list has that user id. Otherwise it
        // falls back to a label for an unknown user.
        MemberBean member = FamilyManager.getInstance().getMemberByMemberUserId(config.replyId);
        mEditFragment.setEtHint("回复" + (member != null ? member.getRoleName() : "新用户") + "：");
        mEditFragment.setEtFocus();
    }
}
