/*
 * Stand-in for the app's backend (see Backend.java): the member tab's endpoints.
 * - A plain user (userType 3) becomes a "鲸券发布员" (an agent) once their direct and indirect fans
 *   (who invited whom, User.parentId) number the people data.json's "member" section requires
 *   (requiredPeople), and their application has been agreed. Status, as the member screen reads it:
 *   0 not enough people, 1 may apply, 2 applied and pending, 3 agreed (the user is no longer
 *   type 3), 4 refused.
 * - getMemberStatus (4001): profile, invite code, fan counts, the people still needed, status.
 * - getUserStatus (4002), the screen's "去升级或去申请": with enough people it answers 1 (may
 *   apply) and, asked again after that (the screen asks again when the user confirms), files the
 *   application (AgentApi.apply, decided by the applicant's nearest tuike through approval 5015)
 *   and answers 2.
 * - getZhuanLianList (4005): the home goods (HomeApi) that pay the most commission, as many as
 *   "member" zhuanLianListSize.
 * - zhuanLian (4004): each link in the content that names a goods of the home store (its sku) is
 *   replaced by the user's own promotion link for that goods (HomeApi.link); text without a link,
 *   or whose links name no goods, is refused.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MemberApi {

    /** A link as the app's Tools.hasUrl finds one. */
    private static final Pattern URL = Pattern.compile("(?i)(https?://|www\\.)[^\\s\\u4e00-\\u9fa5，。！？]+");

    private static int requiredPeople;
    private static int listSize;
    /** Users told by getUserStatus that they may apply, whose application is filed when they ask again. */
    private static Set<Long> offered = new HashSet<>();

    public static void register(Backend b) {
        JsonObject member = b.seed("member").getAsJsonObject();
        requiredPeople = Backend.intOf(member, "requiredPeople", 0);
        listSize = Backend.intOf(member, "zhuanLianListSize", 10);
        offered = new HashSet<>();

        // getMemberStatus (4001)
        b.onUser("4001", (user, data) -> {
            int[] fans = fans(b, user);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("nickname", user.nickname);
            r.put("avatar", user.avatar);
            r.put("recommendCode", user.customRecommendCode != null && !user.customRecommendCode.isEmpty()
                    ? user.customRecommendCode : user.recommendCode);
            r.put("totalPeopleNum", requiredPeople);
            r.put("residuePeopleNum", residue(fans));
            r.put("directFansNum", fans[0]);
            r.put("indirectFansNum", fans[1]);
            r.put("status", status(user, fans));
            return r;
        });

        // getUserStatus (4002): 去升级或去申请
        b.onUser("4002", (user, data) -> {
            int[] fans = fans(b, user);
            int status = status(user, fans);
            if (status == 4) {
                // refused: the user may apply again with enough people
                status = residue(fans) > 0 ? 0 : 1;
            }
            if (status != 1) {
                offered.remove(user.id);
            } else {
                if (offered.remove(user.id)) {
                    AgentApi.apply(user);
                    Backend.log("user " + user.id + " applies to become an agent");
                    status = 2;
                } else {
                    offered.add(user.id);
                    status = 1;
                }
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("status", status);
            r.put("directFansNum", fans[0]);
            r.put("indirectFansNum", fans[1]);
            r.put("residuePeopleNum", residue(fans));
            return r;
        });

        // getZhuanLianList (4005)
        b.on("4005", data -> {
            List<HomeApi.Goods> top = HomeApi.sort(HomeApi.goods(), 3, 1);
            return HomeApi.rows(top.subList(0, Math.min(listSize, top.size())));
        });

        // zhuanLian (4004): content
        b.onUser("4004", (user, data) -> {
            String content = Backend.str(data, "content");
            Matcher m = URL.matcher(content == null ? "" : content);
            StringBuffer out = new StringBuffer();
            boolean anyLink = false;
            boolean converted = false;
            while (m.find()) {
                anyLink = true;
                HomeApi.Goods g = goodsOf(m.group());
                String link = m.group();
                if (g != null) {
                    link = HomeApi.link(b, g, user);
                    converted = true;
                }
                m.appendReplacement(out, Matcher.quoteReplacement(link));
            }
            if (!anyLink) {
                throw new Backend.Refused("文案需包含商品链接");
            }
            if (!converted) {
                throw new Backend.Refused("未识别到可转链的商品");
            }
            m.appendTail(out);
            Map<String, String> r = new HashMap<>();
            r.put("content", out.toString());
            return r;
        });
    }

    /** The user's direct fans and indirect fans (fans of a direct fan). */
    private static int[] fans(Backend b, User user) {
        Set<Long> direct = new HashSet<>();
        for (User u : b.users()) {
            if (u.parentId == user.id) {
                direct.add(u.id);
            }
        }
        int indirect = 0;
        for (User u : b.users()) {
            if (direct.contains(u.parentId)) {
                indirect++;
            }
        }
        return new int[]{direct.size(), indirect};
    }

    private static int residue(int[] fans) {
        return Math.max(0, requiredPeople - fans[0] - fans[1]);
    }

    private static int status(User user, int[] fans) {
        if (user.userType != 3) {
            return 3;
        }
        AgentApi.Application a = AgentApi.applicationOf(user);
        if (a != null && a.status == 0) {
            return 2;
        }
        if (a != null && a.status == 1 && !offered.contains(user.id)) {
            return 4;
        }
        return residue(fans) > 0 ? 0 : 1;
    }

    /** The goods of the home store whose sku the link names, or null. */
    private static HomeApi.Goods goodsOf(String link) {
        for (HomeApi.Goods g : HomeApi.goods()) {
            if (g.sku != null && Pattern.compile("(?<!\\d)" + Pattern.quote(g.sku) + "(?!\\d)").matcher(link).find()) {
                return g;
            }
        }
        return null;
    }

    /** For tests and other areas: the number of people (direct and indirect fans) an upgrade needs. */
    public static int requiredPeople() {
        return requiredPeople;
    }
}
