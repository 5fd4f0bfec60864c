/*
 * Shows an app update prompt with the new version and a list of release notes, and can block
 * closing when the update is mandatory. The constructor copies the bean's fields, and onCreate
 * builds the views and then fills them. show() and mydismis() add fade and slide animations. The
 * dialog itself only closes when the exit slide ends. The overridden dismiss() lets a mandatory
 * prompt close only through the hidden six-tap skip area.
 */
package com.elnenor.kidscamera.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnenor.frame.adapter.BaseAdapter;
import com.elnenor.frame.adapter.CommonViewHolder;
import com.elnenor.frame.util.PhoneUtil;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.main.bean.UpdateVersionBean;
import com.elnenor.kidscamera.utils.AppToast;

public class UpdateVersionDialog extends AlertDialog implements View.OnClickListener {

    public static final int FORCEDUPDATE_MAST = 1; //强制升级
    public static final int FORCEDUPDATE_WHATEVER = 2; //可选择升级
    RelativeLayout mBlurContainer;
    FrameLayout mContentContainer;
    TextView mVersion;
    AlphaTextView mUpdateNow;
    AlphaTextView mPass;
    RecyclerView mRecyclerView;

    private UpdateVersionAdapter versionAdapter;
    private String updateUrl;
    private String verson;
    private String[] updateInfoList;

    private int skipCount;
    private boolean isMustUpdate;
    private Context mContext;

    /**
     * Any forcedUpdate value other than 1 makes the update optional. The version gets a "V"
     * prefix, so "2.1" becomes "V2.1". The description is split into one row per line, so "a\nb"
     * gives two rows and an empty description gives one empty row. Neither data nor its
     * description may be null, because the split would throw.
     */
    public UpdateVersionDialog(Context context, UpdateVersionBean.DataBean data) {
        super(context, R.style.MyDialog);
        mContext = context;
        if (data.getForcedUpdate() == 1) {
            isMustUpdate = true;
        } else {
            isMustUpdate = false;
        }
        updateUrl = data.getDownloadUrl();
        verson = "V" + data.getVersion();
        updateInfoList = data.getDescription().split("\n");


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUI must run first, since initDate uses the views and the adapter that it creates.
        initUI();
        initDate();
    }

    private void initDate() {
        mVersion.setText(verson != null ? verson : "");
        versionAdapter.notifyDataSetChanged();
        // A mandatory update hides the skip button. The update button takes the x50 bottom margin
        // in its place; the cast assumes its parent is a LinearLayout.
        if (isMustUpdate) {
            mPass.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mUpdateNow.getLayoutParams();
            layoutParams.bottomMargin = (int) getContext().getResources().getDimension(R.dimen.x50);
            mUpdateNow.setLayoutParams(layoutParams);
        }

    }

    private void initUI() {
        setContentView(R.layout.update_version_layout);
        mBlurContainer = (RelativeLayout) findViewById(R.id.update_version_blue_container);
        // This container is a click listener, but onClick has no case for its id, so taps on it
        // are consumed and do nothing.
        mBlurContainer.setOnClickListener(this);
        mContentContainer = (FrameLayout) findViewById(R.id.update_version_content_container);
        mVersion = (TextView) findViewById(R.id.update_version_current_version);
        mUpdateNow = (AlphaTextView) findViewById(R.id.update_version_update_now);
        mUpdateNow.setOnClickListener(this);
        mPass = (AlphaTextView) findViewById(R.id.update_version_pass);
        mPass.setOnClickListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.update_version_recycler);
        // Hidden exit: the sixth tap (count above 5) resets the counter and calls mydismis
        // directly. This goes around the mandatory guard in dismiss().
        findViewById(R.id.update_version_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipCount++;
                if (skipCount > 5) {
                    skipCount = 0;
                    mydismis();
                }
            }
        });
        initRecycler();


        // A cancel from an outside touch still goes through the overridden dismiss(), so a
        // mandatory prompt stays open.
        setCanceledOnTouchOutside(true);//点击外侧关闭Window

        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        versionAdapter = new UpdateVersionAdapter();
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Only rows after the first get the x4 top offset, so there is a gap between notes
                // but none above the first.
                if (position != 0) {
                    outRect.top = (int) (mContext.getResources().getDimension(R.dimen.x4));
                }
            }
        });
        mRecyclerView.setAdapter(versionAdapter);
    }

    @Override
    public void show() {
        // super.show() runs onCreate on first display, so the containers exist before they are
        // animated.
        super.show();
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);
        mBlurContainer.setAnimation(alphaAnimation);
        // The content starts one parent height above its place (-1f) and slides down to rest over
        // 500 ms, while the backdrop fades in.
        TranslateAnimation ta1 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, -1f,
                Animation.RELATIVE_TO_PARENT, 0);
        ta1.setDuration(500);
        ta1.setFillAfter(true);
        mContentContainer.setAnimation(ta1);
    }


    @Override
    public void dismiss() {
        // A mandatory update ignores every dismiss request, whether from code, a cancel or the
        // skip button.
        if (!isMustUpdate) {
            mydismis();
        }
    }

    private void mydismis() {
        // Clearing first stops any running entrance animation, so the exit animation starts from
        // the views' current state.
        mBlurContainer.clearAnimation();
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillAfter(true);
        mBlurContainer.setAnimation(alphaAnimation);
        mContentContainer.clearAnimation();
        // The content slides down by one parent height while the backdrop fades out.
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1f);
        ta.setDuration(500);
        ta.setFillAfter(true);
        mContentContainer.setAnimation(ta);
        ta.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The dialog is only really removed here, after the slide ends. Calling the outer
                // dismiss() instead would re-enter the animated path.
                UpdateVersionDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.update_version_update_now:
                // This opens the download link but leaves the dialog showing.
                downApkFromBrowser(getContext(), updateUrl);
                break;
            case R.id.update_version_pass:
                dismiss();
                break;
        }
    }

    public static void downApkFromBrowser(Context context, String url) {
        // With no browser present, only a toast is shown and no activity is started.
        if (PhoneUtil.hasBrowser(context)) {
            Uri uri = Uri.parse(url);
            Intent mIntent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(mIntent);
        } else {
            AppToast.getInstance().show("手机还没有安装浏览器");
        }
    }


    private class UpdateVersionAdapter extends BaseAdapter<CommonViewHolder> {

        @Override
        public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.update_info_item, parent, false);
            return CommonViewHolder.create(view);
        }

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            TextView mText = (TextView) holder.getView(R.id.update_item_info_des);
            String content = updateInfoList[position];
            mText.setText(content);
        }

        @Override
        public int getItemCount() {
            // Returns one item per description line; a null list gives an empty list.
            return updateInfoList == null ? 0 : updateInfoList.length;
        }
    }
}
