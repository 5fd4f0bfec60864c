/*
 * Plain holder for six string properties describing a line and its theme, with a getter and setter
 * for each and no validation; every property stays null until it is set.
 */
package com.elnenor.kidscamera.create;

public class LineModel {
    private String lineThemeId;
    private String lineThemeName;
    private String lineId;
    private String lineName;
    private String lineRatio;
    private String lineAsset;

    public String getLineThemeId() {
        return lineThemeId;
    }

    public void setLineThemeId(String lineThemeId) {
        this.lineThemeId = lineThemeId;
    }

    public String getLineThemeName() {
        return lineThemeName;
    }

    public void setLineThemeName(String lineThemeName) {
        this.lineThemeName = lineThemeName;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    /**
     * The ratio is kept as text; nothing here parses it.
     */
    public String getLineRatio() {
        return lineRatio;
    }

    public void setLineRatio(String lineRatio) {
        this.lineRatio = lineRatio;
    }

    public String getLineAsset() {
        return lineAsset;
    }

    public void setLineAsset(String lineAsset) {
        this.lineAsset = lineAsset;
    }
}
