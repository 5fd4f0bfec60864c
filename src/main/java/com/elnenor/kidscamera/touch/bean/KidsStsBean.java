package com.elnenor.kidscamera.touch.bean;

/**
 * Answer of the OSS credentials of the touch service.
 */
public class KidsStsBean {
}
