package com.elnenor.kidscamera.create.storenetwork.javabean;

/**
 * The paid check as the camera's activity stickers read it; the same answer as IsPayBean.
 */
public class ActStickerIsPayBean extends IsPayBean {
}
