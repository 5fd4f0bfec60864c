/*
 * Holds process-wide login settings and the account-service endpoint URLs. The URL fields start
 * out on the production base and are rebuilt by setFullUrl from BaseAppConfig.getServerUrl(), so
 * setFullUrl must run before any request reads them. appName, deviceId, version and isDebug are
 * plain static fields that callers fill in and that RequestParam and FirstOpenAppStaManager read
 * at call time.
 */
package com.elnenor.beautyaccount;

import com.elnenor.frame.config.BaseAppConfig;

public class LoginConstant {

    /**
     * Sent and signed with each request RequestParam builds; it stays null until a caller assigns
     * it.
     */
    public static String appName;
    /**
     * Sent as deviceMark: encryptJson leaves it out when it is null or empty, but uploadPicParam
     * always sends it.
     */
    public static String deviceId;
    /**
     * Chooses which SharedPreferences file FirstOpenAppStaManager keeps its once-only flags in.
     */
    public static boolean isDebug;

    public static String version;

    public static final String BASE_URL_DEV = "http://member.dev.accountservice.example/services";
    public static final String BASE_URL_PROD = "https://openapi.accountservice.example/services";

    //注册
    public static String LOGIN_URL = BASE_URL_PROD + "/member/product/doLoginByPhoneEncryption";
    /**
     * These defaults hold only until setFullUrl overwrites every one of them, and each path is
     * written in both places, so a new endpoint has to be added to both.
     */
    public static String SEND_SMS_VERIFYCODE = BASE_URL_PROD + "/member/product/sendSmsVerifyCodeEncryption";
    public static String CHECK_SMS_VERIFYCODE = BASE_URL_PROD + "/member/product/checkSmsVerifyCodeEncryption";
    public static String REGISTER_URL = BASE_URL_PROD + "/member/product/doRegisterByPhoneEncryption";
    public static String FORGET_PWD_URL = BASE_URL_PROD + "/member/product/forgetPasswordEncryption";
    public static String REGISTER_USERINFO_URL = BASE_URL_PROD + "/member/product/registerUserInfoSecurity";

    //更新头像 用户名
    public static String UPLOAD_PIC_LIMIT_ONE = BASE_URL_PROD + "/member/file/uploadPicLimitOne";
    public static String UPDATE_USER_INFO_URL = BASE_URL_PROD + "/member/product/updateUserInfoSecurity";

    //刷新token
    public static String GET_USER_INFO_URL = BASE_URL_PROD + "/member/product/getUserInfoEncryption";
    public static String REFRESH_TOKEN_URL = BASE_URL_PROD + "/member/product/refreshToken";

    //修改密码
    public static String MODIFY_PWD_URL = BASE_URL_PROD + "/member/product/changePassword";
    public static String USER_LOGIN_ACTION = BASE_URL_PROD + "/member/product/userLoginAction";

    public static final String FLAG_REGISTER = "register";
    public static final String FLAG_FIND = "find";

    /**
     * 切换是否开发机地址
     * @param isDebug
     */
    public static void setFullUrl(boolean isDebug){
        // No slash is inserted before "services", so getServerUrl() has to end with a slash for
        // the paths to come out as .../services/member/...
        String baseUrl = BaseAppConfig.getServerUrl() + "services";

        //注册
        LOGIN_URL = baseUrl + "/member/product/doLoginByPhoneEncryption";
        REGISTER_USERINFO_URL = baseUrl + "/member/product/registerUserInfoSecurity";
        FORGET_PWD_URL = baseUrl + "/member/product/forgetPasswordEncryption";
        UPDATE_USER_INFO_URL = baseUrl + "/member/product/updateUserInfoSecurity";
        SEND_SMS_VERIFYCODE = baseUrl + "/member/product/sendSmsVerifyCodeEncryption";
        CHECK_SMS_VERIFYCODE = baseUrl + "/member/product/checkSmsVerifyCodeEncryption";
        REGISTER_URL = baseUrl + "/member/product/doRegisterByPhoneEncryption";
        UPLOAD_PIC_LIMIT_ONE = baseUrl + "/member/file/uploadPicLimitOne";
        GET_USER_INFO_URL = baseUrl + "/member/product/getUserInfoEncryption";
        REFRESH_TOKEN_URL = baseUrl + "/member/product/refreshToken";
        MODIFY_PWD_URL = baseUrl + "/member/product/changePassword";
        USER_LOGIN_ACTION = baseUrl + "/member/product/userLoginAction";
    }
}
