/*
 * Builds the request bodies for the account endpoints. Each public builder puts its business
 * fields in a key-sorted TreeMap. A non-empty phone is first encoded with PhoneEncryptor and a
 * non-empty password with SignUtils.encodePassword. The map is then passed as a fastjson
 * JSONObject to encryptJson, which wraps it with the client fields from LoginConstant, a timestamp
 * and a SignUtils.sign signature. The builder returns that envelope as a JSON string;
 * uploadPicParam signs the same way but returns a multipart form instead.
 */
package com.elnenor.beautyaccount;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestParam {

    /**
     * Orders keys by String.compareTo, which is the natural String order, so accessToken sorts
     * before userId and capitals sort before lower-case letters.
     */
    private static class KeyAscComparator implements Comparator<String> {
        public int compare(String key1, String key2) {
            return compareKeys(key1, key2);
        }

        public int compareKeys(String key1, String key2) {
            return key1.compareTo(key2);
        }
    }

    /**
     * 校验短信验证码
     *
     * @return
     */
    public static String checkSmsParam(String zoneNum, String phone, String verifyCode, String type) {
        // A null or empty phone skips encoding and goes into the map unchanged.
        if (!TextUtils.isEmpty(phone)) {
            phone = PhoneEncryptor.encrypt(phone,"");
        }

        // Keys come out as phone, type, verifyCode, zoneNum in this order.
        Map<String, Object> params = new TreeMap<>(new KeyAscComparator());
        params.put("phone", phone);
        params.put("type", type);
        // Integer.valueOf throws NumberFormatException when zoneNum is null or not an integer,
        // e.g. "CN"; "86" is stored as the number 86.
        params.put("zoneNum", Integer.valueOf(zoneNum));
        params.put("verifyCode", verifyCode);
        return encryptJson(new JSONObject(params)).toString();
    }

    /**
     * Signs and wraps a payload. The signature is computed over a HashMap in which param is the
     * payload's JSON text, while the body carries param as a nested object. Both maps share one
     * ctime and the same optional deviceMark, so the server sees exactly the timestamp that was
     * signed. Any field added to the body needs the matching entry in the sign map.
     */
    private static JSONObject encryptJson(JSONObject json) {
        long ctime = System.currentTimeMillis();
        HashMap<String, Object> signParam = new HashMap<>();
        signParam.put("param", json.toString());
        signParam.put("appName", LoginConstant.appName);
        // When deviceId is null or empty, deviceMark is left out of both the signed fields and the
        // body, so the two stay consistent.
        if (!TextUtils.isEmpty(LoginConstant.deviceId)) {
            signParam.put("deviceMark", LoginConstant.deviceId);
        }
        signParam.put("version", LoginConstant.version);
        signParam.put("osType", "android");
        signParam.put("ctime", ctime);
        signParam.put("", "0");

        String sign = SignUtils.sign(signParam);
        JSONObject requestBodyJson = new JSONObject();
        requestBodyJson.put("param", json);
        requestBodyJson.put("appName", LoginConstant.appName);
        if (!TextUtils.isEmpty(LoginConstant.deviceId)) {
            requestBodyJson.put("deviceMark", LoginConstant.deviceId);
        }
        requestBodyJson.put("version", LoginConstant.version);
        requestBodyJson.put("osType", "android");
        requestBodyJson.put("ctime", ctime);
        requestBodyJson.put("", "0");
        requestBodyJson.put("sign", sign);

        return requestBodyJson;
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public static String getUserInfoParam(Long userId, String accessToken) {
        // Keys sort to accessToken, userId; a null userId is kept as a null value, because TreeMap
        // allows null values.
        Map<String, Object> params = new TreeMap<>(new KeyAscComparator());
        params.put("userId", userId);
        params.put("accessToken", accessToken);

        return encryptJson(new JSONObject(params)).toString();
    }

    /**
     * 登录
     *
     * @return
     */
    public static String loginParam(String zoneNum, String phone, String password) {
        if (!TextUtils.isEmpty(phone)) {
            phone = PhoneEncryptor.encrypt(phone,"");
        }

        // What is sent is SignUtils.encodePassword's result, never the plain text, unless the
        // password was null or empty.
        if (!TextUtils.isEmpty(password)) {
            password = SignUtils.encodePassword(password);
        }

        Map<String, Object> params = new TreeMap<>(new KeyAscComparator());
        params.put("phone", phone);
        params.put("password", password);
        params.put("zoneNum", Integer.valueOf(zoneNum));
        return encryptJson(new JSONObject(params)).toString();
    }

    /**
     * 修改密码
     *
     * @return
     */
    public static String modifyPassword(Long userId, String accessToken,
                                        String oldPassword, String newPassword) {
        // Each password is encoded on its own, and a null or empty one is passed on untouched.
        if (!TextUtils.isEmpty(oldPassword)) {
            oldPassword = SignUtils.encodePassword(oldPassword);
        }

        if (!TextUtils.isEmpty(newPassword)) {
            newPassword = SignUtils.encodePassword(newPassword);
        }

        Map<String, Object> params = new TreeMap<>(new KeyAscComparator());
        params.put("userId", userId);
        params.put("accessToken", accessToken);
        params.put("", newPassword);
        params.put("", oldPassword);
        return encryptJson(new JSONObject(params)).toString();
    }

    /**
     * 打开app上报
     *
     * @return
     */
    public static String openAppRecord(Long userId, String accessToken, String dayFirst) {
        Map<String, Object> params = new TreeMap<>(new KeyAscComparator());
        params.put("userId", userId);
        // Unlike the other builders, deviceMark also goes inside the payload, and it is put there
        // even when null, so it can appear both there and in the envelope.
        params.put("deviceMark", LoginConstant.deviceId);
        params.put("accessToken", accessToken);
        params.put("dayFirst", dayFirst);
        return encryptJson(new JSONObject(params)).toString();
    }

    /**
     * 刷新token
     *
     * @return
     */
    public static String refreshTokenParam(Long userId, String refreshToken) {
        Map<String, Object> params = new TreeMap<>(new KeyAscComparator());
        params.put("userId", userId);
        // The refresh token is sent as given, and no access token goes with it.
        params.put("refreshToken", refreshToken);
        return encryptJson(new JSONObject(params)).toString();
    }

    /**
     * 注册
     *
     * @return
     */
    public static String registerParam(String zoneNum, String phone, String password, String verifyCode) {
        if (!TextUtils.isEmpty(phone)) {
            phone = PhoneEncryptor.encrypt(phone,"");
        }

        if (!TextUtils.isEmpty(password)) {
            // Phone and password are handled the same way as in loginParam, and the SMS code is
            // sent as given.
            password = SignUtils.encodePassword(password);
        }

        Map<String, Object> params = new TreeMap<>(new KeyAscComparator());
        params.put("phone", phone);
        params.put("", password);
        params.put("zoneNum", Integer.valueOf(zoneNum));
        params.put("verifyCode", verifyCode);
        return encryptJson(new JSONObject(params)).toString();
    }

    /**
     * 重置密码
     *
     * @return
     */
    public static String resetPwdParam(String zoneNum, String phone, String verifyCode, String password) {
        if (!TextUtils.isEmpty(phone)) {
            phone = PhoneEncryptor.encrypt(phone,"");
        }

        if (!TextUtils.isEmpty(password)) {
            password = SignUtils.encodePassword(password);
        }

        Map<String, Object> params = new TreeMap<>(new KeyAscComparator());
        params.put("phone", phone);
        params.put("password", password);
        params.put("zoneNum", Integer.valueOf(zoneNum));
        params.put("verifyCode", verifyCode);
        return encryptJson(new JSONObject(params)).toString();
    }

    /**
     * 发送验证码
     *
     * @return
     */
    public static String sendSmsParam(String zoneNum, String phone, String type) {
        if (!TextUtils.isEmpty(phone)) {
            phone = PhoneEncryptor.encrypt(phone, "");
        }

        Map<String, Object> params = new TreeMap<>(new KeyAscComparator());
        params.put("phone", phone);
        params.put("type", type);
        params.put("zoneNum", Integer.valueOf(zoneNum));

        return encryptJson(new JSONObject(params)).toString();
    }

    /**
     * 使用 Map按key进行排序
     *
     * @param map
     * @return
     */
    private static Map<String, Object> sortMapByKeyAsc(Map<String, Object> map) {
        // Always returns a new sorted map, which is empty when the input is null or empty; the
        // input itself is not altered here.
        Map<String, Object> sortMap = new TreeMap<>(new KeyAscComparator());
        if (map != null && !map.isEmpty()) {
            sortMap.putAll(map);
        }
        return sortMap;
    }

    /**
     * Accepts a free-form field map and treats null as empty. When the entry read as passwordObj
     * is non-null and its String.valueOf text is non-empty, the encoded text is written back into
     * the given map, so the caller's own map is changed. The fields are then copied into key order
     * before signing.
     */
    public static String updateUserInfoParam(Map<String, Object> params) {

        if (params == null) {
            params = new HashMap<>();
        }
        if (params.containsKey("")) {
            Object passwordObj = params.get("");
            if (passwordObj != null) {
                String password = String.valueOf(passwordObj);
                if (!TextUtils.isEmpty(password)) {
                    password = SignUtils.encodePassword(password);
                    params.put("", password);
                }
            }
        }

        // 根据key 进行排序
        Map<String, Object> sortMap = sortMapByKeyAsc(params);
        return encryptJson(new JSONObject(sortMap)).toString();
    }

    /**
     * 头像
     *
     * @return
     */
    public static MultipartBody uploadPicParam(Long userId, String accessToken, File icon) {
        // userId and accessToken are signed as JSON text and sent as the param form field; the
        // image file is not covered by the signature.
        Map<String, Object> params = new TreeMap<>(new KeyAscComparator());
        params.put("userId", userId);
        params.put("accessToken", accessToken);
        JSONObject paramObj = new JSONObject(params);

        long ctime = System.currentTimeMillis();

        // 签名
        HashMap<String, Object> signParam = new HashMap<>();
        signParam.put("param", paramObj.toString());
        signParam.put("appName", LoginConstant.appName);
        // Here deviceMark is signed and sent even when empty, unlike in encryptJson.
        signParam.put("deviceMark", LoginConstant.deviceId);
        signParam.put("version", LoginConstant.version);
        signParam.put("osType", "android");
        signParam.put("ctime", ctime);
        signParam.put("", "0");
        String sign = SignUtils.sign(signParam);

        // Every signed field is repeated as a form part with the same value, with ctime as its
        // decimal string, so the server can recompute the signature. icon must be non-null,
        // because its name is read for the file part.
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("appName", LoginConstant.appName)
                .addFormDataPart("deviceMark", LoginConstant.deviceId)
                .addFormDataPart("version", LoginConstant.version)
                .addFormDataPart("osType", "android")
                .addFormDataPart("ctime", String.valueOf(ctime))
                .addFormDataPart("", "0")
                .addFormDataPart("userIcon", icon.getName(),
                        RequestBody.create(HttpRequest.MEDIA_TYPE_IMG, icon))
                .addFormDataPart("param", paramObj.toString())
                .addFormDataPart("sign", sign)
                .build();

        return multipartBody;
    }

    /**
     * 用户信息
     *
     * @param userId
     * @param accessToken
     * @param userIcon
     * @param nickName
     * @return
     */
    public static String userInfoParam(Long userId, String accessToken, String userIcon, String nickName) {
        // userIcon and nickName are sent without any encoding, and the keys sort to accessToken,
        // nickName, userIcon, userId.
        Map<String, Object> params = new TreeMap<>(new KeyAscComparator());
        params.put("userId", userId);
        params.put("accessToken", accessToken);
        params.put("userIcon", userIcon);
        params.put("nickName", nickName);
        return encryptJson(new JSONObject(params)).toString();
    }
}
