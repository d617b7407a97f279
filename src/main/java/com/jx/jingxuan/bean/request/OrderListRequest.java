package com.jx.jingxuan.bean.request;

/**
 * "getOrderList": orderStatus 1 已付款, 2 已完成, 3 无效订单; left null (not sent) for all orders.
 * orderNo filters by order number when set.
 */
public class OrderListRequest extends BaseListRequest {
    private Integer orderStatus;
    private String orderNo;

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
