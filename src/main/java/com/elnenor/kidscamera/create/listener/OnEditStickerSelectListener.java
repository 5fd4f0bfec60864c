/*
 * Callback that passes a chosen sticker's id, path and built-in flag.
 */
package com.elnenor.kidscamera.create.listener;

/**
 * 名称：编辑素材页的选择监听
 */
public interface OnEditStickerSelectListener {

    void stickerSelect(String id, String path, boolean isBuiltIn);
}
