package com.jx.jingxuan.bean.response;

import com.jx.jingxuan.bean.model.Daili;

import java.io.Serializable;
import java.util.List;

/**
 * One page of Daili rows with the page number and the number of pages.
 */
public class DailiListResponse implements Serializable {
    private int page;
    private int totalPage;
    private List<Daili> dataList;

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<Daili> getDataList() {
        return dataList;
    }
}
