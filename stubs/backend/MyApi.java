/*
 * Stand-in for the app's backend (see Backend.java): the My tab's endpoints, getMy (5001), the
 * profile of the token's owner computed from the user store and the commission records, and
 * setting (5017), the partial update of that profile (nickname, avatar, WeChat id, Alipay account,
 * custom invite code, WeChat binding). Seeded from the "my" section of data.json.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MyApi {

    /** One order's commission credited to a user, as the profile's estimates add them up. */
    static class Commission {
        long userId;
        LocalDate day;
        double commission;
        double promoteCommission;
        double subCommission;
        double profit;
    }

    public static void register(Backend b) {
        JsonObject my = b.seed("my").getAsJsonObject();
        double withdrawRate = my.get("withdrawRate").getAsDouble();
        String aboutText = my.get("aboutText").getAsString();
        // the web pages the profile links to, served by the stand-in
        String commissionUrl = page(b, "commission.html", my.get("commissionPage").getAsString());
        String questionUrl = page(b, "question.html", my.get("questionPage").getAsString());
        String secretKeyUrl = page(b, "secret_key.html", my.get("secretKeyPage").getAsString());
        // records are seeded "daysAgo" so that today's, yesterday's and this month's figures exist on any date
        List<Commission> commissions = new ArrayList<>();
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        for (JsonElement e : my.getAsJsonArray("commissions")) {
            JsonObject o = e.getAsJsonObject();
            Commission c = new Commission();
            c.userId = o.get("userId").getAsLong();
            c.day = today.minusDays(o.get("daysAgo").getAsInt());
            c.commission = o.get("commission").getAsDouble();
            c.promoteCommission = o.get("promoteCommission").getAsDouble();
            c.subCommission = o.get("subCommission").getAsDouble();
            c.profit = o.get("profit").getAsDouble();
            commissions.add(c);
        }

        // getMy (5001)
        b.onUser("5001", (user, data) -> {
            List<User> direct = new ArrayList<>();
            List<User> indirect = new ArrayList<>();
            for (User u : b.users()) {
                if (u.parentId == user.id) {
                    direct.add(u);
                }
            }
            for (User u : b.users()) {
                for (User d : direct) {
                    if (u.parentId == d.id) {
                        indirect.add(u);
                    }
                }
            }
            int agents = 0;
            for (User d : direct) {
                if (d.userType == 2) {
                    agents++;
                }
            }
            LocalDate now = LocalDate.now(ZoneId.systemDefault());
            List<Commission> mine = new ArrayList<>();
            List<Commission> ofToday = new ArrayList<>();
            List<Commission> ofYesterday = new ArrayList<>();
            List<Commission> ofMonth = new ArrayList<>();
            for (Commission c : commissions) {
                if (c.userId != user.id) {
                    continue;
                }
                mine.add(c);
                if (c.day.equals(now)) {
                    ofToday.add(c);
                }
                if (c.day.equals(now.minusDays(1))) {
                    ofYesterday.add(c);
                }
                if (c.day.getYear() == now.getYear() && c.day.getMonth() == now.getMonth() && !c.day.isAfter(now)) {
                    ofMonth.add(c);
                }
            }
            Map<String, Object> stat = new LinkedHashMap<>();
            stat.put("commission", sum(mine, "commission"));
            stat.put("withdraw", WalletApi.withdrawn(user.id));
            stat.put("profit", sum(mine, "profit"));
            stat.put("today", detail(ofToday));
            stat.put("yesterday", detail(ofYesterday));
            stat.put("thisMonth", detail(ofMonth));

            Map<String, Object> r = new LinkedHashMap<>();
            r.put("userType", user.userType);
            r.put("mobile", user.mobile);
            r.put("nickname", user.nickname);
            r.put("avatar", user.avatar);
            r.put("recommendCode", user.recommendCode);
            r.put("customRecommendCode", user.customRecommendCode);
            r.put("certificated", user.certificated);
            r.put("isBoundWechat", user.wxUnionId == null || user.wxUnionId.isEmpty() ? 0 : 1);
            r.put("walletBalance", user.walletBalance);
            r.put("frozenAmount", user.frozenAmount);
            r.put("estRecharge", user.estRecharge);
            r.put("withdrawRate", withdrawRate);
            r.put("alipayNo", user.alipayNo);
            r.put("wechatId", user.wechatId);
            r.put("pusherUnionId", user.unionId == null ? 0 : user.unionId);
            r.put("secretKey", user.secretKey);
            r.put("keyExpired", user.keyExpired);
            r.put("commission", user.commission);
            r.put("parentCommission", user.parentCommission);
            r.put("grandCommission", user.grandCommission);
            r.put("fansNum", direct.size() + indirect.size());
            r.put("agentNum", agents);
            r.put("orderNum", ofToday.size());
            r.put("directFansNum", direct.size());
            r.put("indirectFansNum", indirect.size());
            r.put("commissionStat", stat);
            r.put("commissionUrl", commissionUrl);
            r.put("questionUrl", questionUrl);
            r.put("secretKeyUrl", secretKeyUrl);
            r.put("aboutText", aboutText);
            return r;
        });

        // setting (5017): only the fields the request carries change; nothing changes when one is refused
        b.onUser("5017", (user, data) -> {
            String code = Backend.str(data, "customRecommendCode");
            String unionId = Backend.str(data, "unionId");
            for (User u : b.users()) {
                if (u == user) {
                    continue;
                }
                if (code != null && (code.equalsIgnoreCase(u.recommendCode) || code.equalsIgnoreCase(u.customRecommendCode))) {
                    throw new Backend.Refused("该邀请码已被使用");
                }
                if (unionId != null && unionId.equals(u.wxUnionId)) {
                    throw new Backend.Refused("该微信已绑定其他账号");
                }
            }
            if (code != null) {
                user.customRecommendCode = code;
            }
            String nickname = Backend.str(data, "nickname");
            String avatar = Backend.str(data, "avatar");
            if (unionId != null) {
                // binding WeChat: its head image replaces the avatar, its name fills only an empty nickname
                user.wxUnionId = unionId;
                user.openId = Backend.str(data, "openId");
                if (nickname != null && (user.nickname == null || user.nickname.isEmpty())) {
                    user.nickname = nickname;
                }
            } else if (nickname != null) {
                user.nickname = nickname;
            }
            if (avatar != null) {
                user.avatar = avatar;
            }
            if (data.has("wechatId")) {
                user.wechatId = Backend.str(data, "wechatId");
            }
            if (data.has("alipayNo")) {
                user.alipayNo = Backend.str(data, "alipayNo");
            }
            return null;
        });
    }

    private static String page(Backend b, String name, String body) {
        String html = "<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
        return b.keepFile(name, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> detail(List<Commission> list) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("commission", sum(list, "commission"));
        d.put("promoteCommission", sum(list, "promoteCommission"));
        d.put("subCommission", sum(list, "subCommission"));
        d.put("profit", sum(list, "profit"));
        d.put("orderNum", list.size());
        return d;
    }

    /** The sum in cents, so that 0.1 + 0.2 shows as 0.3. */
    private static double sum(List<Commission> list, String field) {
        long cents = 0;
        for (Commission c : list) {
            double v = field.equals("commission") ? c.commission
                    : field.equals("promoteCommission") ? c.promoteCommission
                    : field.equals("subCommission") ? c.subCommission : c.profit;
            cents += Math.round(v * 100);
        }
        return cents / 100.0;
    }
}
