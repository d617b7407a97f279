/*
 * One page of Tixian rows, shared by the bill list and the withdrawal list. page and totalPage
 * track the paging, for example page 1 of 3.
 */
package com.jx.jingxuan.bean.response;

import com.jx.jingxuan.bean.model.Tixian;

import java.io.Serializable;
import java.util.List;

/**
 * One page of trade records ("getBillList" 5005, "getTixianList" 5004).
 */
public class TixianListResponse implements Serializable {
    private int page;
    private int totalPage;
    private List<Tixian> dataList;

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<Tixian> getDataList() {
        return dataList;
    }
}
