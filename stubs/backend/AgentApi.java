/*
 * Stand-in for the app's backend (see Backend.java): real name, JD union key, commission split and
 * agents. A tuike's agents are the users whose parentId is the tuike and whose userType is 2;
 * applications to become an agent (seeded from the "agentApplications" section of data.json, or
 * filed through apply) wait for the applicant's nearest tuike above. Fans, earnings and the agent
 * list are computed from the user store and the commission records of the "my" section.
 *
 * unionStatus as the app's login routes it: 1 real name and key still due, 2 or 3 key due, other
 * values nothing due. realNameComfirm moves 1 to 2, setJDKey moves it to 0.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AgentApi {

    /** An application to become an agent. */
    public static class Application {
        public int id;
        public long userId;
        /** 0 pending, 1 refused, 2 agreed. */
        public int status;
        public String remark;
    }

    /** Re-made at each reset. */
    private static List<Application> applications = new ArrayList<>();
    private static int nextApplicationId;

    public static void register(Backend b) {
        applications = new ArrayList<>();
        nextApplicationId = 1;
        JsonElement seeded = b.seed("agentApplications");
        if (seeded.isJsonArray()) {
            for (JsonElement e : seeded.getAsJsonArray()) {
                Application a = Backend.GSON.fromJson(e, Application.class);
                applications.add(a);
                nextApplicationId = Math.max(nextApplicationId, a.id + 1);
            }
        }

        // realNameComfirm (5016): name, idNo, authMobile
        b.onUser("5016", (user, data) -> {
            String name = Backend.str(data, "name");
            String idNo = Backend.str(data, "idNo");
            String mobile = Backend.str(data, "authMobile");
            if (name == null || name.trim().isEmpty()) {
                throw new Backend.Refused("请输入姓名");
            }
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                throw new Backend.Refused("请输入正确的手机号");
            }
            if (idNo == null || !idNo.matches("\\d{17}[\\dXx]")) {
                throw new Backend.Refused("请输入正确的身份证号");
            }
            user.name = name.trim();
            user.idNo = idNo;
            user.authMobile = mobile;
            user.certificated = 1;
            if (user.unionStatus == 1) {
                user.unionStatus = 2;
            }
            return null;
        });

        // setJDKey (5007): unionId, secretKey, keyExpired "yyyy-MM-dd" (kept in seconds)
        b.onUser("5007", (user, data) -> {
            long unionId = Backend.longOf(data, "unionId", 0);
            String key = Backend.str(data, "secretKey");
            String date = Backend.str(data, "keyExpired");
            if (unionId <= 0 || (user.unionId != null && user.unionId != unionId)) {
                throw new Backend.Refused("联盟id错误");
            }
            if (key == null || key.trim().isEmpty()) {
                throw new Backend.Refused("请输入key");
            }
            LocalDate day;
            try {
                day = LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            } catch (Exception e) {
                throw new Backend.Refused("请选择日期");
            }
            user.unionId = unionId;
            user.secretKey = key.trim();
            user.keyExpired = day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            user.unionStatus = 0;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("commission", user.commission);
            return r;
        });

        // setFC (5008): the three shares, each 0-90
        b.onUser("5008", (user, data) -> {
            int commission = share(data, "commission");
            int parent = share(data, "parentCommission");
            int grand = share(data, "grandCommission");
            user.commission = commission;
            user.parentCommission = parent;
            user.grandCommission = grand;
            return null;
        });

        // getDailiNum (5030): the two tab counts
        b.onUser("5030", (user, data) -> {
            Map<String, String> r = new LinkedHashMap<>();
            r.put("agentNum", String.valueOf(agents(b, user).size()));
            r.put("approveNum", String.valueOf(pending(b, user).size()));
            return r;
        });

        // searchDaili (5012): a user by mobile, nickname or real name
        b.onUser("5012", (user, data) -> {
            String code = Backend.str(data, "code");
            code = code == null ? "" : code.trim();
            User found = null;
            for (User u : b.users()) {
                if (u != user && !code.isEmpty()
                        && (code.equals(u.mobile) || code.equals(u.nickname) || code.equals(u.name))) {
                    found = u;
                    break;
                }
            }
            if (found == null) {
                throw new Backend.Refused("未找到该用户");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", found.id);
            r.put("avatar", found.avatar);
            r.put("nickname", found.nickname);
            r.put("mobile", found.mobile);
            r.put("createTime", found.createTime);
            return r;
        });

        // addDaili (5013): the user becomes the caller's agent
        b.onUser("5013", (user, data) -> {
            User u = b.userById(Backend.longOf(data, "userId", 0));
            if (u == null) {
                throw new Backend.Refused("未找到该用户");
            }
            if (u == user || u.userType == 1) {
                throw new Backend.Refused("该用户不能添加为代理");
            }
            if (u.userType == 2) {
                throw new Backend.Refused("该用户已是代理");
            }
            makeAgent(u, user);
            for (Application a : applications) {
                if (a.userId == u.id && a.status == 0) {
                    a.status = 2;
                }
            }
            return null;
        });

        // getDailiList (5031): the caller's agents, sorted by sortField (1 time, 2 earnings,
        // 3 fans) in sortType order (1 ascending, 2 descending), paged
        b.onUser("5031", (user, data) -> {
            int field = Backend.intOf(data, "sortField", 1);
            boolean up = Backend.intOf(data, "sortType", 2) == 1;
            Map<Long, Double> earnings = new LinkedHashMap<>();
            List<User> list = agents(b, user);
            for (User u : list) {
                earnings.put(u.id, earnings(b, u, false));
            }
            Comparator<User> order;
            if (field == 2) {
                order = Comparator.comparing(u -> earnings.get(u.id));
            } else if (field == 3) {
                order = Comparator.comparingInt(u -> fans(b, u, true).size() + fans(b, u, false).size());
            } else {
                order = Comparator.comparingLong(u -> u.agentTime);
            }
            order = up ? order : order.reversed();
            list.sort(order.thenComparingLong(u -> u.id));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (User u : Backend.page(list, data)) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", u.id);
                r.put("avatar", u.avatar);
                r.put("nickname", u.nickname);
                r.put("totalEarnings", earnings.get(u.id));
                r.put("name", u.name);
                r.put("wechatId", u.wechatId);
                r.put("directFansNum", fans(b, u, true).size());
                r.put("indirectFansNum", fans(b, u, false).size());
                rows.add(r);
            }
            return Backend.pageAnswer(rows, list, data);
        });

        // getPendingApprovalResponse (5014): the applications waiting for the caller, paged
        b.onUser("5014", (user, data) -> {
            List<Application> list = pending(b, user);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Application a : Backend.page(list, data)) {
                User u = b.userById(a.userId);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", a.id);
                r.put("userId", u.id);
                r.put("avatar", u.avatar);
                r.put("name", u.name != null ? u.name : u.nickname);
                r.put("directFansNum", fans(b, u, true).size());
                r.put("indirectFansNum", fans(b, u, false).size());
                r.put("wechatId", u.wechatId);
                rows.add(r);
            }
            return Backend.pageAnswer(rows, list, data);
        });

        // approval (5015): status 0 agrees (the applicant becomes the caller's agent), 1 refuses
        b.onUser("5015", (user, data) -> {
            int id = Backend.intOf(data, "id", 0);
            long userId = Backend.longOf(data, "userId", 0);
            int status = Backend.intOf(data, "status", -1);
            Application app = null;
            for (Application a : pending(b, user)) {
                if (a.id == id && a.userId == userId) {
                    app = a;
                }
            }
            if (app == null) {
                throw new Backend.Refused("该申请不存在或已处理");
            }
            if (status == 0) {
                app.status = 2;
                makeAgent(b.userById(app.userId), user);
            } else if (status == 1) {
                app.status = 1;
                app.remark = Backend.str(data, "remark");
            } else {
                throw new Backend.Refused("审批状态错误");
            }
            return null;
        });

        // getDailiDetail (5032): one of the caller's agents
        b.onUser("5032", (user, data) -> {
            User u = agentOf(b, user, data);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("avatar", u.avatar);
            r.put("nickname", u.nickname);
            r.put("directFansNum", fans(b, u, true).size());
            r.put("indirectFansNum", fans(b, u, false).size());
            r.put("totalEarnings", earnings(b, u, false));
            r.put("thisMonthEarnings", earnings(b, u, true));
            r.put("name", u.name);
            r.put("mobile", u.mobile);
            r.put("recommendCode", u.recommendCode);
            r.put("wechatId", u.wechatId);
            return r;
        });

        // closeDetail (5033): the agent goes back to a plain user (a fan of the caller)
        b.onUser("5033", (user, data) -> {
            User u = agentOf(b, user, data);
            u.userType = 3;
            u.agentTime = 0;
            return null;
        });
    }

    /** For other areas: files user's application to become an agent. */
    public static synchronized Application apply(User user) {
        Application a = new Application();
        a.id = nextApplicationId++;
        a.userId = user.id;
        applications.add(a);
        return a;
    }

    /** For other areas: user's latest application, or null. */
    public static synchronized Application applicationOf(User user) {
        Application last = null;
        for (Application a : applications) {
            if (a.userId == user.id) {
                last = a;
            }
        }
        return last;
    }

    private static int share(JsonObject data, String key) {
        int v = Backend.intOf(data, key, -1);
        if (v < 0 || v > 90) {
            throw new Backend.Refused("订单分成只能是0-90的正整数");
        }
        return v;
    }

    private static void makeAgent(User u, User tuike) {
        u.userType = 2;
        u.parentId = tuike.id;
        u.agentTime = System.currentTimeMillis();
    }

    private static List<User> agents(Backend b, User tuike) {
        List<User> list = new ArrayList<>();
        for (User u : b.users()) {
            if (u.parentId == tuike.id && u.userType == 2) {
                list.add(u);
            }
        }
        return list;
    }

    /** The data's "id" as one of tuike's agents. */
    private static User agentOf(Backend b, User tuike, JsonObject data) {
        User u = b.userById(Backend.longOf(data, "id", 0));
        if (u == null || u.parentId != tuike.id || u.userType != 2) {
            throw new Backend.Refused("代理不存在");
        }
        return u;
    }

    /** The pending applications whose nearest tuike above the applicant is tuike. */
    private static List<Application> pending(Backend b, User tuike) {
        List<Application> list = new ArrayList<>();
        for (Application a : applications) {
            User u = b.userById(a.userId);
            if (a.status == 0 && u != null && approver(b, u) == tuike) {
                list.add(a);
            }
        }
        return list;
    }

    private static User approver(Backend b, User u) {
        User p = b.userById(u.parentId);
        for (int depth = 0; p != null && depth < 100; depth++) {
            if (p.userType == 1) {
                return p;
            }
            p = b.userById(p.parentId);
        }
        return null;
    }

    /** u's direct fans, or the fans of those (indirect). */
    private static List<User> fans(Backend b, User u, boolean direct) {
        List<User> first = new ArrayList<>();
        for (User f : b.users()) {
            if (f.parentId == u.id) {
                first.add(f);
            }
        }
        if (direct) {
            return first;
        }
        List<User> second = new ArrayList<>();
        for (User f : b.users()) {
            for (User d : first) {
                if (f.parentId == d.id) {
                    second.add(f);
                }
            }
        }
        return second;
    }

    /** The profit of u's commission records ("my" section, dated daysAgo), all or this month's, in cents. */
    private static double earnings(Backend b, User u, boolean thisMonth) {
        JsonElement my = b.seed("my");
        if (!my.isJsonObject() || !my.getAsJsonObject().has("commissions")) {
            return 0;
        }
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        long cents = 0;
        for (JsonElement e : my.getAsJsonObject().getAsJsonArray("commissions")) {
            JsonObject o = e.getAsJsonObject();
            LocalDate day = today.minusDays(o.get("daysAgo").getAsInt());
            if (o.get("userId").getAsLong() == u.id
                    && (!thisMonth || (day.getYear() == today.getYear() && day.getMonth() == today.getMonth()))) {
                cents += Math.round(o.get("profit").getAsDouble() * 100);
            }
        }
        return cents / 100.0;
    }

}
