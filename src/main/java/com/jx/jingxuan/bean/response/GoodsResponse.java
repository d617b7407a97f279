package com.jx.jingxuan.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of goods ("getGoods", "getGoods2021", "getSearchList"). Pages start at 1.
 */
public class GoodsResponse implements Serializable {
    private int page;
    private int totalPage;
    private List<Goods> dataList;

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<Goods> getDataList() {
        return dataList;
    }
}
