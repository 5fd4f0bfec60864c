package com.elnenor.kidscamera.personal_center.bean;

/**
 * Answer of the number of unread messages.
 */
public class UnReadNumBean {
}
