package com.elnenor.kidscamera.create;

//服务器下载素材配置
public class AssertConfig {
    //自由模式，顶部标签和典藏的最后一个位置
    public static int lastPosition = 0;
}
