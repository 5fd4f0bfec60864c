package com.elnenor.kidscamera.personal_center.bean;

/**
 * Answer of the list of the user's families.
 */
public class FamilyListBean {
}
