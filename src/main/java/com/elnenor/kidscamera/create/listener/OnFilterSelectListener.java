package com.elnenor.kidscamera.create.listener;

/**
 * 名称：滤镜选择监听器
 */
public interface OnFilterSelectListener {

    /**
     * 当滤镜选中时
     *
     * @param id        滤镜id
     * @param path      滤镜存放路径
     */
     void onFilterSelect(String id, String path);
}
