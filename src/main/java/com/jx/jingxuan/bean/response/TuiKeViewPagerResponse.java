/*
 * Three totals for one page: cumulative money and self-promotion earnings as doubles, and an order
 * count as an int. Plain accessors only; unset values read as 0.
 */
package com.jx.jingxuan.bean.response;

import java.io.Serializable;

public class TuiKeViewPagerResponse implements Serializable {

    private double totalMoney;//	累计佣金	double

    private double retainedProfits;//	自推收益	double

    private int orderNum;//	订单数	int

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public double getRetainedProfits() {
        return retainedProfits;
    }

    public void setRetainedProfits(double retainedProfits) {
        this.retainedProfits = retainedProfits;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }
}
