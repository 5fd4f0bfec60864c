/*
 * Callback for activity lifecycle events, each reported as one of the numbered state constants.
 */
package com.elnenor.frame.activity;

public interface OnActivityLifeListener {
    /** oncreate */
    int ON_CREATE = 1;
    /** onstart */
    int ON_START = 2;
    /** onrestart */
    int ON_RESTART = 3;
    /** onresume */
    int ON_RESUME = 4;
    /** onpause */
    int ON_PAUSE = 5;
    /** onstop */
    int ON_STOP = 6;
    /** ondestroy */
    int ON_DESTROY = 7;
    /**
     * lifeState is one of the constants 1 to 7 above.
     */
    void onLifeCall(int lifeState);
}
