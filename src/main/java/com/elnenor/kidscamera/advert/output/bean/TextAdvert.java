package com.elnenor.kidscamera.advert.output.bean;

/**
 * A text advert: its text, pictures, click target, time window and monitors.
 */
public class TextAdvert extends BannerAdvert {
}
