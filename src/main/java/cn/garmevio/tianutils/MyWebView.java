/*
 * Hosts a WebView that fills an IPage, sets up caching, storage, geolocation and JavaScript, and
 * hands download links to CommonUtils.OpenBrowser. MyWebChromeClient handles fullscreen video: it
 * hides the WebView, shows the player view in its place in landscape, and restores both on hide.
 * onBack and onClose route through onHideCustomView for this. The chrome client must be installed
 * with setWebChromeClient so it gets its back-reference. onClose detaches the clients and destroys
 * the WebView one second later, after which m_webView is null and the wrappers skip their work.
 */
package cn.garmevio.tianutils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import cn.garmevio.framework.BaseSite;
import cn.garmevio.framework.IPage;

import java.util.HashMap;

public class MyWebView extends IPage
{
    public static final String CACHE_FILE_NAME = "webview_cache";
    public static final String GPS_DB_FILE_NAME = "webview_gps";

    /**
     * Null once onClose's delayed teardown has run; every use in this class checks for that.
     */
    public WebView m_webView;
    protected boolean mBeauty4Style;    // Beauty 4 样式

    public MyWebView(Context context, BaseSite site)
    {
        super(context, site);
        Init();
    }

    @Override
    public void SetData(HashMap<String, Object> data)
    {
    }

    /**
     * In this class only onShowCustomView hides the WebView, so back here just leaves fullscreen
     * video.
     */
    @Override
    public void onBack()
    {
        if(m_webView != null && m_webView.getVisibility() == View.GONE && m_webChromeClient != null)
        {
            m_webChromeClient.onHideCustomView();  //全屏视频返回
        }
    }

    /**
     * Leaves fullscreen, blanks the page and detaches listeners and clients so no more callbacks
     * arrive, then destroys and removes the WebView after 1000 ms. The null check inside the
     * runnable turns a second onClose's run into a no-op.
     */
    @Override
    public void onClose()
    {
        if(m_webView != null)
        {
            if(m_webChromeClient != null)
            {
                m_webChromeClient.onHideCustomView();  //全屏视频返回
            }
            m_webView.stopLoading();
            m_webView.loadUrl("about:blank");
            m_webView.setOnClickListener(null);
            m_webView.setOnTouchListener(null);
            m_webView.setWebViewClient(null);
            m_webView.setWebChromeClient(null);
            postDelayed(new Runnable() {
                @Override
                public void run() {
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
        super.onClose();
    }

    /**
     * Runs from the constructor, so subclass overrides of Init or InitWebViewSetting run before
     * the subclass's own field initializers. The -1 sizes are MATCH_PARENT.
     */
    protected void Init()
    {
        m_webView = new WebView(getContext());
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(-1, -1);
        m_webView.setLayoutParams(fl);
        addView(m_webView);


        WebSettings settings = m_webView.getSettings();
        InitWebViewSetting(settings);

        m_webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                CommonUtils.OpenBrowser(getContext(), url);
            }
        });

    }

    protected void InitWebViewSetting(WebSettings settings)
    {
        settings.setAppCachePath(getContext().getDir(CACHE_FILE_NAME, 0).getPath());
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(true);
        settings.setGeolocationDatabasePath(getContext().getDir(GPS_DB_FILE_NAME, 0).getPath());
        settings.setGeolocationEnabled(true);
        // Mixed content mode exists only from API 21.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);    //设置 web页面的js代码是否被执行 ，默认禁止

        //按屏幕自适应显示
        settings.setUseWideViewPort(true);

        settings.setSaveFormData(true);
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
        if(m_webView != null) {
            m_webView.stopLoading();
            m_webView.goBack();
        }
    }

    /**
     * Without an Activity context the orientation can't be read, so portrait is reported, and the
     * setter below does nothing.
     */
    public int getRequestedOrientation()
    {
        int out = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Context context = getContext();
        if(context instanceof Activity)
        {
            out = ((Activity)context).getRequestedOrientation();
        }
        return out;
    }

    public void setRequestedOrientation(int requestedOrientation)
    {
        Context context = getContext();
        if(context instanceof Activity)
        {
            ((Activity)context).setRequestedOrientation(requestedOrientation);
        }
    }

    protected MyWebViewClient m_webViewClient;
    public static class MyWebViewClient extends WebViewClient
    {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
        {
            super.onReceivedError(view, request, error);
        }
    }

    protected MyWebChromeClient m_webChromeClient;
    public static class MyWebChromeClient extends WebChromeClient
    {
        protected MyWebView m_fr;
        /**
         * Must run before the WebView shows a custom view, because onShowCustomView uses m_fr
         * without a null check; setWebChromeClient does this.
         */
        public void SetVideoWebView(MyWebView fr)
        {
            m_fr = fr;
        }

        /**
         * m_videoView is non-null exactly while a fullscreen view is shown; m_appOrientation holds
         * the orientation to restore and m_cb the callback to notify on hide.
         */
        protected View m_videoView;
        protected int m_appOrientation;
        protected CustomViewCallback m_cb;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback)
        {
            // Only one custom view at a time: a second request is dismissed at once through its
            // own callback.
            if(m_videoView != null)
            {
                callback.onCustomViewHidden();
            }
            else
            {
                m_appOrientation = m_fr.getRequestedOrientation();
                if(m_appOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                {
                    m_fr.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                if(m_fr.m_webView != null)
                {
                    m_fr.m_webView.setVisibility(View.GONE);
                }
                m_videoView = view;
                m_cb = callback;
                if(m_videoView != null)
                {
                    FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(-1, -1);
                    m_videoView.setLayoutParams(fl);
                    m_fr.addView(m_videoView);
                }
            }
        }

        @Override
        public void onHideCustomView()
        {
            // Does nothing when no view is shown, so the calls from onBack and onClose do nothing
            // then. Otherwise it restores the orientation if it changed, notifies the callback
            // once and shows the WebView again.
            if(m_videoView != null)
            {
                if(m_appOrientation != m_fr.getRequestedOrientation())
                {
                    m_fr.setRequestedOrientation(m_appOrientation);
                }
                m_fr.removeView(m_videoView);
                m_videoView = null;
                if(m_cb != null)
                {
                    m_cb.onCustomViewHidden();
                    m_cb = null;
                }
                if(m_fr.m_webView != null)
                {
                    m_fr.m_webView.setVisibility(VISIBLE);
                }
            }
        }

        //1x1 的空白视频封面
        @Override
        public Bitmap getDefaultVideoPoster()
        {
            // Each call allocates a new bitmap, which starts fully transparent.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        protected Bitmap m_logo;
        protected ProgressBar m_loading;
    }

    public void setWebViewClient(MyWebViewClient client)
    {
        if(m_webView != null)
        {
            m_webViewClient = client;
            m_webView.setWebViewClient(client);
        }
    }

    /**
     * client must be non-null, since it receives this page as its back-reference before being
     * installed.
     */
    public void setWebChromeClient(MyWebChromeClient client)
    {
        if(m_webView != null)
        {
            m_webChromeClient = client;
            m_webChromeClient.SetVideoWebView(this);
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
}
