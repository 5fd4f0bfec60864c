/*
 * Event payload carrying a filter's name, path and origin, with edit/camera origin constants.
 */
package com.elnenor.kidscamera.create;

public class FilterEventMessage extends BaseEventMassage {

    public static String FLAG_EDIT="flag_edit";
    public static String FLAG_CAMERA="flag_camera";
    public String filterName;
    //edit  camera
    public String startFrom;
    public String filterPath;
}
