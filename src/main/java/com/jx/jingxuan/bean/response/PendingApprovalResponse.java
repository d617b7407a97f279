package com.jx.jingxuan.bean.response;

import com.jx.jingxuan.bean.model.PendingApproval;

import java.io.Serializable;
import java.util.List;

/**
 * One page of PendingApproval rows with the page number and the number of pages.
 */
public class PendingApprovalResponse implements Serializable {
    private int page;
    private int totalPage;
    private List<PendingApproval> dataList;

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<PendingApproval> getDataList() {
        return dataList;
    }
}
