package com.jx.jingxuan.bean.request;

import java.io.Serializable;

/**
 * A page request; pages start at 1.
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
