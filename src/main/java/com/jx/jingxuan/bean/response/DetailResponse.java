/*
 * Read-only answer for one goods' detail screen. Prices are plain doubles. commission is the share
 * and commissionAmount is the estimated money, so the two are different quantities. images holds
 * every picture in a single string. recommendList reuses the Goods row shape that the list pages
 * use.
 */
package com.jx.jingxuan.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * "getDetail" (2011): one goods with its pictures, HTML detail and recommended goods.
 */
public class DetailResponse implements Serializable {
    private String commentStr;
    private double commission;//佣金比例
    private double commissionAmount;//预估佣金
    private double couponPrice;
    private String detail;//HTML
    /**
     * Splitting on "," yields the picture list; for example "a.jpg,b.jpg" gives two entries. An
     * empty string still gives one empty entry with String.split, and a null value gives nothing
     * to split.
     */
    private String images;//逗号分隔
    private double price;
    private String name;
    private double sellPrice;
    private String sku;
    private String slogon;//推荐语
    private String term;//优惠券有效期
    /**
     * The rows have the same Goods type that list adapters such as HomeBaoAdapter take. The list
     * is null when the answer leaves it out.
     */
    private List<Goods> recommendList;

    public String getCommentStr() {
        return commentStr;
    }

    public double getCommission() {
        return commission;
    }

    public double getCommissionAmount() {
        return commissionAmount;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public String getDetail() {
        return detail;
    }

    public String getImages() {
        return images;
    }

    public double getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public String getSku() {
        return sku;
    }

    public String getSlogon() {
        return slogon;
    }

    public String getTerm() {
        return term;
    }

    public List<Goods> getRecommendList() {
        return recommendList;
    }
}
