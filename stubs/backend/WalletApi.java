/*
 * Stand-in for the app's backend (see Backend.java): the wallet. Recharge through WeChat Pay
 * (recharge 5002, noticeServer 50021), the bills (getBillList 5005), withdrawals (getMoney 5003) and
 * their history (getTixianList 5004). The users' trade records are seeded from the "wallet" section
 * of data.json (dated "daysAgo"); the withdraw rate is the "my" section's, as getMy hands it to the
 * app (a percent, as the app's fee preview reads it: fee = amount x rate / 100, at least 0.5).
 *
 * It also stands in for WeChat Pay, a billing service: recharge places an order with it and answers
 * the parameters the app's PayReq carries; the order stays unpaid. Only a test's own call
 * (WeChatPay.pay) makes WeChat Pay answer that an order is paid, and noticeServer credits the
 * balance only for such an order, once.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class WalletApi {

    /** One trade record of a user: 1 recharge, 2 withdrawal, 3 agent commission paid. */
    public static class Record {
        public long userId;
        public long createTime;
        public int tradeType;
        public double amount;
        public String transactionNo;
        /** tradeType 3: the agent paid (real name, promotion position, WeChat id and nickname). */
        public String name;
        public String positionId;
        public String wechatId;
        public String nickname;
        /** tradeType 2: 0 pending, 1 paid out, 2 refused; 1 WeChat, 2 Alipay; amount less the fee; account; remark. */
        public int status;
        public int withdrawType;
        public double realAmount;
        public String account;
        public String remark;
    }

    /** An order placed with WeChat Pay by recharge. */
    public static class Order {
        public String no;
        public long userId;
        public double amount;
        public String prepayId;
        public boolean credited;
    }

    /**
     * Stand-in for WeChat Pay. Its merchant settings are the "wallet" section's appId, partnerId and
     * key (the key signs the app's parameters as WeChat Pay's MD5 sign does). An order is paid only
     * when a test calls pay.
     */
    public static class WeChatPay {
        private final String appId;
        private final String partnerId;
        private final String key;
        private final Map<String, Boolean> paid = new ConcurrentHashMap<>();

        WeChatPay(JsonObject wallet) {
            appId = wallet.get("appId").getAsString();
            partnerId = wallet.get("partnerId").getAsString();
            key = wallet.get("key").getAsString();
        }

        /** Places an order (unpaid) and returns its prepay id. */
        String unifiedOrder() {
            String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
            paid.put(prepayId, false);
            return prepayId;
        }

        boolean isPaid(String prepayId) {
            return Boolean.TRUE.equals(paid.get(prepayId));
        }

        /** The parameters of the app's PayReq for a prepay id, signed. */
        Map<String, String> payParams(String prepayId) {
            Map<String, String> p = new TreeMap<>();
            p.put("appid", appId);
            p.put("partnerid", partnerId);
            p.put("prepayid", prepayId);
            p.put("package", "Sign=WXPay");
            p.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder s = new StringBuilder();
            for (Map.Entry<String, String> e : p.entrySet()) {
                s.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            p.put("sign", Backend.md5(s + "key=" + key).toUpperCase());
            return p;
        }

        /**
         * For tests only: the user pays, in the WeChat app, the order of this prepay id (the one the
         * app's PayReq carried). Returns false for a prepay id WeChat Pay never issued.
         */
        public static boolean pay(String prepayId) {
            return prepayId != null && weChatPay.paid.replace(prepayId, true) != null;
        }
    }

    /** Re-made at each reset. */
    private static List<Record> records = new ArrayList<>();
    private static List<Order> orders = new CopyOnWriteArrayList<>();
    private static WeChatPay weChatPay;
    private static long nextNo;

    private static final DateTimeFormatter NO_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    public static void register(Backend b) {
        JsonObject wallet = b.seed("wallet").getAsJsonObject();
        double withdrawRate = b.seed("my").getAsJsonObject().get("withdrawRate").getAsDouble();
        weChatPay = new WeChatPay(wallet);
        orders = new CopyOnWriteArrayList<>();
        records = new ArrayList<>();
        nextNo = 1;
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        for (JsonElement e : wallet.getAsJsonArray("records")) {
            JsonObject o = e.getAsJsonObject();
            Record r = Backend.GSON.fromJson(o, Record.class);
            // seeded "daysAgo", about noon of that day (a second apart, in the list's order)
            r.createTime = today.minusDays(o.get("daysAgo").getAsLong()).atTime(12, 0)
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - records.size() * 1000L;
            records.add(r);
        }

        // recharge (5002): amount; places a WeChat Pay order and answers its PayReq parameters and "no"
        b.onUser("5002", (user, data) -> {
            double amount = money(data, "amount");
            if (amount <= 0) {
                throw new Backend.Refused("充值金额必须大于0元");
            }
            Order order = new Order();
            order.no = no("CZ");
            order.userId = user.id;
            order.amount = amount;
            order.prepayId = weChatPay.unifiedOrder();
            orders.add(order);
            Map<String, String> r = new LinkedHashMap<>(weChatPay.payParams(order.prepayId));
            r.put("no", order.no);
            return r;
        });

        // noticeServer (50021): no; credits the order's amount once WeChat Pay says it is paid
        b.onUser("50021", (user, data) -> {
            String no = Backend.str(data, "no");
            Order order = null;
            for (Order o : orders) {
                if (o.no.equals(no) && o.userId == user.id) {
                    order = o;
                }
            }
            if (order == null) {
                throw new Backend.Refused("订单不存在");
            }
            if (!weChatPay.isPaid(order.prepayId)) {
                throw new Backend.Refused("订单未支付");
            }
            if (!order.credited) {
                order.credited = true;
                user.walletBalance = cents(user.walletBalance + order.amount);
                user.estRecharge = Math.max(0, cents(user.estRecharge - order.amount));
                Record r = new Record();
                r.userId = user.id;
                r.createTime = System.currentTimeMillis();
                r.tradeType = 1;
                r.amount = order.amount;
                r.transactionNo = order.no;
                records.add(r);
            }
            return null;
        });

        // getBillList (5005): page, pageSize, tradeType (absent: all), startDate and endDate (yyyy-MM-dd, both included)
        b.onUser("5005", (user, data) -> {
            Integer tradeType = data.has("tradeType") && !data.get("tradeType").isJsonNull()
                    ? Backend.intOf(data, "tradeType", 0) : null;
            LocalDate start = date(data, "startDate");
            LocalDate end = date(data, "endDate");
            List<Record> list = new ArrayList<>();
            for (Record r : records) {
                LocalDate day = Instant.ofEpochMilli(r.createTime).atZone(ZoneId.systemDefault()).toLocalDate();
                if (r.userId == user.id
                        && (tradeType == null || r.tradeType == tradeType)
                        && (start == null || !day.isBefore(start))
                        && (end == null || !day.isAfter(end))) {
                    list.add(r);
                }
            }
            return page(list, data);
        });

        // getMoney (5003): amount, withdrawType; moves the amount from the balance into a pending withdrawal
        b.onUser("5003", (user, data) -> {
            double amount = money(data, "amount");
            if (amount < 1.0) {
                throw new Backend.Refused("每次提现至少¥1.0元");
            }
            if (user.alipayNo == null || user.alipayNo.isEmpty()) {
                throw new Backend.Refused("请先设置支付宝账号");
            }
            double available = cents(user.walletBalance - user.frozenAmount);
            if (amount > available) {
                throw new Backend.Refused("可提现金额不足，当前可提现￥" + Math.max(0, available));
            }
            // the fee as the app previews it
            double fee = Math.max(0.5, cents(amount * withdrawRate / 100));
            user.walletBalance = cents(user.walletBalance - amount);
            Record r = new Record();
            r.userId = user.id;
            r.createTime = System.currentTimeMillis();
            r.tradeType = 2;
            r.amount = amount;
            r.transactionNo = no("TX");
            r.status = 0;
            r.withdrawType = Backend.intOf(data, "withdrawType", 2);
            r.realAmount = cents(amount - fee);
            r.account = user.alipayNo;
            records.add(r);
            return null;
        });

        // getTixianList (5004): page, pageSize, userId (one of the caller's agents; absent: the caller)
        b.onUser("5004", (user, data) -> {
            long userId = Backend.longOf(data, "userId", user.id);
            User owner = userId == user.id ? user : b.userById(userId);
            if (owner == null || owner.id != user.id && (owner.parentId != user.id || owner.userType != 2)) {
                throw new Backend.Refused("代理id错误");
            }
            List<Record> list = new ArrayList<>();
            for (Record r : records) {
                if (r.userId == owner.id && r.tradeType == 2) {
                    list.add(r);
                }
            }
            return page(list, data);
        });
    }

    /** What a user took out of the balance by withdrawals not refused (getMy's commissionStat.withdraw, MyApi). */
    public static double withdrawn(long userId) {
        long cents = 0;
        for (Record r : records) {
            if (r.userId == userId && r.tradeType == 2 && r.status != 2) {
                cents += Math.round(r.amount * 100);
            }
        }
        return cents / 100.0;
    }

    /** A page of records, newest first, as TixianListResponse reads it. */
    private static Map<String, Object> page(List<Record> list, JsonObject data) {
        list.sort(Comparator.comparingLong((Record r) -> r.createTime).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Record r : Backend.page(list, data)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("createTime", r.createTime);
            m.put("tradeType", r.tradeType);
            m.put("amount", r.amount);
            m.put("transactionNo", r.transactionNo);
            if (r.tradeType == 3) {
                m.put("name", r.name);
                m.put("positionId", r.positionId);
                m.put("wechatId", r.wechatId);
                m.put("nickname", r.nickname);
            } else if (r.tradeType == 2) {
                m.put("status", r.status);
                m.put("withdrawType", r.withdrawType);
                m.put("realAmount", r.realAmount);
                m.put("remark", r.remark);
            }
            rows.add(m);
        }
        return Backend.pageAnswer(rows, list, data);
    }

    /** An amount of money in the request, in yuan (0 when absent or not a number). */
    private static double money(JsonObject data, String key) {
        try {
            String s = Backend.str(data, key);
            return s == null ? 0 : cents(Double.parseDouble(s));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static LocalDate date(JsonObject data, String key) {
        String s = Backend.str(data, key);
        if (s == null || s.isEmpty()) {
            return null;
        }
        try {
            return LocalDate.parse(s);
        } catch (DateTimeParseException e) {
            throw new Backend.Refused("日期格式错误：" + s);
        }
    }

    private static double cents(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A new order or transaction number: prefix, time, sequence. */
    private static String no(String prefix) {
        return prefix + LocalDateTime.now().format(NO_TIME) + String.format("%04d", nextNo++);
    }
}
