/*
 * A mutable data holder with a no-argument constructor and one getter and setter per field;
 * nothing checks or converts values, so time, probability and monitor fields stay raw strings for
 * callers to parse.
 */
package com.elnenor.kidscamera.advert.output.bean;

/**
 * A banner advert: its pictures, text, click target, time window and monitors.
 */
public class BannerAdvert {
    /**
     * Defaults to 0 until set.
     */
    private int id;
    private String name;
    private String advertPos;
    /**
     * Both ends of the time window are text; their format is left to whoever fills and reads them.
     */
    private String beginTime;
    private String endTime;
    /**
     * A String, not a number, so callers parse it before use.
     */
    private String probability;
    /**
     * An int, so an unset order reads as 0.
     */
    private int sortOrder;
    private String type;
    private String[] resourcePaths;
    private String clickUrl;
    private String cover;
    private String text;
    /**
     * One string per monitor kind; several URLs fit only in joined form, as StringUtils builds.
     */
    private String showMonitor;
    private String clickMonitor;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdvertPos() {
        return advertPos;
    }

    public void setAdvertPos(String advertPos) {
        this.advertPos = advertPos;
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

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the held array itself, so writes to its elements change this advert.
     */
    public String[] getResourcePaths() {
        return resourcePaths;
    }

    /**
     * Stores the caller's array without copying it.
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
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
