package com.elnenor.kidscamera.create.listener;

/**
 * 名称：贴纸选择监听器
 */
public interface OnStickerSelectListener {

    /**
     * 贴纸选择
     *
     * @param isBuiltIn   内置贴纸
     */
    void stickerSelect(String id, String path, boolean isBuiltIn);


}
