/*
 * Stand-in for the app's backend (see Backend.java): the account endpoints. Password login,
 * SMS codes (a 6-digit code per mobile, printed instead of sent), SMS-code login, WeChat login of
 * an account bound to that WeChat, the inviter lookup, register and reset password. Accounts live
 * in Backend's user store, so an account made by register (or a password set by reset) is the one
 * the next login checks.
 */
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AccountApi {

    /** The SMS code last sent to each mobile; a code works once. Re-made at each reset. */
    private static Map<String, String> codes = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(Backend b) {
        codes = new HashMap<>();

        // login (1001): mobile + password
        b.on("1001", data -> {
            User u = b.userByMobile(Backend.str(data, "mobile"));
            if (u == null || u.password == null || !u.password.equals(Backend.str(data, "password"))) {
                throw new Backend.Refused("手机号或密码错误");
            }
            return login(b, u, data);
        });
        // getVerificationCode (1002): makes a code for the mobile and "sends" it (prints it)
        b.on("1002", data -> {
            String mobile = mobile(data);
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            codes.put(mobile, code);
            Backend.log("SMS to " + mobile + ": 验证码 " + code);
            return null;
        });
        // verificationLogin (1003): mobile + SMS code
        b.on("1003", data -> {
            String mobile = mobile(data);
            User u = b.userByMobile(mobile);
            if (u == null) {
                throw new Backend.Refused("该手机号未注册");
            }
            useCode(mobile, data);
            return login(b, u, data);
        });
        // wxLogin (1004): the account bound to this WeChat (bound at sign-up or from settings)
        b.on("1004", data -> {
            String unionId = Backend.str(data, "unionId");
            String openId = Backend.str(data, "openId");
            for (User u : b.users()) {
                if ((unionId != null && unionId.equals(u.wxUnionId)) || (openId != null && openId.equals(u.openId))) {
                    return login(b, u, data);
                }
            }
            throw new Backend.Refused("该微信未绑定鲸选账号，请先注册");
        });
        // getInvitUserId (1010): the inviter by invite code (own or custom) or by mobile
        b.on("1010", data -> {
            User inviter = inviter(b, Backend.str(data, "code"));
            if (inviter == null) {
                throw new Backend.Refused("邀请人不存在");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", inviter.id);
            r.put("nickname", inviter.nickname);
            r.put("avatar", inviter.avatar);
            return r;
        });
        // register (1011): mobile + SMS code + password under the inviter parentId; logs the new account in
        b.on("1011", data -> {
            String mobile = mobile(data);
            if (b.userByMobile(mobile) != null) {
                throw new Backend.Refused("该手机号已注册");
            }
            User parent = b.userById(Backend.longOf(data, "parentId", -1));
            if (parent == null) {
                throw new Backend.Refused("邀请人不存在");
            }
            String password = password(data);
            useCode(mobile, data);
            User u = new User();
            u.mobile = mobile;
            u.password = password;
            u.userType = 3;
            u.parentId = parent.id;
            u = b.addUser(u);
            u.nickname = "鲸选用户" + mobile.substring(mobile.length() - 4);
            u.avatar = Backend.image("avatar" + u.id);
            u.recommendCode = recommendCode(b, u.id);
            return login(b, u, data);
        });
        // resetPswd (1012): mobile + SMS code + the new password twice
        b.on("1012", data -> {
            String mobile = mobile(data);
            User u = b.userByMobile(mobile);
            if (u == null) {
                throw new Backend.Refused("该手机号未注册");
            }
            String password = password(data);
            if (!password.equals(Backend.str(data, "confirmPassword"))) {
                throw new Backend.Refused("两次输入的密码不一致");
            }
            useCode(mobile, data);
            u.password = password;
            Backend.log("password reset for user " + u.id + " " + mobile);
            return null;
        });
    }

    /** The code last "sent" to mobile (null if none is pending): what the user reads in the SMS. */
    public static synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    private static String mobile(JsonObject data) {
        String mobile = Backend.str(data, "mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Backend.Refused("请输入正确的手机号");
        }
        return mobile;
    }

    private static String password(JsonObject data) {
        String password = Backend.str(data, "password");
        if (password == null || password.length() < 6) {
            throw new Backend.Refused("密码至少6位");
        }
        return password;
    }

    private static void useCode(String mobile, JsonObject data) {
        String code = codes.get(mobile);
        if (code == null || !code.equals(Backend.str(data, "code"))) {
            throw new Backend.Refused("验证码错误");
        }
        codes.remove(mobile);
    }

    private static User inviter(Backend b, String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        if (code.length() == 11) {
            return b.userByMobile(code);
        }
        for (User u : b.users()) {
            if (code.equalsIgnoreCase(u.recommendCode) || code.equalsIgnoreCase(u.customRecommendCode)) {
                return u;
            }
        }
        return null;
    }

    /** A 6-character invite code no other account has, "JX" + the id. */
    private static String recommendCode(Backend b, long id) {
        String code = String.format("JX%04d", id);
        while (inviter(b, code) != null) {
            code = String.format("JX%04d", RANDOM.nextInt(10000));
        }
        return code;
    }

    /** Gives u a new token and answers LoginResponse's fields. */
    private static Map<String, Object> login(Backend b, User u, JsonObject data) {
        if (u.disabled) {
            throw new Backend.Refused(1002, "账号已被禁用");
        }
        String deviceToken = Backend.str(data, "deviceToken");
        if (deviceToken != null) {
            u.deviceToken = deviceToken;
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("token", b.login(u));
        r.put("userType", u.userType);
        r.put("unionId", u.unionId);
        r.put("unionStatus", u.unionStatus);
        r.put("secretKey", u.secretKey);
        r.put("keyExpired", u.keyExpired);
        return r;
    }
}
