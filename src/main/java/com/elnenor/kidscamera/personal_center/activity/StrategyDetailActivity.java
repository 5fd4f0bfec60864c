/*
 * Shows the detail page of one strategy. onBaseCreate first reads the strategy id from the intent.
 * It then asks the server for share data (title, icon, share URL) into fields, configures the
 * WebView, and fetches the page's HTML, which is loaded into the WebView. Links tapped inside the
 * page are not opened in the WebView. They go to an external app through ACTION_VIEW, but only
 * after camera and microphone permissions are granted. The share button opens a bottom popup, and
 * each share target there passes the stored share fields to ShareUtil.
 */
package com.elnenor.kidscamera.personal_center.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenor.frame.activity.BaseActivity;
import com.elnenor.frame.activity.OnPermissionResultListener;
import com.elnenor.frame.net.RetrofitHelper;
import com.elnenor.kidscamera.R;
import com.elnenor.kidscamera.http.NetWorkCallBack;
import com.elnenor.kidscamera.personal_center.bean.StrategyDetailBean;
import com.elnenor.kidscamera.personal_center.network.PersonalNetHelper;
import com.elnenor.kidscamera.personal_center.utils.BlurPopUtils;
import com.elnenor.kidscamera.utils.AppToast;
import com.elnenor.kidscamera.utils.ShareUtil;
import com.elnenor.kidscamera.utils.UrlEncryption;
import com.elnenor.kidscamera.views.AlphaImageView;
import com.elnenor.kidscamera.views.AlphaTextView;
import com.elnenor.kidscamera.views.CustomPopupWindow;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @ 功能描述：育儿攻略详情
 */

public class StrategyDetailActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Class-name tag, kept for logging.
	 */
	public static final String   TAG                = StrategyDetailActivity.class.getSimpleName();
	/**
	 * Subdirectory under getFilesDir() used for both the WebView database path and the app cache
	 * path.
	 */
	private static final String  APP_CACAHE_DIRNAME = "/webcache";
	@BindView(R.id.strategy_details_root)
	RelativeLayout    mRoot;
	@BindView(R.id.strategy_details_back)
	AlphaImageView    mBack;
	@BindView(R.id.strategy_details_share)
	AlphaImageView    mShare;
	@BindView(R.id.strategy_details_webView)
	WebView           mWebView;
	@BindView(R.id.strategy_details_progress)
	ProgressBar       progressBar;
	/**
	 * Built on the first share tap and reused for later ones.
	 */
	private CustomPopupWindow mSharePop;
	private long    strategyId;
	/**
	 * shareTitle, icon and jumpUrl are set only when the share-content request succeeds. Until
	 * then, or after a failure, they stay null and are passed to ShareUtil that way.
	 */
	private String  shareTitle, shareContent, icon, jumpUrl;

	@Override
	protected void onBaseCreate(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams
						.FLAG_FULLSCREEN);
		setBaseContentView(R.layout.activity_strategy_detail);
		ButterKnife.bind(this);
		// getArgs must run before initData, because both requests use strategyId.
		getArgs();
		initWebView();
		initData();
	}

	private void getArgs() {
		// If the "base_data" extra is absent, getBundleExtra returns null and this line throws
		// NullPointerException. A missing "strategy_id" key yields 0.
		strategyId = getIntent().getBundleExtra("base_data").getLong("strategy_id");
		getShareContent();
	}

	/**
	 * 加载分享内容
	 */
	private void getShareContent() {
		// The signature covers strategyId and ctime as strings. The JSON body carries the same two
		// values plus the signature.
		String time = String.valueOf(System.currentTimeMillis());
		HashMap<String, String> hashMap = new HashMap<>();
		hashMap.put("strategyId", String.valueOf(strategyId));
		hashMap.put("ctime", time);
		String sign = UrlEncryption.getUrl(hashMap);
		JSONObject json = new JSONObject();
		json.put("strategyId", strategyId);
		json.put("ctime", time);
		json.put("sign", sign);
		new PersonalNetHelper(RetrofitHelper.Status.BUSINESS)
				.postGetShareContent(String.valueOf(json), new NetWorkCallBack<StrategyDetailBean>() {
					@Override
					public void onSuccess(Call<StrategyDetailBean> call, Response<StrategyDetailBean> response) {
						StrategyDetailBean body = response.body();
						// Only a response with HTTP 200 and code 200 in the body fills the share
						// fields. onError leaves them unchanged.
						if (response.code() == 200 && body != null && body.getCode() == 200) {
							shareTitle = body.getData().getStrategyTitle();
							icon = body.getData().getIcon();
							jumpUrl = body.getData().getShareUrl();
						}
					}

					@Override
					public void onError(Call<StrategyDetailBean> call, Throwable t) {

					}
				});
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// At 100 the bar is hidden. Below 100 the visibility is left as it is: a bar
				// hidden once stays hidden, and a visible bar stays visible. Only its progress
				// value is updated.
				if (newProgress >= 100) {
					progressBar.setVisibility(View.GONE);
				} else {
					if (progressBar.getVisibility() == View.GONE) {
						progressBar.setVisibility(View.GONE);
					} else {
						progressBar.setVisibility(View.VISIBLE);
					}
					progressBar.setProgress(newProgress);
				}
			}
		});
		WebSettings settings = mWebView.getSettings();
		// JavaScript is switched on for the loaded page, which is why the SetJavaScriptEnabled
		// lint warning is suppressed.
		settings.setJavaScriptEnabled(true);
		mWebView.requestFocus();
		// 启用DOM缓存
		settings.setDomStorageEnabled(true);
		settings.setDatabaseEnabled(true);
		// getFilesDir() plus "/webcache" is used for both the database and the app cache.
		String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
		Log.i("nemo", "cacheDirPath=" + cacheDirPath);

		// 设置数据库缓存路径
		settings.setDatabasePath(cacheDirPath);
		settings.setAppCachePath(cacheDirPath);
		settings.setAppCacheEnabled(true);
		// Wide viewport together with overview mode fits the page to the screen width.
		settings.setUseWideViewPort(true);

		settings.setLoadWithOverviewMode(true);
		mWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, final String url) {//获得权限后由外部应用打开链接
				checkPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new OnPermissionResultListener() {
					@Override
					public void permissionResult(boolean isSuccess) {
						if (isSuccess) {
							Uri uri = Uri.parse(url);
							Intent intent = new Intent(Intent.ACTION_VIEW, uri);
							// If no installed app handles the URI, startActivity throws
							// ActivityNotFoundException.
							startActivity(intent);
						} else {
							AppToast.getInstance().show("请在设置页手动打开相机和麦克风权限");
						}
					}
				});
				return true;
			}

		});
	}

	private void initData() {
		// The signature covers ctime and strategyId. Both are passed separately to
		// getStrategyDetail together with the signature.
		String time = String.valueOf(System.currentTimeMillis());
		HashMap<String, String> hashMap = new HashMap<>();
		hashMap.put("ctime", time);
		hashMap.put("strategyId", String.valueOf(strategyId));
		String sign = UrlEncryption.getUrl(hashMap);
		new PersonalNetHelper(RetrofitHelper.Status.BUSINESS)
				.getStrategyDetail(strategyId, sign, time, new NetWorkCallBack<String>() {
					@Override
					public void onSuccess(Call<String> call, Response<String> response) {
						String body = response.body();
						if (response.code() == 200 && body != null) {
							// The body is raw HTML. With a null base URL, relative links in it
							// resolve against about:blank.
							mWebView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
						}
					}

					@Override
					public void onError(Call<String> call, Throwable t) {

					}
				});
	}

	@OnClick(R.id.strategy_details_webView)
	public void onViewClicked() {
	}

	@OnClick({R.id.strategy_details_back, R.id.strategy_details_share})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.strategy_details_back:
				exitFinish();
				break;
			case R.id.strategy_details_share:
				initSharePop();
				break;
		}
	}

	private void initSharePop() {
		// Created only once. Later taps reuse the same popup.
		if (mSharePop == null) {
			mSharePop = new CustomPopupWindow.Builder(this)
					.setContentView(R.layout.publish_details_share_pop)
					.setwidth(WindowManager.LayoutParams.MATCH_PARENT)
					.setheight(WindowManager.LayoutParams.WRAP_CONTENT)
					.setOutSideCancel(true)
					.setAnimationStyle(R.style.bottom_pop)
					.builder();
		}
		// Measuring with 0, 0 means an unspecified size in both dimensions, which gives the
		// content's natural height. 85% of it sizes the blurred background: a measured height of
		// 400 px gives 340.
		mSharePop.getContentview().measure(0, 0);
		int mSharePop_height = (int) (mSharePop.getContentview().getMeasuredHeight() * 0.85);
		if (mSharePop.getmPopupWindow() != null) {
			mSharePop.getmPopupWindow().setBackgroundDrawable(BlurPopUtils.getPopBlurBitmap(this, mSharePop_height));
		}
		// Anchored to the bottom of the root layout with no offset.
		mSharePop.showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
		// setOnClickListener replaces any earlier listener, so opening the popup again does not
		// stack listeners.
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

	@Override
	public void onClick(View v) {
		// Each share target first closes the popup and then shares the stored title, icon and
		// jumpUrl. Weibo gets an empty description, while the other targets get the fixed text.
		switch (v.getId()) {
			case R.id.publish_details_share_wechat:
				mSharePop.dismiss();
				ShareUtil.getInstance().share2WeCheatFriend(this, shareTitle, "你想知道的萌娃攻略,都在这里了", icon, jumpUrl);
				break;
			case R.id.publish_details_share_pyq:
				mSharePop.dismiss();
				ShareUtil.getInstance().share2WeCheatMoments(this, shareTitle, "你想知道的萌娃攻略,都在这里了", icon, jumpUrl);
				break;
			case R.id.publish_details_share_weibo:
				mSharePop.dismiss();
				ShareUtil.getInstance().share2SinaWeibo(this, shareTitle, "", icon, jumpUrl);
				break;
			case R.id.publish_details_share_QQ:
				mSharePop.dismiss();
				ShareUtil.getInstance().share2QqFriend(this, shareTitle, "你想知道的萌娃攻略,都在这里了", icon, jumpUrl);
				break;
			case R.id.publish_details_share_cancel:
				mSharePop.dismiss();
				break;

		}
	}
}
