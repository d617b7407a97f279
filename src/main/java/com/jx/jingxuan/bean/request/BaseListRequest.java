package com.jx.jingxuan.bean.request;

import java.io.Serializable;

/**
 * A page request; pages start at 1.
 */
public class BaseListRequest implements Serializable {
    private int page;
    private int pageSize;
    /** Whose list, where a list can be another user's (an agent's withdrawals); null: the caller's own. */
    private Long userId;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
