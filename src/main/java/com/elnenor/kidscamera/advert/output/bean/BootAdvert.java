/*
 * A mutable holder for one boot advert, with a getter and setter per field and no checks; values
 * such as showTime and playTimes are kept as strings, so readers parse them.
 */
package com.elnenor.kidscamera.advert.output.bean;

/**
 * A boot (splash) advert: the picture or video shown at start, its time window, monitors and play
 * settings.
 */
public class BootAdvert {
    /**
     * id and advertId are separate fields of different types; nothing here keeps them in step.
     */
    private int id;
    private String advertId;
    private String advertPos;
    /**
     * An int defaulting to 0, unlike the String type of the banner and icon beans.
     */
    private int advertType;
    private String beginTime;
    private String endTime;
    /**
     * Held as text, so a caller converts it before comparing.
     */
    private String probability;
    /**
     * May be null until set.
     */
    private String[] resourcePaths;
    private String clickUrl;
    private String cover;
    /**
     * showTime, playTimes and playType are strings with no unit or range enforced here.
     */
    private String showTime;
    private String playTimes;
    private String playType;
    private String replayBtnIcon;
    /**
     * A single string each for show and click; a list of URLs has to be stored joined.
     */
    private String showMonitor;
    private String clickMonitor;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public String getAdvertPos() {
        return advertPos;
    }

    public void setAdvertPos(String advertPos) {
        this.advertPos = advertPos;
    }

    public int getAdvertType() {
        return advertType;
    }

    public void setAdvertType(int advertType) {
        this.advertType = advertType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getProbability() {
        return probability;
    }

    public void setProbability(String probability) {
        this.probability = probability;
    }

    /**
     * Hands out the stored array, not a copy.
     */
    public String[] getResourcePaths() {
        return resourcePaths;
    }

    /**
     * Keeps the caller's array as given, null included.
     */
    public void setResourcePaths(String[] resourcePaths) {
        this.resourcePaths = resourcePaths;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getShowTime() {
        // Returns the raw text; an unset value is null.
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(String playTimes) {
        this.playTimes = playTimes;
    }

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public String getReplayBtnIcon() {
        return replayBtnIcon;
    }

    public void setReplayBtnIcon(String replayBtnIcon) {
        this.replayBtnIcon = replayBtnIcon;
    }

    public String getShowMonitor() {
        return showMonitor;
    }

    public void setShowMonitor(String showMonitor) {
        this.showMonitor = showMonitor;
    }

    public String getClickMonitor() {
        return clickMonitor;
    }

    public void setClickMonitor(String clickMonitor) {
        this.clickMonitor = clickMonitor;
    }
}
