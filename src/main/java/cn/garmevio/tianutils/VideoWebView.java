/*
 * Wraps a WebView in a FrameLayout and lets page video go full screen. The chrome client, once
 * installed through setWebChromeClient, adds the page's custom view over the layout, hides the
 * WebView and forces landscape, then restores both on hide. onBack and ClearAll go through
 * onHideCustomView so that a full-screen video closes first. ClearAll then destroys the WebView
 * after a delay and nulls it, after which the forwarding methods do nothing.
 */
package cn.garmevio.tianutils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class VideoWebView extends FrameLayout
{
	public static final String WEB_CACHE_FILE_NAME = "ie_cache";
	public static final String GPS_DB_FILE_NAME = "gps_db";
	
	public WebView m_webView;
	protected VideoWebChromeClient m_webChromeClient;
	protected VideoWebViewClient m_webViewClient;
	
	public static class VideoWebViewClient extends WebViewClient
	{
		
	}
	
	public static class VideoWebChromeClient extends WebChromeClient
	{
		/**
		 * Set only by SetVideoWebView, which setWebChromeClient calls; both custom-view callbacks
		 * dereference it, so the client must be installed through that method.
		 */
		protected VideoWebView m_fr;
		
		protected Bitmap m_logo;
		protected ProgressBar m_loading;
		/**
		 * Orientation requested before full screen was entered, put back by onHideCustomView.
		 */
		protected int m_appOrientation;
		/**
		 * Non-null while a custom view is on screen; it guards show against a second view and hide
		 * against running twice.
		 */
		protected View m_videoView;
		protected CustomViewCallback m_cb;
		
		public void SetVideoWebView(VideoWebView v)
		{
			m_fr = v;
		}
		
		@Override
		public void onShowCustomView(View view, CustomViewCallback callback)
		{
			if(m_videoView != null)
			{
				// Only one custom view at a time: a second request is declined by telling its
				// callback at once that it is hidden.
				callback.onCustomViewHidden();
			}
			else
			{
				m_appOrientation = m_fr.getRequestedOrientation();
				if(m_appOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) m_fr.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				if(m_fr.m_webView != null) m_fr.m_webView.setVisibility(View.GONE);
				
				m_videoView = view;
				m_cb = callback;
				
				if(m_videoView != null)
				{
					FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT
							);
					m_videoView.setLayoutParams(fl);
					m_fr.addView(m_videoView);
				}
			}
		}
		
		@Override
		public void onHideCustomView()
		{
			if(m_videoView != null)
			{
				// Restores the orientation saved in onShowCustomView, skipping the call when it
				// already matches.
				if(m_appOrientation != m_fr.getRequestedOrientation())
				{
					m_fr.setRequestedOrientation(m_appOrientation);
				}
				m_fr.removeView(m_videoView);
				m_videoView = null;
				if(m_cb != null)
				{
					// Signals WebView that the custom view is gone, then drops the callback so it
					// is not signalled twice.
					m_cb.onCustomViewHidden();
					m_cb = null;
				}
				if(m_fr.m_webView != null) m_fr.m_webView.setVisibility(View.VISIBLE);
			}
		}
	}
	
	public VideoWebView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		Init();
	}
	
	public VideoWebView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		Init();
	}
	
	public VideoWebView(Context context)
	{
		super(context);
		Init();
	}
	
	/**
	 * Called by each constructor; the WebView fills the layout, and the app cache and geolocation
	 * database live in private app directories.
	 */
	protected void Init()
	{
		m_webView = new WebView(getContext());
		FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT
				);
		m_webView.setLayoutParams(fl);
		addView(m_webView);
		
		WebSettings settings = m_webView.getSettings();
		settings.setAppCachePath(getContext().getDir(WEB_CACHE_FILE_NAME, Context.MODE_PRIVATE).getPath());
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		settings.setAppCacheEnabled(true);
		settings.setAllowFileAccess(true);
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setGeolocationDatabasePath(getContext().getDir(GPS_DB_FILE_NAME, Context.MODE_PRIVATE).getPath());
		settings.setGeolocationEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setDatabaseEnabled(true);
		settings.setSaveFormData(true);
		// 1024 * 1024 * 20 = 20,971,520 bytes.
		settings.setAppCacheMaxSize(1024 * 1024 * 20);
		settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
	}
	
	public void setWebViewClient(VideoWebViewClient client)
	{
		if(m_webView != null)
		{
			this.m_webViewClient = client;
			m_webView.setWebViewClient(client);
		}
	}
	
	public void setWebChromeClient(VideoWebChromeClient client)
	{
		if(m_webView != null)
		{
			this.m_webChromeClient = client;
			this.m_webChromeClient.SetVideoWebView(this);
			m_webView.setWebChromeClient(client);
		}
	}
	
	public void setDownloadListener(DownloadListener listener)
	{
		if(m_webView != null)
		{
			m_webView.setDownloadListener(listener);
		}
	}
	
	/**
	 * Does nothing when the view's context is not an Activity.
	 */
	public void setRequestedOrientation(int requestedOrientation)
	{
		Context context = getContext();
		if(context instanceof Activity)
		{
			((Activity)context).setRequestedOrientation(requestedOrientation);
		}
	}
	
	public int getRequestedOrientation()
	{
		// Portrait is the fallback for a non-Activity context, so onShowCustomView then treats the
		// app as portrait and restores portrait on hide.
		int out = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		Context context = getContext();
		if(context instanceof Activity)
		{
			out = ((Activity)context).getRequestedOrientation();
		}
		return out;
	}
	
	public void loadUrl(String url)
	{
		if(m_webView != null)
		{
			m_webView.loadUrl(url);
		}
	}
	
	public boolean canGoBack()
	{
		boolean out = false;
		if(m_webView != null)
		{
			out = m_webView.canGoBack();
		}
		return out;
	}
	
	public void goBack()
	{
		if(m_webView != null)
		{
			// Drops the in-flight load before navigating back.
			m_webView.stopLoading();
			m_webView.goBack();
		}
	}
	
	/**
	 * Returns true when it consumed the back press: a GONE WebView means a custom video view is
	 * showing, so that view is closed instead of leaving the page.
	 */
	public boolean onBack()
	{
		boolean out = false;
		if(m_webView != null)
		{
			if(m_webView.getVisibility() == View.GONE)
			{
				if(this.m_webChromeClient != null) m_webChromeClient.onHideCustomView();
				out = true;
			}
		}
		return out;
	}
	
	public void ClearAll()
	{
		if(m_webView != null)
		{
			// Closes any full-screen video first, restoring orientation and the WebView's
			// visibility.
			if(this.m_webChromeClient != null) m_webChromeClient.onHideCustomView();
			m_webView.stopLoading();
			m_webView.loadUrl("about:blank");
			// Destruction waits 1000 ms after loading about:blank; the WebView is nulled and all
			// child views are removed, so later calls on this wrapper become no-ops.
			postDelayed(new Runnable()
			{
				@SuppressWarnings("deprecation")
				@Override
				public void run()
				{
					if(m_webView != null)
					{
						m_webView.stopLoading();
						m_webView.destroyDrawingCache();
						m_webView.destroy();
						m_webView = null;
						removeAllViews();
					}
				}
			}, 1000);
		}
	}
}
