/*
 * A header row bean that extends HeaderBean, so it can sit in the same list as the other row
 * beans. It is filled through setters. Prices, coupon price and commissions are doubles kept
 * exactly as given, and nothing here computes one from another.
 */
package com.jx.jingxuan.bean.model;

import com.jx.jingxuan.widget.adapter.bean.HeaderBean;

/**
 * The goods detail header row, copied from DetailResponse by DetailActivity.createHeader.
 */
public class DetailHeader extends HeaderBean {
    /**
     * commentStr, commission and sku have setters but no getters in this class, so they cannot be
     * read back through it.
     */
    private String commentStr;
    private double commission;
    private double commissionAmount;
    /**
     * couponPrice is stored beside price and sellPrice. These are three separate values, and no
     * discount is derived from them here.
     */
    private double couponPrice;
    private String detail;//HTML
    private String images;//逗号分隔
    private double price;
    private String name;
    private double sellPrice;
    private String sku;
    private String slogon;
    private String term;

    public void setCommentStr(String commentStr) {
        this.commentStr = commentStr;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public double getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(double commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSlogon() {
        return slogon;
    }

    public void setSlogon(String slogon) {
        this.slogon = slogon;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }
}
