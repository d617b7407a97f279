package com.jx.jingxuan.bean.request;

/**
 * A page of the agent list, sorted by sortField (1 time, 2 earnings, 3 fans) in sortType order
 * (1 ascending, 2 descending).
 */
public class DailiListRequest extends BaseListRequest {
    private int sortField;
    private int sortType;

    public void setSortField(int sortField) {
        this.sortField = sortField;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
