/*
 * Stand-in for the app's backend (see Backend.java): the home tab's endpoints. The goods store
 * (data.json "goods", with the categories, grid icons and banners that point into it) answers the
 * home header, the paged goods lists (sorted by the requested field and direction, filtered by
 * category or grid icon), the goods detail and the link conversion; the messages (data.json
 * "messages") answer the message lists and the unread count. Other areas read the goods store
 * through goods(), goods(id), sort(), pageOf(), row() and link(), and post messages through addMessage().
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HomeApi {

    /** A goods of the store. Its coupon price is taken off its price; its commission is a percentage of what is left. */
    public static class Goods {
        public int id;
        public String name;
        public int category;
        /** The grid icons (topics) the goods is listed under. */
        public List<Integer> icons = new ArrayList<>();
        public double price;
        public double couponPrice;
        public double commission;
        /** Coupons taken so far: the ranking. */
        public int couponCount;
        public long createTime;
        public String commentStr;
        public String sku;
        public String slogon;
        public String term;
        public List<String> images = new ArrayList<>();
        public String detail;

        public double sellPrice() {
            return round2(price - couponPrice);
        }

        public double commissionAmount() {
            return round2(sellPrice() * commission / 100);
        }

        public String image() {
            return images.isEmpty() ? null : images.get(0);
        }
    }

    static class Category {
        int id;
        String name;
    }

    static class Icon {
        int id;
        String name;
        String icon;
        String image;
    }

    static class Banner {
        String image;
        int goodsId;
    }

    /** userId 0: to every user. Category 1 is for tuike and daili (the tips), 2 for all. */
    static class Message {
        int id;
        int category;
        long userId;
        String title;
        String messageBody;
        long createTime;
    }

    private static List<Goods> goods = new ArrayList<>();
    private static List<Category> categories = new ArrayList<>();
    private static List<Icon> icons = new ArrayList<>();
    private static List<Banner> banners = new ArrayList<>();
    private static List<Message> messages = new ArrayList<>();
    /** Per user id, the messages a message list has shown them. */
    private static Map<Long, Set<Integer>> read = new HashMap<>();
    /** The converted link of each goods for each user ("goodsId/userId"). */
    private static Map<String, String> links = new HashMap<>();

    public static void register(Backend b) {
        goods = b.seed("goods", new TypeToken<List<Goods>>() {}.getType());
        categories = b.seed("categories", new TypeToken<List<Category>>() {}.getType());
        icons = b.seed("icons", new TypeToken<List<Icon>>() {}.getType());
        banners = b.seed("banners", new TypeToken<List<Banner>>() {}.getType());
        messages = b.seed("messages", new TypeToken<List<Message>>() {}.getType());
        read = new HashMap<>();
        links = new HashMap<>();

        // getHome (2001): tabs, unread messages, the top goods by coupons taken, banners, grid icons
        b.onUser("2001", (user, data) -> {
            Map<String, Object> r = new LinkedHashMap<>();
            List<Map<String, Object>> categoryList = new ArrayList<>();
            for (Category c : categories) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c.id);
                m.put("name", c.name);
                categoryList.add(m);
            }
            r.put("categoryList", categoryList);
            r.put("msgNum", unread(user));
            List<Goods> top = sort(goods, 2, 1);
            r.put("recommendList", rows(top.subList(0, Math.min(6, top.size()))));
            r.put("bannerList", banners);
            r.put("iconList", icons);
            return r;
        });
        // getGoods (2010): a page of goods, of one category when the request names one
        b.on("2010", data -> {
            List<Goods> list = new ArrayList<>();
            Integer category = data.has("category") ? Backend.intOf(data, "category", 0) : null;
            for (Goods g : goods) {
                if (category == null || g.category == category) {
                    list.add(g);
                }
            }
            return pageOf(sort(list, data), data);
        });
        // getGoods2021 (2021): a page of the goods listed under a grid icon
        b.on("2021", data -> {
            int id = Backend.intOf(data, "id", 0);
            if (icon(id) == null) {
                throw new Backend.Refused("专题不存在");
            }
            List<Goods> list = new ArrayList<>();
            for (Goods g : goods) {
                if (g.icons.contains(id)) {
                    list.add(g);
                }
            }
            return pageOf(sort(list, data), data);
        });
        // getIcons (2020): the grid icons, in the grid's order
        b.on("2020", data -> icons);
        // getDetail (2011): one goods, with others of its category by coupons taken
        b.on("2011", data -> {
            Goods g = goods(Backend.intOf(data, "id", 0));
            if (g == null) {
                throw new Backend.Refused("商品不存在");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("commentStr", g.commentStr);
            r.put("commission", g.commission);
            r.put("commissionAmount", g.commissionAmount());
            r.put("couponPrice", g.couponPrice);
            r.put("detail", g.detail);
            r.put("images", String.join(",", g.images));
            r.put("price", g.price);
            r.put("name", g.name);
            r.put("sellPrice", g.sellPrice());
            r.put("sku", g.sku);
            r.put("slogon", g.slogon);
            r.put("term", g.term);
            List<Goods> same = new ArrayList<>();
            for (Goods o : sort(goods, 2, 1)) {
                if (o.category == g.category && o.id != g.id && same.size() < 6) {
                    same.add(o);
                }
            }
            r.put("recommendList", rows(same));
            return r;
        });
        // goodsZhuanlian (2013): the user's promotion link for the goods, a page this server keeps
        b.onUser("2013", (user, data) -> {
            Goods g = goods(Backend.intOf(data, "id", 0));
            if (g == null) {
                throw new Backend.Refused("商品不存在");
            }
            Map<String, String> r = new HashMap<>();
            r.put("url", link(b, g, user));
            return r;
        });
        // getMessageList (2005): a page of the category's messages for the user, newest first; they count as read
        b.onUser("2005", (user, data) -> {
            int category = Backend.intOf(data, "category", 0);
            List<Message> list = new ArrayList<>();
            for (Message m : messages) {
                if (m.category == category && visible(user, m)) {
                    list.add(m);
                }
            }
            list.sort(Comparator.comparingLong((Message m) -> m.createTime).reversed().thenComparing(m -> -m.id));
            List<Message> page = Backend.page(list, data);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Message m : page) {
                read.computeIfAbsent(user.id, k -> new HashSet<>()).add(m.id);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", m.id);
                row.put("title", m.title);
                row.put("messageBody", m.messageBody);
                row.put("createTime", m.createTime);
                rows.add(row);
            }
            return Backend.pageAnswer(rows, list, data);
        });
    }

    // ------------------------------------------------------------------ for the other areas

    public static synchronized List<Goods> goods() {
        return goods;
    }

    /** The user's promotion link for the goods (goodsZhuanlian 2013): a page this server keeps, the same each time. */
    public static synchronized String link(Backend b, Goods g, User user) {
        String key = g.id + "/" + user.id;
        String url = links.get(key);
        if (url == null) {
            String html = "<html><head><meta charset=\"utf-8\"></head><body><h3>" + g.name + "</h3><p>京东价￥" + g.price
                    + "，领券减￥" + g.couponPrice + "，券后￥" + g.sellPrice() + "</p><p>sku " + g.sku + "，推广者 " + user.id + "</p></body></html>";
            url = b.keepFile("jd_" + g.sku + "_" + user.id + ".html", "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            links.put(key, url);
        }
        return url;
    }

    public static synchronized Goods goods(int id) {
        for (Goods g : goods) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    /** list sorted as data asks: sortField 1 newest, 2 coupons taken, 3 commission, 4 final price; sortType 2 ascending, else descending. */
    public static List<Goods> sort(List<Goods> list, JsonObject data) {
        return sort(list, Backend.intOf(data, "sortField", 1), Backend.intOf(data, "sortType", 1));
    }

    public static List<Goods> sort(List<Goods> list, int sortField, int sortType) {
        Comparator<Goods> by;
        switch (sortField) {
            case 2:
                by = Comparator.comparingInt(g -> g.couponCount);
                break;
            case 3:
                by = Comparator.comparingDouble(Goods::commissionAmount);
                break;
            case 4:
                by = Comparator.comparingDouble(Goods::sellPrice);
                break;
            default:
                by = Comparator.comparingLong(g -> g.createTime);
        }
        if (sortType != 2) {
            by = by.reversed();
        }
        List<Goods> sorted = new ArrayList<>(list);
        sorted.sort(by.thenComparingInt(g -> g.id));
        return sorted;
    }

    /** The GoodsResponse of the page of list that data asks for (page, pageSize). */
    public static Map<String, Object> pageOf(List<Goods> list, JsonObject data) {
        return Backend.pageAnswer(rows(Backend.page(list, data)), list, data);
    }

    /** A goods as the app's Goods bean reads it. */
    public static Map<String, Object> row(Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("image", g.image());
        m.put("name", g.name);
        m.put("commentStr", g.commentStr);
        m.put("price", g.price);
        m.put("couponPrice", g.couponPrice);
        m.put("sellPrice", g.sellPrice());
        m.put("commissionAmount", g.commissionAmount());
        return m;
    }

    public static List<Map<String, Object>> rows(List<Goods> list) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Goods g : list) {
            rows.add(row(g));
        }
        return rows;
    }

    /** Posts a message (userId 0: to everyone) in category 1 (tips) or 2 (notices); it is unread until a message list shows it. */
    public static synchronized void addMessage(int category, long userId, String title, String messageBody) {
        Message m = new Message();
        int max = 0;
        for (Message o : messages) {
            max = Math.max(max, o.id);
        }
        m.id = max + 1;
        m.category = category;
        m.userId = userId;
        m.title = title;
        m.messageBody = messageBody;
        m.createTime = System.currentTimeMillis();
        messages.add(m);
    }

    // ------------------------------------------------------------------

    private static boolean visible(User user, Message m) {
        return (m.userId == 0 || m.userId == user.id) && (m.category != 1 || user.userType != 3);
    }

    private static int unread(User user) {
        Set<Integer> seen = read.getOrDefault(user.id, Collections.emptySet());
        int n = 0;
        for (Message m : messages) {
            if (visible(user, m) && !seen.contains(m.id)) {
                n++;
            }
        }
        return n;
    }

    private static Icon icon(int id) {
        for (Icon i : icons) {
            if (i.id == id) {
                return i;
            }
        }
        return null;
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
