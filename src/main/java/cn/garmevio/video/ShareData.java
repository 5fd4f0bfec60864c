package cn.garmevio.video;

/**
 * The screen data as the video screens import it; it is the one of tianutils.
 */
public class ShareData extends cn.garmevio.tianutils.ShareData {
}
