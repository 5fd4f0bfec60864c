/*
 * Times one page visit and hands itself to the shared count manager's track listener.
 */
package com.elnenor.frame;

import android.text.TextUtils;

public class PageTrack {
    private long beginTime;
    private long endTime;
    /** 页面id */
    private String pageId;

    public PageTrack(String pageId) {
        this.pageId = pageId;
    }

    public PageTrack() {
    }

    public boolean check(){
        return !TextUtils.isEmpty(pageId);
    }

    /**
     * Returns the seconds between startTime and stopTime; for example, 1000 ms to 3500 ms gives
     * 2.5. Returns 0 if either time was never set or if the end precedes the start.
     */
    public float getTime(){
        float time = 0;
        if(beginTime != 0 && endTime != 0){
            if(endTime - beginTime >= 0){
                time = (endTime - beginTime)/1000f;
            }else{
                time = 0;
            }
        }else{
            time = 0;
        }
        return time;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void startTime(){
        beginTime = System.currentTimeMillis();
    }

    public void stopTime(){
        endTime = System.currentTimeMillis();
    }

    public void track(){
        // Nothing is sent unless a sensors listener has been registered on the manager.
        FrameCountManager.getInstance().trackPage(this);
    }
}
