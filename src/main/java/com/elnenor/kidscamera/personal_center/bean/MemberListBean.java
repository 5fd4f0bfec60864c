package com.elnenor.kidscamera.personal_center.bean;

/**
 * Answer of the members of a family.
 */
public class MemberListBean {
}
