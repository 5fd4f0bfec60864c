package cn.sharesdk.framework;

/** Stand-in for ShareSDK's Platform (sharing service, not to be had here): the platform a share went to. */
public abstract class Platform {
}
