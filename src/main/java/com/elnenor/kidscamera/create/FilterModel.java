/*
 * Describes one filter entry for the filter rows: an id, a cover picture, a title, a colour string
 * for its tag, the folder it was unpacked to, and whether it shipped with the app.
 * PhotoEditFilterPop hands a list of these to its adapter.
 */
package com.elnenor.kidscamera.create;

/**
 * A filter that can be used: its folder (download), cover, name, tag colour and whether it came
 * with the app.
 */
public class FilterModel {
    private String id;
    private String cover;
    private String title;
    /**
     * Kept as a string, so whoever draws the tag must parse it into a colour.
     */
    private String color;
    private String download;
    /**
     * False unless set, so a new model counts as not built in.
     */
    private boolean builtIn;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public boolean isBuiltIn() {
        return builtIn;
    }

    public void setBuiltIn(boolean builtIn) {
        this.builtIn = builtIn;
    }
}
