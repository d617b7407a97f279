package com.jx.jingxuan.bean.request;

/**
 * "getGoods" / "getGoods2021". sortField: 1 newest, 2 coupon count, 3 commission, 4 final price;
 * sortType: 1 descending, 2 ascending. category ("getGoods") and id ("getGoods2021", an icon id)
 * stay null, and so out of the JSON, unless set.
 */
public class GoodsRequest extends BaseListRequest {
    private int sortField;
    private int sortType;
    private Integer category;
    private Integer id;

    public void setSortField(int sortField) {
        this.sortField = sortField;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setId(int id) {
        this.id = id;
    }
}
