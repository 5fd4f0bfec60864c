/*
 * Serializable set of camera launch options passed on to the preview activities, with mediaType
 * set to -1 until assigned.
 */
package com.elnenor.kidscamera.create.config;

import java.io.Serializable;

public class CameraParams implements Serializable{
    public int mediaType = -1;
    public String startFrom;
    public String lineId;//line资产id
    public String lineThemeId;//line所在theme的id
    public String filterId;//filter资产id
    public String filterThemeId;//filter所在theme的id
}
