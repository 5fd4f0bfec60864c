package com.elnenor.kidscamera.main.bean;

/**
 * Answer of all comments of an album.
 */
public class AllCommentsBean {
}
