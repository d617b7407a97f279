/*
 * One page of Message rows, plus the current page and the page count. When page equals totalPage,
 * that page is the last one.
 */
package com.jx.jingxuan.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of messages ("getMessageList", 2005).
 */
public class MessageResponse implements Serializable {
    private int page;
    private int totalPage;
    private List<Message> dataList;

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<Message> getDataList() {
        return dataList;
    }
}
