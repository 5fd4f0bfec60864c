/*
 * Lazily created singleton that returns stored icon adverts whose begin-to-end window, in epoch
 * seconds and inclusive at both ends, covers the current time. reGetIconAdvert starts
 * IconAdvertService to refresh the stored adverts and keeps the caller's listener, which
 * getIconAdvertListener hands out until it is cleared or replaced.
 */
package com.elnenor.kidscamera.advert.task;

import android.content.Context;
import android.content.Intent;

import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.advert.database.IconAdvertHelper;
import com.elnenor.kidscamera.advert.output.bean.IconAdvert;
import com.elnenor.kidscamera.advert.output.listener.OnGetAdvertListener;
import com.elnenor.kidscamera.advert.service.IconAdvertService;

import java.util.ArrayList;
import java.util.List;

public class FindIconAdvertTask {
    private static FindIconAdvertTask instance;
    private OnGetAdvertListener onGetIconAdvertListener;
    public static FindIconAdvertTask getInstance() {
        if (instance == null) {
            synchronized (FindIconAdvertTask.class) {
                if (instance == null) {
                    instance = new FindIconAdvertTask();
                }
            }
        }
        return instance;
    }

    private FindIconAdvertTask(){}

    /**
     * Filtering keeps the database order. An empty table gives an empty list.
     */
    public List<IconAdvert> getIconAdvertList() {
        List<IconAdvert> iconAdverts = IconAdvertHelper.getInstance().findAll();
        List<IconAdvert> resultAdverts = new ArrayList<>();
        for (IconAdvert iconAdvert : iconAdverts) {
            if(advertIsInTime(iconAdvert)) {
                resultAdverts.add(iconAdvert);
            }
        }
        return resultAdverts;
    }

    /**
     * For example, begin 100, end 200 and now 100 gives true, while now 99 gives false. A
     * non-numeric time throws NumberFormatException.
     */
    private boolean advertIsInTime(IconAdvert iconAdvert) {
        long startTime = Long.parseLong(iconAdvert.getBeginTime());
        long endTime = Long.parseLong(iconAdvert.getEndTime());
        long nowTime = System.currentTimeMillis() / 1000;
        if(startTime <= nowTime && nowTime <= endTime) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * The listener is stored before the service starts, replacing any earlier one.
     */
    public void reGetIconAdvert(OnGetAdvertListener onGetIconAdvertListener) {
        this.onGetIconAdvertListener = onGetIconAdvertListener;
        Context context = KidsApplication.mApplication;
        Intent textIntent = new Intent(context, IconAdvertService.class);
        context.startService(textIntent);
    }

    public void clearOnGetIconAdvertListener() {
        this.onGetIconAdvertListener = null;
    }

    public OnGetAdvertListener getIconAdvertListener (){
        return onGetIconAdvertListener;
    }
}
