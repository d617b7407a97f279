/*
 * One page of Order rows. page and totalPage let a list stop loading further pages: for example,
 * at page 4 of totalPage 4 there is nothing more to fetch.
 */
package com.jx.jingxuan.bean.response;

import com.jx.jingxuan.bean.model.Order;

import java.io.Serializable;
import java.util.List;

/**
 * One page of orders ("getOrderList", 5009).
 */
public class OrderListResponse implements Serializable {
    private int page;
    private int totalPage;
    private List<Order> dataList;

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<Order> getDataList() {
        return dataList;
    }
}
