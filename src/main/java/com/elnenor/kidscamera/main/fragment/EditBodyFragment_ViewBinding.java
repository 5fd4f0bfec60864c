/*
 * Connects the fragment's annotated view fields to its layout. The constructor looks up each view
 * by id in source and stores it, cast to the field's type. unbind nulls every one of those fields
 * and the stored target, and can run only once.
 */
package com.elnenor.kidscamera.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditBodyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and used to detect a second unbind.
     */
    private EditBodyFragment target;

    @UiThread
    public EditBodyFragment_ViewBinding(EditBodyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from source or the view is not of the
        // requested type, so every one of these views must exist in the layout.
        target.mIvMyIconCommend = Utils.findRequiredViewAsType(source, R.id.iv_my_icon_commend, "field 'mIvMyIconCommend'", CircleImageView.class);
        target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
        target.mTvSendComment = Utils.findRequiredViewAsType(source, R.id.tv_send_comment, "field 'mTvSendComment'", TextView.class);
        target.mIvEmojiCommend = Utils.findRequiredViewAsType(source, R.id.iv_emoji_commend, "field 'mIvEmojiCommend'", ImageView.class);
        target.mLlEditBody = Utils.findRequiredViewAsType(source, R.id.ll_edit_body, "field 'mLlEditBody'", RelativeLayout.class);
        target.mVpEmoji = Utils.findRequiredViewAsType(source, R.id.vp_emoji, "field 'mVpEmoji'", ViewPager.class);
        target.mLlIndicatorPoints = Utils.findRequiredViewAsType(source, R.id.ll_indicator_points, "field 'mLlIndicatorPoints'", LinearLayout.class);
        target.mRvEmojiIndicator = Utils.findRequiredViewAsType(source, R.id.rv_emoji_indicator, "field 'mRvEmojiIndicator'", RecyclerView.class);
        target.mLlEmojiContainer = Utils.findRequiredViewAsType(source, R.id.ll_emoji_container, "field 'mLlEmojiContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditBodyFragment target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, the fragment's null-checking public methods such as
        // setEmojiVisible and clearEt do nothing.
        target.mIvMyIconCommend = null;
        target.mEtComment = null;
        target.mTvSendComment = null;
        target.mIvEmojiCommend = null;
        target.mLlEditBody = null;
        target.mVpEmoji = null;
        target.mLlIndicatorPoints = null;
        target.mRvEmojiIndicator = null;
        target.mLlEmojiContainer = null;
    }
}
