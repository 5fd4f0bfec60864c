/*
 * Gives the rest of the app one entry point to the advert system: each method forwards to a
 * singleton task, helper or service, and this class keeps no state besides its own instance. Boot
 * adverts are prepared with initDatabase and then initAdvert. Icon, text and banner adverts each
 * have a getter for the data their task currently holds, a reGet that reports through an
 * OnGetAdvertListener, and a clear method for that listener. doMonitor sends show and click
 * reports to MonitorTask.
 */
package com.elnenor.kidscamera.advert.output;

import android.content.Context;
import android.content.Intent;

import com.elnenor.frame.util.PLog;
import com.elnenor.kidscamera.KidsApplication;
import com.elnenor.kidscamera.advert.config.AdvertConfig;
import com.elnenor.kidscamera.advert.database.BootAdvertHelper;
import com.elnenor.kidscamera.advert.output.bean.BannerAdvert;
import com.elnenor.kidscamera.advert.output.bean.IconAdvert;
import com.elnenor.kidscamera.advert.output.bean.TextAdvert;
import com.elnenor.kidscamera.advert.output.listener.OnGetAdvertListener;
import com.elnenor.kidscamera.advert.output.listener.OnGetBootAdvertListener;
import com.elnenor.kidscamera.advert.service.BootAdvertService;
import com.elnenor.kidscamera.advert.task.FindBannerAdvertTask;
import com.elnenor.kidscamera.advert.task.FindBootAdvertTask;
import com.elnenor.kidscamera.advert.task.FindIconAdvertTask;
import com.elnenor.kidscamera.advert.task.FindTextAdvertTask;
import com.elnenor.kidscamera.advert.task.MonitorTask;

import java.util.List;

public class AdvertManager {

    private static AdvertManager instance;

    public static AdvertManager getInstance(){
        if(instance == null){
            synchronized (AdvertManager.class){
                if(instance == null){
                    instance = new AdvertManager();
                }
            }
        }
        return instance;
    }

    private AdvertManager(){

    }

    public void initDatabase(){
        BootAdvertHelper.getInstance().init();
    }

    /**
     * BootAdvertService is started only while AdvertConfig says adverts have not been fetched yet,
     * using the application context so no Activity is needed; the boot advert lookup runs in both
     * cases.
     */
    public void initAdvert(){
        if(!AdvertConfig.getInstance().getIsGetAdvert()){
            Context context = KidsApplication.mApplication;
            Intent bootIntent = new Intent(context, BootAdvertService.class);
            context.startService(bootIntent);
        }
        FindBootAdvertTask.getInstance().getAvailAdvert();
    }

    public void setOnBootAdvertListener(OnGetBootAdvertListener onAdvertListener){
        FindBootAdvertTask.getInstance().setOnAvertListener(onAdvertListener);
    }

    /**
     * Pairs with setOnBootAdvertListener; call it once the caller no longer wants the boot advert
     * result.
     */
    public void clearBootAdvertListener(){
        FindBootAdvertTask.getInstance().clearAvertListener();
    }

    /**
     * Deletes the row from the boot advert table only; FindBootAdvertTask is not called here.
     */
    public void deleteBootAdvertById(int id){
        BootAdvertHelper.getInstance().deleteById(id);
    }

    public List<IconAdvert> getIconAdvert(){
        return FindIconAdvertTask.getInstance().getIconAdvertList();
    }

    public void reGetIconAdvert(OnGetAdvertListener onGetAdvertListener){
        FindIconAdvertTask.getInstance().reGetIconAdvert(onGetAdvertListener);
    }

    public void clearGetIconListener(){
        FindIconAdvertTask.getInstance().clearOnGetIconAdvertListener();
    }

    public TextAdvert getTextAdvert(){
        return FindTextAdvertTask.getInstance().getTextAdvert();
    }

    public void reGetTextAdvert(OnGetAdvertListener onGetAdvertListener){
        FindTextAdvertTask.getInstance().reGetTextAdvert(onGetAdvertListener);
    }

    public void clearGetTextListener(){
        FindTextAdvertTask.getInstance().clearOnGetTextAdvertListener();
    }

    public List<BannerAdvert> getBannerAdvertList(){
        return FindBannerAdvertTask.getInstance().getBannerAdvertList();
    }

    public void reGetBannerAdvertList(OnGetAdvertListener onGetAdvertListener){
        FindBannerAdvertTask.getInstance().reGetBannerAdvert(onGetAdvertListener);
    }

    public void clearGetBannerListener(){
        FindBannerAdvertTask.getInstance().clearOnGetTextAdvertListener();
    }

    /**
     * AdvertActivity calls this with the page show and page click monitor urls; the log line is
     * written before the report is handed to MonitorTask.
     */
    public void doMonitor(String url,String advertId){
        PLog.d("AdvertManager","MonitorTask doMonitor: url = " + url + " advertId = " + advertId);
        MonitorTask.getInstance().doMonitor(url,advertId);
    }

}
