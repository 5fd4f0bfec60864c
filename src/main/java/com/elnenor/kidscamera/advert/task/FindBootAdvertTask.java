/*
 * Picks one boot advert to show. On the first call it loads the stored adverts, deletes expired
 * ones, and chooses one by a random index drawn from the adverts' probability values. The choice
 * is serialized to a JSON string, cached in availJsonStr and delivered to a listener. isDealFinish
 * marks that this work is done, and a listener set afterwards gets the cached result at once.
 * Because bootAdvertLists is filled only once, later getAvailAdvert calls repeat nothing.
 */
package com.elnenor.kidscamera.advert.task;

import com.elnenor.frame.util.ArithmeticUtil;
import com.elnenor.frame.util.PLog;
import com.elnenor.frame.util.StringUtils;
import com.elnenor.kidscamera.advert.database.BootAdvertHelper;
import com.elnenor.kidscamera.advert.output.bean.BootAdvert;
import com.elnenor.kidscamera.advert.output.listener.OnGetBootAdvertListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FindBootAdvertTask {
    private static FindBootAdvertTask instance;
    /**
     * Null until getAvailAdvert first runs. Its being non-null is what stops the work from
     * repeating.
     */
    private List<BootAdvert> bootAdvertLists;
    private OnGetBootAdvertListener onAdvertListener;
    /**
     * The chosen advert as JSON, or null when nothing could be chosen.
     */
    private String availJsonStr;
    private boolean isDealFinish;

    public static FindBootAdvertTask getInstance() {
        if (instance == null) {
            synchronized (FindBootAdvertTask.class) {
                if (instance == null) {
                    instance = new FindBootAdvertTask();
                }
            }
        }
        return instance;
    }

    private FindBootAdvertTask() {
    }

    /**
     * Once the work is done, the listener is called straight away with the cached result, which
     * may be null. Before that it is stored and called once when the work ends, then dropped.
     */
    public void setOnAvertListener(OnGetBootAdvertListener onAvertListener) {
        PLog.d("FindBootAdvertTask", "setOnAvertListener: availJsonStr = " + availJsonStr);
        if (isDealFinish) {
            onAvertListener.getAvailAdvertInfo(availJsonStr);
        } else {
            this.onAdvertListener = onAvertListener;
        }
    }

    public void clearAvertListener() {
        this.onAdvertListener = null;
    }

    /**
     * With no stored adverts, the work ends at once, any waiting listener gets a null result, and
     * the listener is cleared.
     */
    public void getAvailAdvert() {
        if (bootAdvertLists == null) {
            isDealFinish = false;
            bootAdvertLists = BootAdvertHelper.getInstance().findAll();
            //去除过期广告
            PLog.d("FindBootAdvertTask", "getAvailAdvert: bootAdvertLists = " + bootAdvertLists.size());
            if (bootAdvertLists == null || bootAdvertLists.size() == 0) {
                isDealFinish = true;
                if (onAdvertListener != null) {
                    onAdvertListener.getAvailAdvertInfo(availJsonStr);
                }
                onAdvertListener = null;
                return;
            }
            dealBootAdvertList();
        }
    }

    /**
     * Expired adverts are gathered first and deleted afterwards, so the list is not modified while
     * it is being iterated. The list is then reloaded from the database so only live adverts
     * remain.
     */
    private void dealBootAdvertList() {
        List<BootAdvert> deleteBootAdverts = new ArrayList<>();
        for (BootAdvert bootAdvert : bootAdvertLists) {
            PLog.d("FindBootAdvertTask", "dealBootAdvertList: ");
            boolean advertIsOver = advertIsOver(bootAdvert);
            if (advertIsOver) {
                deleteBootAdverts.add(bootAdvert);
            }
        }
        for (int i = 0; i < deleteBootAdverts.size(); i++) {
            PLog.d("FindBootAdvertTask", "dealBootAdvertList: deleteBootAdverts.get(i) = " + deleteBootAdverts.get(i));
            BootAdvertHelper.getInstance().deleteById(deleteBootAdverts.get(i).getId());
        }
        bootAdvertLists = BootAdvertHelper.getInstance().findAll();
        //随机选择推广
        try {
            availJsonStr = getBootAdvertJsonStr();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // This runs in finally, so a waiting listener is notified even if building the JSON
            // fails, in which case the cached result is still null.
            isDealFinish = true;
            if (onAdvertListener != null) {
                onAdvertListener.getAvailAdvertInfo(availJsonStr);
            }
            onAdvertListener = null;
        }

    }

    /**
     * Returns null when judgeShowAds picks nothing. An advert type of 0 is written as "picture"
     * and any other value as "video", and the resource paths are joined into one string by
     * StringUtils.
     */
    private String getBootAdvertJsonStr() throws JSONException {
        BootAdvert bootAdvert = judgeShowAds();
        PLog.d("FindBootAdvertTask", "getBootAdvertJsonStr: bootAdvert = " + bootAdvert);
        if (bootAdvert == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.put("id", bootAdvert.getId());
        json.put("advert_id", bootAdvert.getAdvertId());
        json.put("click_url", bootAdvert.getClickUrl());
        json.put("probability", bootAdvert.getProbability());
        json.put("show_time", bootAdvert.getShowTime());
        json.put("begin_time", bootAdvert.getBeginTime());
        json.put("end_time", bootAdvert.getEndTime());
        json.put("show_monitor", bootAdvert.getShowMonitor());
        json.put("click_monitor", bootAdvert.getClickMonitor());
        json.put("end_time", bootAdvert.getEndTime());
        json.put("video_play_times", bootAdvert.getPlayTimes());
        json.put("ad_type", bootAdvert.getAdvertType() == 0 ? "picture" : "video");
        json.put("path", StringUtils.getStringByArray(bootAdvert.getResourcePaths()));
        return json.toString();
    }

    private BootAdvert judgeShowAds() {
        PLog.d("FindBootAdvertTask", "judgeShowAds: bootAdvertLists.size() = " + bootAdvertLists.size());
        BootAdvert bootAdvert = null;
        if (bootAdvertLists.size() == 0) {
            return bootAdvert;
        }
        // Each advert's probability string is parsed as an int, and the values are passed in list
        // order to getRandomInd. An index outside the list yields no advert.
        int probabilitys[] = new int[bootAdvertLists.size()];
        for (int i = 0; i < bootAdvertLists.size(); i++) {
            probabilitys[i] = Integer.parseInt(bootAdvertLists.get(i).getProbability());
        }
        int randomInd = ArithmeticUtil.getRandomInd(probabilitys);
        PLog.d("FindBootAdvertTask", "judgeShowAds: index = " + randomInd);
        if (randomInd < bootAdvertLists.size() && randomInd >= 0) {
            bootAdvert = bootAdvertLists.get(randomInd);
        }
        return bootAdvert;
    }

    /**
     * End times are epoch seconds. An advert is over only once the end time is strictly before the
     * current second, and a null advert counts as over.
     */
    private boolean advertIsOver(BootAdvert bootAdvert) {
        PLog.d("BootAdvertService", "advertIsOver: bootAdvert = " + bootAdvert);
        if (bootAdvert != null) {
            long end_time = Long.parseLong(bootAdvert.getEndTime());
            PLog.d("BootAdvertService", "advertIsOver: end_time = " + end_time + " nowTime = " + System.currentTimeMillis());
            if (end_time < System.currentTimeMillis() / 1000) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

}
