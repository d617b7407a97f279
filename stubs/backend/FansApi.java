/*
 * Stand-in for the app's backend (see Backend.java): feedback, fans, orders and tutorials.
 * - uploadQuestion (5018) keeps each question of a user with its image URLs (images the stand-in
 *   was sent through uploadImage 6002).
 * - getFansList (5011): a user's direct fans are the users whose parentId is the user, the indirect
 *   ones those whose parentId is a direct fan; newest first.
 * - getOrderList (5009): the orders the user promoted (data.json "orders"), newest first, of one
 *   status (1 已付款, 2 已完成, 3 无效订单) when the request names one, and whose order number
 *   contains the request's orderNo when it names one.
 * - getTeachList (5019): the tutorials (data.json "tutorials") in their order.
 * Each list is answered a page at a time, from page/pageSize.
 */
package backend;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FansApi {

    /** One order a user promoted, with its goods. */
    static class Order {
        long userId;
        String orderNo;
        long orderTime;
        int orderStatus;
        List<OrderGoods> goodsList;
    }

    static class OrderGoods {
        String image;
        String name;
        int num;
        double estimateAmount;
        double estimateCommission;
    }

    static class Teach {
        String image;
        String title;
    }

    /** A question sent through the feedback screen. */
    public static class Question {
        public long userId;
        public String content;
        public List<String> images;
        public long createTime;
    }

    private static final String[] STATUS = {null, "已付款", "已完成", "无效订单"};

    private static List<Order> orders = new ArrayList<>();
    private static List<Teach> tutorials = new ArrayList<>();
    private static List<Question> questions = new ArrayList<>();

    public static void register(Backend b) {
        orders = b.seed("orders", new TypeToken<List<Order>>() {}.getType());
        tutorials = b.seed("tutorials", new TypeToken<List<Teach>>() {}.getType());
        questions = new ArrayList<>();

        // uploadQuestion (5018): content, images (the uploaded images' URLs, comma-joined; "" for none)
        b.onUser("5018", (user, data) -> {
            String content = Backend.str(data, "content");
            if (content == null || content.trim().isEmpty()) {
                throw new Backend.Refused("请输入问题描述");
            }
            if (content.length() > 300) {
                throw new Backend.Refused("问题描述不能超过300字");
            }
            List<String> images = new ArrayList<>();
            String joined = Backend.str(data, "images");
            if (joined != null && !joined.isEmpty()) {
                for (String url : joined.split(",")) {
                    if (b.file(url) == null) {
                        throw new Backend.Refused("图片不存在：" + url);
                    }
                    images.add(url);
                }
            }
            if (images.size() > 3) {
                throw new Backend.Refused("最多上传3张图片");
            }
            Question q = new Question();
            q.userId = user.id;
            q.content = content;
            q.images = images;
            q.createTime = System.currentTimeMillis();
            synchronized (FansApi.class) {
                questions.add(q);
            }
            Backend.log("question from user " + user.id + " with " + images.size() + " image(s)");
            return null;
        });

        // getFansList (5011): type 1 direct fans, 2 indirect fans
        b.onUser("5011", (user, data) -> {
            int type = Backend.intOf(data, "type", 0);
            if (type != 1 && type != 2) {
                throw new Backend.Refused("粉丝类型错误");
            }
            List<User> direct = new ArrayList<>();
            for (User u : b.users()) {
                if (u.parentId == user.id) {
                    direct.add(u);
                }
            }
            List<User> list = direct;
            if (type == 2) {
                list = new ArrayList<>();
                for (User u : b.users()) {
                    for (User d : direct) {
                        if (u.parentId == d.id) {
                            list.add(u);
                        }
                    }
                }
            }
            list.sort(Comparator.comparingLong((User u) -> u.createTime).reversed().thenComparingLong(u -> -u.id));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (User u : Backend.page(list, data)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", u.id);
                row.put("avatar", u.avatar);
                row.put("nickname", u.nickname);
                row.put("mobile", u.mobile);
                row.put("createTime", u.createTime);
                row.put("userType", u.userType);
                rows.add(row);
            }
            return Backend.pageAnswer(rows, list, data);
        });

        // getOrderList (5009): orderStatus (absent: all), orderNo (absent or empty: any), page, pageSize
        b.onUser("5009", (user, data) -> {
            Integer status = data.has("orderStatus") ? Backend.intOf(data, "orderStatus", 0) : null;
            if (status != null && (status < 1 || status >= STATUS.length)) {
                throw new Backend.Refused("订单状态错误");
            }
            String no = Backend.str(data, "orderNo");
            no = no == null ? "" : no.trim();
            List<Order> list = new ArrayList<>();
            for (Order o : orders) {
                if (o.userId == user.id && (status == null || o.orderStatus == status) && o.orderNo.contains(no)) {
                    list.add(o);
                }
            }
            list.sort(Comparator.comparingLong((Order o) -> o.orderTime).reversed());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Order o : Backend.page(list, data)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("orderNo", o.orderNo);
                row.put("orderTime", o.orderTime);
                row.put("orderStatus", o.orderStatus);
                row.put("orderStatusStr", STATUS[o.orderStatus]);
                row.put("goodsList", o.goodsList);
                rows.add(row);
            }
            return Backend.pageAnswer(rows, list, data);
        });

        // getTeachList (5019)
        b.on("5019", data -> Backend.pageAnswer(Backend.page(tutorials, data), tutorials, data));
    }

    /** The questions sent so far (since the last reset). */
    public static synchronized List<Question> questions() {
        return new ArrayList<>(questions);
    }
}
