/*
 * A page request that adds which fan list to fetch.
 */
package com.jx.jingxuan.bean.request;

/**
 * "getFansList": type 1 直属粉丝, 2 间接粉丝.
 */
public class FansRequest extends BaseListRequest {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
