/*
 * Lazily created singleton that reads banner adverts from the database and keeps only those whose
 * time window includes the current moment. reGetBannerAdvert starts BannerAdvertService to refresh
 * the stored adverts, and keeps a listener that getTextAdvertListener hands out until it is
 * cleared or replaced.
 */
package com.elnenor.kidscamera.advert.task;

import android.content.Context;
import android.content.Intent;

import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.advert.database.BannerAdvertHelper;
import com.elnenor.kidscamera.advert.output.bean.BannerAdvert;
import com.elnenor.kidscamera.advert.output.listener.OnGetAdvertListener;
import com.elnenor.kidscamera.advert.service.BannerAdvertService;

import java.util.ArrayList;
import java.util.List;

public class FindBannerAdvertTask {
    private static FindBannerAdvertTask instance;
    private OnGetAdvertListener onGetTextAdvertListener;
    /**
     * Double-checked locking creates the single instance on first use.
     */
    public static FindBannerAdvertTask getInstance() {
        if (instance == null) {
            synchronized (FindBannerAdvertTask.class) {
                if (instance == null) {
                    instance = new FindBannerAdvertTask();
                }
            }
        }
        return instance;
    }

    private FindBannerAdvertTask(){}

    /**
     * Results keep the database order. Begin and end times are epoch seconds, and both ends count
     * as inside the window.
     */
    public List<BannerAdvert> getBannerAdvertList() {
        List<BannerAdvert> bannerAdverts = BannerAdvertHelper.getInstance().findAll();
        List<BannerAdvert> resultAdverts = new ArrayList<>();
        for (BannerAdvert bannerAdvert : bannerAdverts) {
            if(advertIsInTime(bannerAdvert)) {
                resultAdverts.add(bannerAdvert);
            }
        }
        return resultAdverts;
    }

    /**
     * For example, begin 100, end 200 and now 200 gives true, while now 201 gives false. A
     * non-numeric time throws NumberFormatException.
     */
    private boolean advertIsInTime(BannerAdvert textAdvert) {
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
     * The listener is stored before the service starts, so it is in place by the time
     * getTextAdvertListener is called. Any earlier listener is replaced.
     */
    public void reGetBannerAdvert(OnGetAdvertListener onGetTextAdvertListener) {
        this.onGetTextAdvertListener = onGetTextAdvertListener;
        Context context = KidsApplication.mApplication;
        Intent intent = new Intent(context, BannerAdvertService.class);
        context.startService(intent);
    }

    public void clearOnGetTextAdvertListener() {
        this.onGetTextAdvertListener = null;
    }

    public OnGetAdvertListener getTextAdvertListener (){
        return onGetTextAdvertListener;
    }
}
