/*
 * A page request that adds the message category to list.
 */
package com.jx.jingxuan.bean.request;

/**
 * "getMessageList": category 1 or 2.
 */
public class MessageRequest extends BaseListRequest {
    private int category;

    public void setCategory(int category) {
        this.category = category;
    }
}
