/*
 * Every public method picks one of four platform names and hands it to share, together with the
 * caller's listener or with null. The URL variants and the local-picture variants map onto the
 * same names. Only the two overloads that take a PlatformActionListener can ever produce a
 * callback. All other calls return without any effect the caller can see.
 */
package com.elnenor.kidscamera.utils;

import android.content.Context;

import cn.sharesdk.framework.PlatformActionListener;

/**
 * Shares a page (title, text, image, link) to WeChat friends, WeChat Moments, Sina Weibo or QQ.
 * The sharing service is not to be had here: no share goes out, and a caller's listener is told
 * so through onError.
 */
public class ShareUtil {
    /**
     * Platform names; in the code shown they appear only in the error message built by share.
     */
    private static final String WECHAT = "Wechat";
    private static final String WECHAT_MOMENTS = "WechatMoments";
    private static final String SINA_WEIBO = "SinaWeibo";
    private static final String QQ = "QQ";
    private static ShareUtil instance;

    /**
     * Lazy singleton; the instance has no fields, so every caller gets the same behaviour.
     */
    public static ShareUtil getInstance() {
        if (instance == null) {
            instance = new ShareUtil();
        }
        return instance;
    }

    public void share2WeCheatFriend(Context context, String title, String text, String imageUrl, String url) {
        share(WECHAT, null);
    }

    /**
     * This overload, and the matching Moments one, are the only ones that pass a listener through.
     */
    public void share2WeCheatFriend(Context context, String title, String text, String imageUrl, String url, PlatformActionListener listener) {
        share(WECHAT, listener);
    }

    public void share2WeCheatMoments(Context context, String title, String text, String imageUrl, String url) {
        share(WECHAT_MOMENTS, null);
    }

    public void share2WeCheatMoments(Context context, String title, String text, String imageUrl, String url, PlatformActionListener listener) {
        share(WECHAT_MOMENTS, listener);
    }

    public void share2SinaWeibo(Context context, String title, String text, String imageUrl, String url) {
        share(SINA_WEIBO, null);
    }

    public void share2QqFriend(Context context, String title, String text, String imageUrl, String url) {
        share(QQ, null);
    }

    /**
     * The local-picture variants take a file path in place of an image URL, but reach the same
     * platform names as the URL variants.
     */
    public void shareLocalPic2WeCheatFriend(Context context, String title, String text, String imagePath, String url) {
        share(WECHAT, null);
    }

    public void sharelocalPic2WeCheatMoments(Context context, String title, String text, String imagePath, String url) {
        share(WECHAT_MOMENTS, null);
    }

    public void shareLocalPic2SinaWeibo(Context context, String title, String text, String imagePath, String url) {
        share(SINA_WEIBO, null);
    }

    public void shareLocalPic2QqFriend(Context context, String title, String text, String imagePath, String url) {
        share(QQ, null);
    }

    private void share(String platform, PlatformActionListener listener) {
        if (listener != null) {
            // The Platform argument is null and the action code is 0, so a listener must not read
            // either. The message names the platform, e.g. "sharing to WechatMoments is not
            // available" for WECHAT_MOMENTS.
            listener.onError(null, 0, new UnsupportedOperationException("sharing to " + platform + " is not available"));
        }
    }
}
