package cn.garmevio.video;

import cn.garmevio.video.encoder.MediaMuxerWrapper;

/**
 * 录制监听器
 */
public interface OnRecordListener {
    /** 准备就绪 */
    void onPrepare(MediaMuxerWrapper wrapper);

    /** 开始录制 */
    void onStart(MediaMuxerWrapper wrapper);

    /** 继续录制 */
    void onResume();

    /** 暂停录制 */
    void onPause();

    /** 进度变化
     * @param progress 0~100
     */
    void onProgressChange(int progress);

    /** 录制完成
     * @param success 录制是否有效
     * @param path 录制完成文件保存路径
     */
    void onStop(boolean success, String path);
}
