/*
 * Rebuilds the server's sign check and holds several request builders to it. Each body is parsed,
 * and its fields are turned into strings. The "sign" the builder wrote must equal the MD5 that
 * serverSign computes over the other fields. Static values on KidsUser and LoginConstant are set
 * before the builders run. The login test also decrypts the AES-encrypted phone number and checks
 * that the password is sent as an MD5 hex string.
 */
package com.elnenor.kidscamera.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.elnenor.beautyaccount.LoginConstant;
import com.elnenor.beautyaccount.RequestParam;
import com.elnenor.kidscamera.login.kidsUser.KidsUser;
import com.elnenor.kidscamera.main.bean.LabelBean;
import com.elnenor.kidscamera.personal_center.network.RequestParams;
import com.elnenor.kidscamera.touch.network.TouchRequestParams;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Requests as the replacement server reads them: the sign checked over the other fields, the
 * encrypted phone numbers and passwords read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestSigningTest {

    /** What the server does: MD5 of the fields but sign, sorted, as name=text joined with "&". */
    private static String serverSign(Map<String, String> fields) throws Exception {
        // Example: {b=2, a=1, sign=x} gives the text "a=1&b=2", which is then hashed.
        StringBuilder text = new StringBuilder();
        // The TreeMap copy sorts names in String natural order, whatever order the caller's map
        // uses.
        for (Map.Entry<String, String> field : new TreeMap<>(fields).entrySet()) {
            if (!field.getKey().equals("sign") && field.getValue() != null) {
                // "&" goes only before the second and later pairs, so there is no leading or
                // trailing separator.
                text.append(text.length() > 0 ? "&" : "").append(field.getKey()).append('=').append(field.getValue());
            }
        }
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
        // BigInteger(1, …) keeps a digest with its high bit set positive. %032x restores leading
        // zero digits, so the result is always 32 lowercase hex characters.
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static Map<String, String> fields(JSONObject body) throws Exception {
        Map<String, String> fields = new TreeMap<>();
        for (Iterator<String> keys = body.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = body.get(key);
            // JSON null becomes Java null, which serverSign skips. Other values go through
            // toString, so the number 3 becomes "3".
            fields.put(key, value == JSONObject.NULL ? null : value.toString());
        }
        return fields;
    }

    private static String aesDecrypt(String base64, byte[] key) throws Exception {
        // Decrypts Base64 text, read without line breaks, with AES in ECB mode and PKCS5 padding.
        // The key must be 16, 24 or 32 bytes.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return new String(cipher.doFinal(Base64.decode(base64, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    @Test
    public void labelRequestsCarryASignOverTheirFields() throws Exception {
        // These are static, shared user fields, set before the builder runs so the body it builds
        // is fixed.
        KidsUser.USER_USERID = 42;
        KidsUser.USER_NAME = "妈妈";
        JSONObject body = new JSONObject(TouchRequestParams.getPersonParams(true, "小明"));
        Map<String, String> fields = fields(body);
        assertEquals("3", fields.get("firstLevelId"));
        // The builder's own sign must match the one recomputed from the parsed fields.
        assertEquals(body.getString("sign"), serverSign(fields));

        // Changing one field must change the sign, which shows that figureName is covered by it.
        fields.put("figureName", "小红");
        assertNotEquals(body.getString("sign"), serverSign(fields));
    }

    @Test
    public void aFieldLeftNullIsNeitherSentNorSigned() throws Exception {
        LabelBean brand = new Gson().fromJson("{\"brandName\":\"小熊\"}", LabelBean.class);
        JSONObject body = new JSONObject(TouchRequestParams.getGoodsParams(4, brand, null, null));
        // Passing null for a field leaves it out of the body, and the sign still matches the
        // fields that are present.
        assertFalse(body.has("itemName"));
        assertEquals(body.getString("sign"), serverSign(fields(body)));
    }

    @Test
    public void envelopeCarriesTheUserOutsideAndSignsTheParamText() throws Exception {
        KidsUser.USER_USERID = 7;
        KidsUser.ACCESSTOKEN = "token-7";
        // Backed by a TreeMap, the param keeps its keys sorted, so its text is always
        // {"familyId":3,"type":2}.
        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject(new TreeMap<String, Object>());
        param.put("familyId", 3);
        param.put("type", 2);
        String text = RequestParams.requestWithParamsWithUserId(param);

        // OrderedField keeps the keys in the order of the received text. This lets the param,
        // written out again below, reproduce the text that was signed.
        com.alibaba.fastjson.JSONObject body = JSON.parseObject(text, Feature.OrderedField);
        assertEquals("7", body.getString("userId"));
        assertEquals("token-7", body.getString("accessToken"));
        Map<String, String> fields = new TreeMap<>();
        for (Map.Entry<String, Object> field : body.entrySet()) {
            // The nested param is signed as its JSON text, and every other value as
            // String.valueOf, so userId 7 becomes "7".
            fields.put(field.getKey(), field.getKey().equals("param")
                    ? ((com.alibaba.fastjson.JSONObject) field.getValue()).toJSONString() : String.valueOf(field.getValue()));
        }
        assertEquals(body.getString("sign"), serverSign(fields));
        assertEquals(3, body.getJSONObject("param").getIntValue("familyId"));
    }

    @Test
    public void accountLoginHidesPhoneAndPasswordAndIsSigned() throws Exception {
        LoginConstant.appName = "kids_camera_android";
        LoginConstant.version = "1.0.1";
        com.alibaba.fastjson.JSONObject body = JSON.parseObject(RequestParam.loginParam("86", "13800138000", "secret88"), Feature.OrderedField);
        com.alibaba.fastjson.JSONObject param = body.getJSONObject("param");

        byte[] phoneKey = MessageDigest.getInstance("MD5").digest(new byte[0]);
        assertEquals("13800138000", aesDecrypt(param.getString("phone"), phoneKey));
        // The password is sent as the 32-character lowercase hex MD5 of the plain text, not
        // encrypted.
        byte[] password = MessageDigest.getInstance("MD5").digest("secret88".getBytes(StandardCharsets.UTF_8));
        assertEquals(String.format("%032x", new BigInteger(1, password)), param.getString("password"));

        Map<String, String> fields = new TreeMap<>();
        for (Map.Entry<String, Object> field : body.entrySet()) {
            // Any nested object, not only one named param, is signed as its JSON text.
            fields.put(field.getKey(), field.getValue() instanceof com.alibaba.fastjson.JSONObject
                    ? ((com.alibaba.fastjson.JSONObject) field.getValue()).toJSONString() : String.valueOf(field.getValue()));
        }
        assertEquals(body.getString("sign"), serverSign(fields));
    }

    @Test
    public void anUpdateOfNoFieldsSendsAnEmptyParam() throws Exception {
        // A null update still sends a param, written as the empty object "{}".
        com.alibaba.fastjson.JSONObject body = JSON.parseObject(RequestParam.updateUserInfoParam(null), Feature.OrderedField);
        assertEquals("{}", body.getJSONObject("param").toJSONString());
    }

    @Test
    public void inviteePhoneDecryptsWithTheSharedKey() throws Exception {
        // The 16 ASCII characters give a 16-byte AES-128 key. The round trip shows that
        // AES.Encrypt uses the key's UTF-8 bytes as they are, with ECB, PKCS5 padding and Base64
        // output.
        String key = "YOUR_AES_KEY_16B";
        assertEquals("13912345678", aesDecrypt(AES.Encrypt("13912345678", key), key.getBytes(StandardCharsets.UTF_8)));
    }
}
