/*
 * Binds the views of SecretLoginActivity's layout to that activity's fields and sends clicks on
 * four of them to its onClickView, then undoes all of it in unbind. The constructor looks up each
 * id under a root view, casts the view to its field's type and stores it in the target. The four
 * clickable views are also kept in this object, so unbind can still reach them after it has nulled
 * the target's fields. unbind may run only once after construction, because a second call finds
 * target already null and throws.
 */
package com.elnenor.kidscamera.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaTextView;

public class SecretLoginActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which also serves as the flag that the bindings are already cleared.
	 */
	private SecretLoginActivity target;

	/**
	 * These four views carry click listeners; unbind needs them here to detach those listeners.
	 */
	private View backView;
	private View loginView;
	private View answerOneView;
	private View answerTwoView;

	@UiThread
	public SecretLoginActivity_ViewBinding(SecretLoginActivity target) {
		// Searches the window's decor view, so any id anywhere in the activity's window can be
		// found; the layout must already be set, or the required lookups below throw.
		this(target, target.getWindow()
				.getDecorView());
	}

	@UiThread
	public SecretLoginActivity_ViewBinding(final SecretLoginActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws IllegalStateException if the id is absent, and uses this
		// description to name the field and method in the message.
		view = Utils.findRequiredView(source, R.id.iv_back_secretloginactivity, "field 'mIv_back_secretLoginActivity' and method 'onClickView'");
		// castView throws if the found view is not an ImageView, naming the field in the error.
		target.mIv_back_secretLoginActivity = Utils.castView(view, R.id.iv_back_secretloginactivity, "field 'mIv_back_secretLoginActivity'", ImageView.class);
		backView = view;
		// A debouncing listener drops a click that arrives right after another debounced click, so
		// a quick double tap reaches onClickView once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		// The login view is bound as an AlphaTextView and routed to the same onClickView, which
		// must tell the clicked views apart by id.
		view = Utils.findRequiredView(source, R.id.tv_login_secretloginactivity, "field 'mTv_login_secretLoginActivity' and method 'onClickView'");
		target.mTv_login_secretLoginActivity = Utils.castView(view, R.id.tv_login_secretloginactivity, "field 'mTv_login_secretLoginActivity'", AlphaTextView.class);
		loginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		// findRequiredViewAsType does the lookup and the cast in one step; the views bound this
		// way get no listener.
		target.mEt_phone_secretLoginActivity = Utils.findRequiredViewAsType(source, R.id.et_phone_secretloginactivity, "field 'mEt_phone_secretLoginActivity'", EditText.class);
		target.mLl_name_secretLoginActivity = Utils.findRequiredViewAsType(source, R.id.ll_name_secretloginactivity, "field 'mLl_name_secretLoginActivity'", LinearLayout.class);
		target.mLl_question_secretLoginActivity = Utils.findRequiredViewAsType(source, R.id.ll_question_secretloginactivity, "field 'mLl_question_secretLoginActivity'", LinearLayout.class);
		target.mTv_q1_secretLoginActivity = Utils.findRequiredViewAsType(source, R.id.tv_q1_secretloginactivity, "field 'mTv_q1_secretLoginActivity'", TextView.class);
		target.mTv_q2_secretLoginActivity = Utils.findRequiredViewAsType(source, R.id.tv_q2_secretloginactivity, "field 'mTv_q2_secretLoginActivity'", TextView.class);
		// Both answer views follow the same find, cast, store and listen steps as the back and
		// login views.
		view = Utils.findRequiredView(source, R.id.tv_a1_secretloginactivity, "field 'mTv_a1_secretLoginActivity' and method 'onClickView'");
		target.mTv_a1_secretLoginActivity = Utils.castView(view, R.id.tv_a1_secretloginactivity, "field 'mTv_a1_secretLoginActivity'", TextView.class);
		answerOneView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_a2_secretloginactivity, "field 'mTv_a2_secretLoginActivity' and method 'onClickView'");
		target.mTv_a2_secretLoginActivity = Utils.castView(view, R.id.tv_a2_secretloginactivity, "field 'mTv_a2_secretLoginActivity'", TextView.class);
		answerTwoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickView(p0);
			}
		});
		target.mTv_aaa_secretLoginActivity = Utils.findRequiredViewAsType(source, R.id.tv_aaa_secretloginactivity, "field 'mTv_aaa_secretLoginActivity'", TextView.class);
		target.mTv_babyName_secretLoginActivity = Utils.findRequiredViewAsType(source, R.id.tv_babyname_secretloginactivity, "field 'mTv_babyName_secretLoginActivity'", TextView.class);
		target.mRl_rl_secretLoginActivity = Utils.findRequiredViewAsType(source, R.id.rl_rl_secretloginactivity, "field 'mRl_rl_secretLoginActivity'", RelativeLayout.class);
		target.mEt_a1_secretLoginActivity = Utils.findRequiredViewAsType(source, R.id.et_a1_secretloginactivity, "field 'mEt_a1_secretLoginActivity'", EditText.class);
		target.mEt_a2_secretLoginActivity = Utils.findRequiredViewAsType(source, R.id.et_a2_secretloginactivity, "field 'mEt_a2_secretLoginActivity'", EditText.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copied to a local before the field is cleared, so the target's fields can still be
		// reached below.
		SecretLoginActivity target = this.target;
		// Guards against a second unbind, which would otherwise fail on the already-null saved
		// views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the target's view fields lets the views be released even while the activity
		// object lives on.
		target.mIv_back_secretLoginActivity = null;
		target.mTv_login_secretLoginActivity = null;
		target.mEt_phone_secretLoginActivity = null;
		target.mLl_name_secretLoginActivity = null;
		target.mLl_question_secretLoginActivity = null;
		target.mTv_q1_secretLoginActivity = null;
		target.mTv_q2_secretLoginActivity = null;
		target.mTv_a1_secretLoginActivity = null;
		target.mTv_a2_secretLoginActivity = null;
		target.mTv_aaa_secretLoginActivity = null;
		target.mTv_babyName_secretLoginActivity = null;
		target.mRl_rl_secretLoginActivity = null;
		target.mEt_a1_secretLoginActivity = null;
		target.mEt_a2_secretLoginActivity = null;

		// Each anonymous listener captures the target, so removing it stops clicks from reaching
		// the activity after unbind.
		backView.setOnClickListener(null);
		backView = null;
		loginView.setOnClickListener(null);
		loginView = null;
		answerOneView.setOnClickListener(null);
		answerOneView = null;
		answerTwoView.setOnClickListener(null);
		answerTwoView = null;
	}
}
