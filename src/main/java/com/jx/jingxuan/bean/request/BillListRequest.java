package com.jx.jingxuan.bean.request;

/**
 * A page of bills ("getBillList" 5005). tradeType is boxed: null (the "all" tab) leaves it out of
 * the request; 1 recharge, 2 withdrawal, 3 agent commission paid. startDate and endDate are
 * "yyyy-MM-dd" (both ends included), null for no date filter.
 */
public class BillListRequest extends BaseListRequest {
    private Integer tradeType;
    private String startDate;
    private String endDate;

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
