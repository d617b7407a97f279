/*
 * One goods row, read through getters only, with every price as a double in yuan. HomeBaoAdapter
 * shows image, name and sellPrice. It stores id as the row's tag so a tap can open the detail
 * screen, and it joins the ids of all shown goods for one-key share.
 */
package com.jx.jingxuan.bean.response;

import java.io.Serializable;

/**
 * One goods row (BaseItemAdapter, HomeBaoAdapter). Prices are in yuan.
 */
public class Goods implements Serializable {
    /**
     * This int travels unchanged as the "id" extra when a row opens the detail screen.
     */
    private int id;
    private String image;
    private String name;
    private String commentStr;//评价
    private double price;//京东价
    private double couponPrice;//优惠券面额
    private double sellPrice;//券后价
    private double commissionAmount;//预估佣金

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getCommentStr() {
        return commentStr;
    }

    public double getPrice() {
        return price;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public double getCommissionAmount() {
        return commissionAmount;
    }
}
