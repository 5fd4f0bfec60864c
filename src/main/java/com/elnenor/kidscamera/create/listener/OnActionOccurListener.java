package com.elnenor.kidscamera.create.listener;

/**
 * 创作页 操作发生监听
 */

public interface OnActionOccurListener {



    /**
     * 操作发生
     * @param isOccur true：发生  false：取消
     */
    void actionOccur(Boolean isOccur);
}
