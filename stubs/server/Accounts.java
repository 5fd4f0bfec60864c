package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The member service of the replacement server (services/member/...): accounts by phone and
 * password, SMS codes sent and checked (the one setting's code is accepted), tokens and their
 * refresh, user info and avatar upload.
 */
class Accounts {
    /** The key of the account service's phone encryption: the MD5 of the app's empty key. */
    static final byte[] PHONE_KEY = md5Bytes("");

    static void register(final ReplacementServer s) {
        ReplacementServer.Handler send = r -> {
            Model.User user = byPhone(s, phone(r));
            if ("register".equals(r.s("type")) && user != null) {
                throw new ReplacementServer.Fail(55033, "手机号已使用");
            }
            if ("find".equals(r.s("type")) && user == null) {
                throw new ReplacementServer.Fail(55003, "用户不存在");
            }
            return new JsonObject();
        };
        s.on("services/member/product/sendSmsVerifyCodeEncryption", send);
        // Repeats the send checks first, so taken or unknown phones fail as when sending.
        s.on("services/member/product/checkSmsVerifyCodeEncryption", r -> {
            send.handle(r);
            code(s, r);
            return new JsonObject();
        });
        // Code is checked before the duplicate test, so a wrong code reports 55512 even for a
        // phone in use.
        s.on("services/member/product/doRegisterByPhoneEncryption", r -> {
            String phone = phone(r);
            code(s, r);
            if (byPhone(s, phone) != null) {
                throw new ReplacementServer.Fail(55033, "手机号已使用");
            }
            Model.User user = create(s, phone, r.s("password") != null ? r.s("password") : r.s(""));
            JsonObject answer = new JsonObject();
            answer.add("accessInfo", login(user));
            return answer;
        });
        s.on("services/member/product/doLoginByPhoneEncryption", r -> {
            Model.User user = known(byPhone(s, phone(r)));
            if (!String.valueOf(r.s("password")).equals(user.password)) {
                throw new ReplacementServer.Fail(55005, "输入密码有误，请重新输入");
            }
            return login(user);
        });
        s.on("services/member/product/forgetPasswordEncryption", r -> {
            Model.User user = known(byPhone(s, phone(r)));
            code(s, r);
            user.password = r.s("password");
            return login(user);
        });
        s.on("services/member/product/changePassword", r -> {
            s.users.get(r.l("userId")).password = r.s("");
            return new JsonObject();
        });
        s.on("services/member/product/refreshToken", r -> {
            Model.User user = s.users.get(r.l("userId"));
            // The refresh token must match the latest one; each login call replaces both tokens,
            // so older ones stop working.
            if (user == null || !String.valueOf(r.s("refreshToken")).equals(user.refreshToken)) {
                throw new ReplacementServer.Fail(55002, "登录信息不存在");
            }
            return login(user);
        });
        s.on("services/member/product/getUserInfoEncryption", r -> known(s.users.get(r.l("userId"))));
        s.on("services/member/product/updateUserInfoSecurity", r -> {
            Model.User user = known(s.users.get(r.l("userId")));
            user.nickname = r.s("nickname");
            user.sex = r.s("sex");
            user.userIcon = r.s("userIcon");
            user.birthdayYear = r.p.has("birthdayYear") ? r.i("birthdayYear") : 0;
            user.birthdayMonth = r.p.has("birthdayMonth") ? r.i("birthdayMonth") : 0;
            user.birthdayDay = r.p.has("birthdayDay") ? r.i("birthdayDay") : 0;
            return user;
        });
        s.on("services/member/product/userLoginAction", r -> {
            known(s.users.get(r.l("userId"))).lastLoginTime = System.currentTimeMillis();
            return new JsonObject();
        });
        s.on("services/member/product/checkLoginNameExists", r ->
                byPhone(s, ReplacementServer.decrypt(r.s("username"), s.aesKey.getBytes(StandardCharsets.UTF_8))) != null);
        s.on("services/member/file/uploadPicLimitOne", r -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("picUrl", s.store("avatar", r.files.values().iterator().next(), ".jpg"));
            return answer;
        });
    }

    static String phone(ReplacementServer.Req r) {
        return ReplacementServer.decrypt(r.s("phone"), PHONE_KEY);
    }

    static Model.User byPhone(ReplacementServer s, String phone) {
        for (Model.User user : s.users.values()) {
            if (user.mobile.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    static Model.User create(ReplacementServer s, String phone, String password) {
        Model.User user = new Model.User();
        user.userId = s.id();
        user.mobile = phone;
        // Default nickname takes the last four characters, e.g. 13812345678 gives 用户5678; shorter
        // numbers are used whole.
        user.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        user.password = password;
        user.regTime = System.currentTimeMillis();
        s.users.put(user.userId, user);
        return user;
    }

    static Model.User known(Model.User user) {
        if (user == null) {
            throw new ReplacementServer.Fail(55003, "用户不存在");
        }
        return user;
    }

    private static void code(ReplacementServer s, ReplacementServer.Req r) {
        if (!s.smsCode.equals(r.s("verifyCode"))) {
            throw new ReplacementServer.Fail(55512, "验证码错误");
        }
    }

    /** New tokens for the user: the answer of every sign-in. */
    static JsonObject login(Model.User user) {
        long now = System.currentTimeMillis();
        user.accessToken = UUID.randomUUID().toString().replace("-", "");
        user.refreshToken = UUID.randomUUID().toString().replace("-", "");
        user.lastLoginTime = now;
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", user.userId);
        answer.addProperty("accessToken", user.accessToken);
        answer.addProperty("refreshToken", user.refreshToken);
        // Expiry is 30 days on: 30 × 24 × 3600 × 1000 = 2,592,000,000 ms past now; the long
        // literal keeps the product from overflowing int.
        answer.addProperty("expireTime", now + 30L * 24 * 3600 * 1000);
        answer.addProperty("appId", 1);
        answer.addProperty("addTime", now);
        answer.addProperty("updateTime", now);
        return answer;
    }

    private static byte[] md5Bytes(String text) {
        try {
            return java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
