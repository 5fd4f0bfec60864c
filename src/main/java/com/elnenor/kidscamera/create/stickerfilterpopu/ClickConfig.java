/*
 * Holds mutable static state shared across the sticker/filter popup; Utils reads groupId, payCover
 * and downLoad when it inserts a row.
 */
package com.elnenor.kidscamera.create.stickerfilterpopu;

public class ClickConfig {
    public static int CliskGroup = -1;
    public static int ClickList = -1;
    //记录点击需要解锁组的id
    public static String groupId = "";
    //更新数据库所需字段
    public static String payCover = "";//保存解压文件时需要的封面
    public static String downLoad = "";//保存解压文件时需要的下载路径
}
