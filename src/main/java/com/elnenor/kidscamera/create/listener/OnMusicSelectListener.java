/*
 * Callback with three methods; only onMusicSelect carries data, an audio path.
 */
package com.elnenor.kidscamera.create.listener;

/**
 * 名称：音频选择监听器
 */
public interface OnMusicSelectListener {
    void onMusicSelect(String path);

    void select();

    void cancel();
}
