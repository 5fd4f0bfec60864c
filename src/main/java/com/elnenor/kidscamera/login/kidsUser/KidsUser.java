/*
 * Holds the signed-in user's account data in mutable static fields shared across the process. The
 * login task reads the user id, access token and refresh token from here.
 */
package com.elnenor.kidscamera.login.kidsUser;

public class KidsUser {
    public static long USER_USERID;             //用户的id
    public static long USER_UPDATATIME;         //用户的updataTime
    public static long USER_ADDTIME;            //用户的addTime
    public static long USER_EXPIRETIME;         //accesstoken的过期时间
    public static long USER_APPID;              //appid
    public static String USER_REFRESHTOKEN;     //用于更新accesstoken
    public static String ACCESSTOKEN;           //用户数据的请求,校验信息
    public static String USER_NAME;             //用户名称
    public static String USER_ICON;             //用户的头像
    public static String USER_PHONE_NUM;        //用户的登陆手机号码
}
