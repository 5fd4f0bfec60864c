package cn.jpush.android.api;

import android.content.Context;

/** Stand-in for JPush's BasicPushNotificationBuilder: how a pushed notification would look. */
public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
