/*
 * A mutable holder for one icon advert with a getter and setter per field; it adds a page image
 * and its own pair of page monitors to the banner-style fields, and validates nothing.
 */
package com.elnenor.kidscamera.advert.output.bean;

/**
 * An icon advert: its icon frames, the full page image it opens, click target and monitors.
 */
public class IconAdvert {
    /**
     * Both an int id and a String advertId are held, set independently.
     */
    private int id;
    private String advertId;
    private String advertPos;
    /**
     * Raw text bounds of the time window; nothing here compares them.
     */
    private String beginTime;
    private String endTime;
    /**
     * Kept as a string; parse before use.
     */
    private String probability;
    /**
     * An int, so an unset order reads as 0.
     */
    private int sortOrder;
    private String type;
    /**
     * The array is shared with whoever set it.
     */
    private String[] resourcePaths;
    private String clickUrl;
    private String cover;
    private String title;
    /**
     * Held apart from cover and the resource paths.
     */
    private String imgUrl;
    /**
     * The first of two monitor pairs; none of the four falls back to another when unset.
     */
    private String showMonitor;
    private String clickMonitor;
    /**
     * Set on their own; a null here does not borrow the other pair's value.
     */
    private String pageShowMonitor;
    private String pageClickMonitor;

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
     * Returns the stored array itself, not a copy.
     */
    public String[] getResourcePaths() {
        return resourcePaths;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * May be null until set; nothing here checks that it is a URL.
     */
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public String getPageShowMonitor() {
        return pageShowMonitor;
    }

    public void setPageShowMonitor(String pageShowMonitor) {
        this.pageShowMonitor = pageShowMonitor;
    }

    public String getPageClickMonitor() {
        return pageClickMonitor;
    }

    public void setPageClickMonitor(String pageClickMonitor) {
        this.pageClickMonitor = pageClickMonitor;
    }
}
