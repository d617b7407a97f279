/*
 * A read-only bean for one post: the goods it promotes, the author's name and avatar, its text and
 * images, the sell price and the commission amount.
 */
package com.jx.jingxuan.bean.model;

import java.io.Serializable;

/**
 * One 发圈 post (getFaquanList rows): its goods, text, comma-separated images and prices.
 */
public class Faquan implements Serializable {
    private int id;
    /**
     * goodsId links the post to its goods. It is separate from id, which identifies the post
     * itself.
     */
    private int goodsId;
    private String name;
    private String avatar;
    private String slogan;
    private String images;
    private double sellPrice;
    private double commissionAmount;
    /**
     * A ready-made display string, not a timestamp; nothing here parses it.
     */
    private String timeStr;

    public int getId() {
        return id;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getImages() {
        return images;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public double getCommissionAmount() {
        return commissionAmount;
    }

    public String getTimeStr() {
        return timeStr;
    }
}
