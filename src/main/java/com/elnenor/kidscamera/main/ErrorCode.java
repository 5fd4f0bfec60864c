/*
 * Maps 155011 and 501 to fixed messages; any other code, for example 404, gets a general message
 * ending in that number.
 */
package com.elnenor.kidscamera.main;

/**
 * Text shown for a failed label request's code.
 */
public class ErrorCode {

    public static String errorCode(int code) {
        switch (code) {
            case 155011:
                return "标签添加未成功";
            case 501:
                return "请求参数不合法";
            default:
                return "嘤嘤嘤，系统出错了，错误代码：" + code;
        }
    }
}
