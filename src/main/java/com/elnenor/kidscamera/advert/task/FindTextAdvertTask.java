/*
 * Lazily created singleton that returns one currently valid text advert from the database and can
 * start TextAdvertService to refresh the table. The listener stored by reGetTextAdvert is the one
 * TextAdvertService reads in getAdvertFinish and notifies once all resources of the fetched live
 * adverts are on disk.
 */
package com.elnenor.kidscamera.advert.task;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.advert.database.TextAdvertHelper;
import com.elnenor.kidscamera.advert.output.bean.TextAdvert;
import com.elnenor.kidscamera.advert.output.listener.OnGetAdvertListener;
import com.elnenor.kidscamera.advert.service.TextAdvertService;

import java.util.List;

public class FindTextAdvertTask {
    private static FindTextAdvertTask instance;
    private OnGetAdvertListener onGetTextAdvertListener;
    public static FindTextAdvertTask getInstance() {
        if (instance == null) {
            synchronized (FindTextAdvertTask.class) {
                if (instance == null) {
                    instance = new FindTextAdvertTask();
                }
            }
        }
        return instance;
    }

    private FindTextAdvertTask(){}

    /**
     * Returns the first advert, in findAll order, whose window covers the current second, or null
     * when none does.
     */
    public TextAdvert getTextAdvert() {
        List<TextAdvert> textAdvertList = TextAdvertHelper.getInstance().findAll();
        for (TextAdvert textAdvert : textAdvertList) {
            boolean isInTime = advertIsInTime(textAdvert);
            Log.d("FindTextAdvertTask", "getTextAdvert: isInTime = " + isInTime);
            if(isInTime) {
                return textAdvert;
            }
        }
        return null;
    }

    /**
     * Times are epoch seconds with both ends inclusive. For example, begin 100, end 200 and now
     * 150 gives true.
     */
    private boolean advertIsInTime(TextAdvert textAdvert) {
        long startTime = Long.parseLong(textAdvert.getBeginTime());
        long endTime = Long.parseLong(textAdvert.getEndTime());
        long nowTime = System.currentTimeMillis() / 1000;
        if(startTime <= nowTime && nowTime <= endTime) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * The listener is set before the service starts, so TextAdvertService finds it when its
     * downloads finish. A later call replaces it.
     */
    public void reGetTextAdvert(OnGetAdvertListener onGetTextAdvertListener) {
        this.onGetTextAdvertListener = onGetTextAdvertListener;
        Context context = KidsApplication.mApplication;
        Intent textIntent = new Intent(context, TextAdvertService.class);
        context.startService(textIntent);
    }

    /**
     * After clearing, TextAdvertService finds no listener and skips the notification.
     */
    public void clearOnGetTextAdvertListener() {
        this.onGetTextAdvertListener = null;
    }

    public OnGetAdvertListener getTextAdvertListener (){
        return onGetTextAdvertListener;
    }
}
