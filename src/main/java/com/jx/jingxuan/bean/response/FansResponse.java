/*
 * One page of Fans rows, plus the current page number and the total page count. For example, page
 * 2 with totalPage 3 leaves one page still to fetch.
 */
package com.jx.jingxuan.bean.response;

import com.jx.jingxuan.bean.model.Fans;

import java.io.Serializable;
import java.util.List;

/**
 * One page of fans ("getFansList", 5011).
 */
public class FansResponse implements Serializable {
    private int page;
    private int totalPage;
    private List<Fans> dataList;

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<Fans> getDataList() {
        return dataList;
    }
}
