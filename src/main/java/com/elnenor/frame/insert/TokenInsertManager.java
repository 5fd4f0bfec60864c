/*
 * Keeps the currently resumed activity so that a registered listener can be asked to show the
 * token dialog on it. The onResume and onPause calls bracket the window in which giveMeActivity
 * works. Outside that window, or with no listener set, the request is dropped.
 */
package com.elnenor.frame.insert;

import android.app.Activity;

public class TokenInsertManager {
    private TokenListener tokenListener;
    private static TokenInsertManager instance;
    private Activity activity;

    public TokenInsertManager() {
    }

    public static TokenInsertManager getInstance(){
        if(instance == null){
            synchronized (TokenInsertManager.class){
                if(instance == null){
                    instance = new TokenInsertManager();
                }
            }
        }
        return instance;
    }

    public interface TokenListener{
        void onNeedDialog(Activity activity);
    }

    public void setListener(TokenListener tokenListener){
        this.tokenListener = tokenListener;
    }

    public void onResume(Activity activity){
        this.activity = activity;
    }

    public void onPause(){
        // Clearing the reference here keeps a dialog from being requested on an activity that has
        // been paused.
        this.activity = null;
    }

    /**
     * 申请一个Activity，弹出token弹窗显示用
     */
    public void giveMeActivity(){
        if(tokenListener != null && activity != null){
            tokenListener.onNeedDialog(activity);
        }
    }
}
