/*
 * Connects StrategyDetailActivity's view fields and click handlers to its layout. The constructor
 * looks up each view by id, casts it, and assigns it to the matching field. On the WebView, back
 * and share views it sets debouncing listeners that call the right onViewClicked overload: the
 * no-argument one for the WebView, and the View one for back and share. unbind clears those fields
 * and listeners and can run only once.
 */
package com.elnenor.kidscamera.personal_center.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.views.AlphaImageView;

public class StrategyDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null while bound. It is set to null in unbind, which also serves as the guard against a
	 * second unbind.
	 */
	private StrategyDetailActivity target;
	/**
	 * The clickable views are kept so unbind can detach their listeners.
	 */
	private View               webViewClickView;
	private View               backClickView;
	private View               shareClickView;

	@UiThread
	public StrategyDetailActivity_ViewBinding(StrategyDetailActivity target) {
		// Uses the window's decor view as the root, so the lookup covers the whole activity
		// layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public StrategyDetailActivity_ViewBinding(StrategyDetailActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is absent. The description string names the field and
		// method in that error.
		view = Utils.findRequiredView(source, R.id.strategy_details_webView, "field 'mWebView' and method 'onViewClicked'");
		target.mWebView = Utils.castView(view, R.id.strategy_details_webView, "field 'mWebView'", WebView.class);
		webViewClickView = view;
		// DebouncingOnClickListener drops clicks that arrive in quick succession after a handled
		// one.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.strategy_details_progress, "field 'progressBar'", ProgressBar.class);
		view = Utils.findRequiredView(source, R.id.strategy_details_back, "field 'mBack' and method 'onViewClicked'");
		target.mBack = Utils.castView(view, R.id.strategy_details_back, "field 'mBack'", AlphaImageView.class);
		backClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.strategy_details_share, "field 'mShare' and method 'onViewClicked'");
		target.mShare = Utils.castView(view, R.id.strategy_details_share, "field 'mShare'", AlphaImageView.class);
		shareClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mRoot = Utils.findRequiredViewAsType(source, R.id.strategy_details_root, "field 'mRoot'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		StrategyDetailActivity target = this.target;
		// A second unbind fails here instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mWebView = null;
		target.progressBar = null;
		target.mBack = null;
		target.mShare = null;
		target.mRoot = null;

		// Removing the listeners keeps the views from holding references to the activity after
		// unbinding.
		webViewClickView.setOnClickListener(null);
		webViewClickView = null;
		backClickView.setOnClickListener(null);
		backClickView = null;
		shareClickView.setOnClickListener(null);
		shareClickView = null;
	}
}
