/*
 * Constants for publish screens: a moment-search key and its result code.
 */
package com.elnenor.kidscamera.publish;

/**
 * 发布常量类
 */

public class PublishConstants
{
	public static final String PUBLISH_MOMENT_SEARCH = "PUBLISH_MOMENT_SEARCH";
	public static final int KEY_RESULT_MOMENT = 1;//朋友圈搜索key
}
