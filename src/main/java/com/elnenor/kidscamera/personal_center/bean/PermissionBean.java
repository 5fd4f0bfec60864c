package com.elnenor.kidscamera.personal_center.bean;

/**
 * Answer of a member's permissions.
 */
public class PermissionBean {
}
