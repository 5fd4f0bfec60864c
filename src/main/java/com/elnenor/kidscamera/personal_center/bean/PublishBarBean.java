package com.elnenor.kidscamera.personal_center.bean;

/**
 * Answer of the publish bar of the personal centre.
 */
public class PublishBarBean {
}
