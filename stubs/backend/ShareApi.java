/*
 * Stand-in for the app's backend (see Backend.java): the search, sharing, invite poster and 鲸选
 * (发圈 / 线报) endpoints. Seeded from the data.json sections "searchHistory" (each user's words,
 * by user id, newest first), "searchLikes", "posters", "faquan" and "xianbao"; the goods are the
 * home area's store (HomeApi). Each searched word goes to the front of the user's history.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class ShareApi {

    /** Words kept in a user's search history. */
    static final int HISTORY_SIZE = 10;
    /** Goods recommended under the search words. */
    static final int RECOMMEND_SIZE = 6;

    /** A 发圈 post about one goods: who posted it, its text and its pictures. */
    static class Faquan {
        int id;
        int goodsId;
        String name;
        String avatar;
        String slogan;
        List<String> images = new ArrayList<>();
        long time;
    }

    static class Xianbao {
        int id;
        String image;
        String title;
        String content;
        long createTime;
    }

    static class Poster {
        String image;
    }

    public static void register(Backend b) {
        Map<String, List<String>> seeded = b.seed("searchHistory", new TypeToken<Map<String, List<String>>>() {}.getType());
        Map<Long, List<String>> history = new HashMap<>();
        for (Map.Entry<String, List<String>> e : seeded.entrySet()) {
            history.put(Long.parseLong(e.getKey()), new ArrayList<>(e.getValue()));
        }
        List<String> likes = b.seed("searchLikes", new TypeToken<List<String>>() {}.getType());
        List<Poster> posters = b.seed("posters", new TypeToken<List<Poster>>() {}.getType());
        List<Faquan> faquan = b.seed("faquan", new TypeToken<List<Faquan>>() {}.getType());
        faquan.sort(Comparator.comparingLong((Faquan f) -> f.time).reversed().thenComparingInt(f -> f.id));
        List<Xianbao> xianbao = b.seed("xianbao", new TypeToken<List<Xianbao>>() {}.getType());
        xianbao.sort(Comparator.comparingLong((Xianbao x) -> x.createTime).reversed().thenComparingInt(x -> x.id));
        // the pages QR codes open: each goods' share page for each user ("goodsId/userId") and each invite code's register page ("register/code")
        Map<String, String> pages = new HashMap<>();

        // getSearchHistory (2003): the user's words, the liked words, and the goods most taken among those the liked words find
        b.onUser("2003", (user, data) -> {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("historyList", keywords(history.getOrDefault(user.id, new ArrayList<>())));
            r.put("likeList", keywords(likes));
            List<HomeApi.Goods> liked = new ArrayList<>();
            for (HomeApi.Goods g : HomeApi.goods()) {
                for (String w : likes) {
                    if (g.name.contains(w)) {
                        liked.add(g);
                        break;
                    }
                }
            }
            liked = HomeApi.sort(liked, 2, 1);
            r.put("recommendList", HomeApi.rows(liked.subList(0, Math.min(RECOMMEND_SIZE, liked.size()))));
            return r;
        });
        // deleteHistory (2004): empties the user's history; answers how many words went
        b.onUser("2004", (user, data) -> {
            List<String> words = history.remove(user.id);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("deleted", words == null ? 0 : words.size());
            return r;
        });
        // getSearchList (2012): a page of the goods whose name holds the keyword, with (coupon 1) or without (0) a coupon
        b.onUser("2012", (user, data) -> {
            String keyword = Backend.str(data, "keyword");
            keyword = keyword == null ? "" : keyword.trim();
            if (!keyword.isEmpty()) {
                List<String> words = history.computeIfAbsent(user.id, k -> new ArrayList<>());
                words.remove(keyword);
                words.add(0, keyword);
                while (words.size() > HISTORY_SIZE) {
                    words.remove(words.size() - 1);
                }
            }
            boolean coupon = Backend.intOf(data, "coupon", 1) == 1;
            List<HomeApi.Goods> list = new ArrayList<>();
            for (HomeApi.Goods g : HomeApi.goods()) {
                if (g.name.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT)) && (g.couponPrice > 0) == coupon) {
                    list.add(g);
                }
            }
            return HomeApi.pageOf(HomeApi.sort(list, data), data);
        });
        // getShareData (2014): the share text, pictures and QR link of a goods (type 1) or of a 发圈 post (type 2)
        b.onUser("2014", (user, data) -> {
            int id = Backend.intOf(data, "id", 0);
            int type = Backend.intOf(data, "type", 1);
            HomeApi.Goods g;
            List<String> images;
            String text;
            if (type == 2) {
                Faquan f = faquan(faquan, id);
                if (f == null) {
                    throw new Backend.Refused("发圈不存在");
                }
                g = HomeApi.goods(f.goodsId);
                images = f.images;
                text = f.slogan;
            } else {
                g = HomeApi.goods(id);
                images = g == null ? null : g.images;
                text = g == null ? null : g.slogon;
            }
            if (g == null) {
                throw new Backend.Refused("商品不存在");
            }
            String url = page(b, pages, g, user);
            Map<String, Object> r = shareRow(g, images, url);
            r.put("docText", g.name + "\n【京东价】￥" + g.price + "\n【券后价】￥" + g.sellPrice() + "\n" + text + "\n领券购买：" + url + "\n");
            return r;
        });
        // getShareData2015 (2015): the one-key share of the goods "ids" names ("3,7,12"), one poster each
        b.onUser("2015", (user, data) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            String ids = Backend.str(data, "ids");
            for (String s : ids == null ? new String[0] : ids.split(",")) {
                HomeApi.Goods g = s.trim().matches("\\d+") ? HomeApi.goods(Integer.parseInt(s.trim())) : null;
                if (g != null) {
                    list.add(shareRow(g, g.images, page(b, pages, g, user)));
                }
            }
            return list;
        });
        // getPosterList (4003): the poster backgrounds, with the user's invite code and the register link it opens
        b.onUser("4003", (user, data) -> {
            String code = user.customRecommendCode != null && !user.customRecommendCode.isEmpty()
                    ? user.customRecommendCode : user.recommendCode;
            String appUrl = pages.computeIfAbsent("register/" + code, k -> b.keepFile("register_" + code + ".html", "text/html;charset=utf-8",
                    ("<html><head><meta charset=\"utf-8\"></head><body><h3>注册鲸选</h3><p>邀请码 " + code + "</p></body></html>")
                            .getBytes(StandardCharsets.UTF_8)));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("appUrl", appUrl);
            r.put("recommendCode", code);
            r.put("posterList", posters);
            return r;
        });
        // getFaquanList (3001): a page of the 发圈 posts, newest first, with their goods' prices
        b.on("3001", data -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Faquan f : Backend.page(faquan, data)) {
                HomeApi.Goods g = HomeApi.goods(f.goodsId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", f.id);
                m.put("goodsId", f.goodsId);
                m.put("name", f.name);
                m.put("avatar", f.avatar);
                m.put("slogan", f.slogan);
                m.put("images", String.join(",", f.images));
                m.put("sellPrice", g == null ? 0 : g.sellPrice());
                m.put("commissionAmount", g == null ? 0 : g.commissionAmount());
                m.put("timeStr", format.format(new Date(f.time)));
                rows.add(m);
            }
            return Backend.pageAnswer(rows, faquan, data);
        });
        // getXianbaoList (3010): every 线报, newest first
        b.on("3010", data -> xianbao);
        // getXianGet (3011): the title and text of one 线报
        b.on("3011", data -> {
            int id = Backend.intOf(data, "id", 0);
            for (Xianbao x : xianbao) {
                if (x.id == id) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("title", x.title);
                    r.put("content", x.content);
                    return r;
                }
            }
            throw new Backend.Refused("线报不存在");
        });
    }

    private static List<Map<String, String>> keywords(List<String> words) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String w : words) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("keyword", w);
            list.add(m);
        }
        return list;
    }

    private static Faquan faquan(List<Faquan> faquan, int id) {
        for (Faquan f : faquan) {
            if (f.id == id) {
                return f;
            }
        }
        return null;
    }

    /** The goods' prices and name, with its pictures joined by "," and the QR link. */
    private static Map<String, Object> shareRow(HomeApi.Goods g, List<String> images, String url) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("images", String.join(",", images));
        r.put("url", url);
        r.put("couponPrice", g.couponPrice);
        r.put("price", g.price);
        r.put("sellPrice", g.sellPrice());
        r.put("name", g.name);
        return r;
    }

    /** The user's share page of the goods, kept on this server the first time it is asked for. */
    private static String page(Backend b, Map<String, String> pages, HomeApi.Goods g, User user) {
        return pages.computeIfAbsent(g.id + "/" + user.id, k -> {
            String html = "<html><head><meta charset=\"utf-8\"></head><body><h3>" + g.name + "</h3><p>京东价￥" + g.price
                    + "，领券减￥" + g.couponPrice + "，券后￥" + g.sellPrice() + "</p><p>分享者 " + user.recommendCode + "</p></body></html>";
            return b.keepFile("share_" + g.id + "_" + user.id + ".html", "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }
}
