/*
 * Routes Application start-up to the onBaseCreate hook and can wrap the default uncaught-exception
 * handler with logging.
 */
package com.elnenor.frame.application;

import android.app.Application;
import android.util.Log;

import com.elnenor.frame.util.PLog;

/**
 * Base of the app's Application: onCreate hands over to onBaseCreate.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        onBaseCreate();
    }

    protected abstract void onBaseCreate();

    /**
     * When enabled, an uncaught exception is logged before the previous handler gets it.
     */
    protected void setCrashHandlerEnable(boolean enable) {
        // False does nothing, so it never removes a handler already installed. Each call with true
        // wraps the handler once more, so the crash is logged again.
        if (enable) {
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                PLog.e("BaseApplication", "crash in " + thread.getName() + ": " + Log.getStackTraceString(e));
                // With no earlier handler, the log entry is all that happens.
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
            });
        }
    }
}
