package com.jx.jingxuan.bean.request;

import java.io.Serializable;

/**
 * One page of a list: page counts from 1, pageSize rows per page.
 */
public class BaseListRequest implements Serializable {
    private int page;
    private int pageSize;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
