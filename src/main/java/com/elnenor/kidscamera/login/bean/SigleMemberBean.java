package com.elnenor.kidscamera.login.bean;

/**
 * Answer of the single family member look-up.
 */
public class SigleMemberBean {
}
