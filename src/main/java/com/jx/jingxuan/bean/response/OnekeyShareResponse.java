/*
 * Share data for one goods. The prices are doubles in yuan, and url is the link shown as a QR
 * code. images packs several pictures into one string.
 */
package com.jx.jingxuan.bean.response;

import java.io.Serializable;

/**
 * One goods of getShareData2015 (one-key share): comma-separated images, the QR link and prices.
 */
public class OnekeyShareResponse implements Serializable {
    /**
     * Comma-separated, so "a.jpg,b.jpg" splits into two images to share.
     */
    private String images;
    private String url;
    private double couponPrice;
    private double price;
    private double sellPrice;
    private String name;

    public String getImages() {
        return images;
    }

    public String getUrl() {
        return url;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public double getPrice() {
        return price;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public String getName() {
        return name;
    }
}
