/*
 * Paged wrapper for Faquan rows. dataList holds only the current page, and page against totalPage
 * tells how far the paging has gone.
 */
package com.jx.jingxuan.bean.response;

import com.jx.jingxuan.bean.model.Faquan;

import java.io.Serializable;
import java.util.List;

/**
 * One page of getFaquanList.
 */
public class FaquanListResponse implements Serializable {
    private int page;
    private int totalPage;
    private List<Faquan> dataList;

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<Faquan> getDataList() {
        return dataList;
    }
}
