/*
 * A read-only bean for one goods line: image, name, quantity, and the estimated amount and
 * commission as doubles.
 */
package com.jx.jingxuan.bean.model;

import java.io.Serializable;

/**
 * One goods line of an Order.
 */
public class OrderGoods implements Serializable {
    private String image;
    private String name;
    private int num;
    private double estimateAmount;
    private double estimateCommission;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public double getEstimateAmount() {
        return estimateAmount;
    }

    public double getEstimateCommission() {
        return estimateCommission;
    }
}
