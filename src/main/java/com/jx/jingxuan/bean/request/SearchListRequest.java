/*
 * The search payload. It declares its own paging fields because it does not extend
 * BaseListRequest, so it has no userId.
 */
package com.jx.jingxuan.bean.request;

import java.io.Serializable;

/**
 * getSearchList request: coupon 1 with coupon, 0 without; sortField 1 time, 2 coupon count,
 * 3 commission, 4 final price; sortType 1 descending, 2 ascending.
 */
public class SearchListRequest implements Serializable {
    /**
     * An int flag rather than a boolean, so it is sent as 1 or 0.
     */
    private int coupon;
    private String keyword;
    private int page;
    private int pageSize;
    private int sortField;
    private int sortType;

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSortField(int sortField) {
        this.sortField = sortField;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
