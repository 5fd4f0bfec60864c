/*
 * Connects the views of the comment-and-emoji fragment's layout to its eleven fields, and later
 * clears them. The constructor finds each view in the source view by resource id and checks it
 * against the field's type. These include the comment EditText, the send text, the emoji button,
 * the emoji ViewPager with its dot row and indicator RecyclerView, the emoji container and the
 * outer edit layout. A missing or wrongly typed view makes the lookup fail with a message naming
 * the field. The fragment's init code reads these fields, so this binding has to run first.
 * unbind() nulls the stored target first, then every field.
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

public class TimeEditBodyFragment_ViewBinding implements Unbinder {
  private TimeEditBodyFragment target;

  @UiThread
  public TimeEditBodyFragment_ViewBinding(TimeEditBodyFragment target, View source) {
    this.target = target;

    target.mIvMyIconCommend = Utils.findRequiredViewAsType(source, R.id.iv_my_icon_commend, "field 'mIvMyIconCommend'", CircleImageView.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    target.mTvSendComment = Utils.findRequiredViewAsType(source, R.id.tv_send_comment, "field 'mTvSendComment'", TextView.class);
    target.mIvEmojiCommend = Utils.findRequiredViewAsType(source, R.id.iv_emoji_commend, "field 'mIvEmojiCommend'", ImageView.class);
    target.mLlEditBody = Utils.findRequiredViewAsType(source, R.id.ll_edit_body, "field 'mLlEditBody'", RelativeLayout.class);
    target.mVpEmoji = Utils.findRequiredViewAsType(source, R.id.vp_emoji, "field 'mVpEmoji'", ViewPager.class);
    target.mLlIndicatorPoints = Utils.findRequiredViewAsType(source, R.id.ll_indicator_points, "field 'mLlIndicatorPoints'", LinearLayout.class);
    target.mRvEmojiIndicator = Utils.findRequiredViewAsType(source, R.id.rv_emoji_indicator, "field 'mRvEmojiIndicator'", RecyclerView.class);
    target.mLlEmojiContainer = Utils.findRequiredViewAsType(source, R.id.ll_emoji_container, "field 'mLlEmojiContainer'", LinearLayout.class);
    target.mRlContainerEditAll = Utils.findRequiredViewAsType(source, R.id.rl_container_edit_all, "field 'mRlContainerEditAll'", RelativeLayout.class);
    target.mLlEditFragment = Utils.findRequiredViewAsType(source, R.id.ll_edit_fragment, "field 'mLlEditFragment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeEditBodyFragment target = this.target;
    // A second unbind call fails here, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's null-checked setters, such as setEmojiVisible and clearEt,
    // do nothing.
    target.mIvMyIconCommend = null;
    target.mEtComment = null;
    target.mTvSendComment = null;
    target.mIvEmojiCommend = null;
    target.mLlEditBody = null;
    target.mVpEmoji = null;
    target.mLlIndicatorPoints = null;
    target.mRvEmojiIndicator = null;
    target.mLlEmojiContainer = null;
    target.mRlContainerEditAll = null;
    target.mLlEditFragment = null;
  }
}
