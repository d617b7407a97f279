/*
 * A read-only bean for an order: the order number, the time, the status text ready for display,
 * and its goods lines.
 */
package com.jx.jingxuan.bean.model;

import java.io.Serializable;
import java.util.List;

/**
 * One order row of "getOrderList" (5009) with its goods.
 */
public class Order implements Serializable {
    private String orderNo;
    private long orderTime;//毫秒
    private String orderStatusStr;
    private List<OrderGoods> goodsList;

    public String getOrderNo() {
        return orderNo;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this order.
     */
    public List<OrderGoods> getGoodsList() {
        return goodsList;
    }
}
