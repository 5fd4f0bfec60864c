/*
 * Routes page-statistics calls from the frame code to whichever listeners the app registers.
 * Resume and pause go to one listener and page tracks go to another. Both listeners live on one
 * lazily created shared instance. Each call is silently dropped while its listener is unset, so
 * the setters should run before tracking starts.
 */
package com.elnenor.frame;

import android.content.Context;

public class FrameCountManager {
    private static FrameCountManager instance;
    private FrameBaiduCountListener baiduCountListener;
    private FrameSensorsListener sensorsListener;

    public interface FrameBaiduCountListener{
        public void onResume(Context context);
        public void onPause(Context context);
    }

    public interface FrameSensorsListener{
        public void trackPage(PageTrack pageTrack);
    }

    public static FrameCountManager getInstance(){
        if(instance == null){
            synchronized (FrameCountManager.class){
                // Checked again inside the lock so that two threads racing past the first check
                // create only one instance.
                if (instance == null){
                    instance = new FrameCountManager();
                }
            }
        }
        return instance;
    }

    public void setFrameBaiduCountListener(FrameBaiduCountListener listener){
        this.baiduCountListener = listener;
    }

    public void onResume(Context context){
        if(baiduCountListener != null){
            baiduCountListener.onResume(context);
        }
    }

    public void onPause(Context context){
        if(baiduCountListener != null){
            baiduCountListener.onPause(context);
        }
    }

    public void setFrameSensorsListener(FrameSensorsListener listener){
        this.sensorsListener = listener;
    }

    public void trackPage(PageTrack pageTrack){
        if (sensorsListener != null){
            sensorsListener.trackPage(pageTrack);
        }
    }
}
