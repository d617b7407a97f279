/*
 * Serializable holder for one period's earning figures: three commission amounts and a profit as
 * doubles, plus an order count as an int. YongJin keeps one of these for each of today, yesterday
 * and this month. Unset fields read as 0.
 */
package com.jx.jingxuan.bean.model;

import java.io.Serializable;

public class YJDetail implements Serializable {
    private double commission;//佣金
    private double promoteCommission;//推广佣金
    private double subCommission;//下级佣金

    private double profit;//利润
    /**
     * The order count is an int, unlike the money fields, so it holds whole counts only.
     */
    private int orderNum;//订单量

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public double getPromoteCommission() {
        return promoteCommission;
    }

    public void setPromoteCommission(double promoteCommission) {
        this.promoteCommission = promoteCommission;
    }

    public double getSubCommission() {
        return subCommission;
    }

    public void setSubCommission(double subCommission) {
        this.subCommission = subCommission;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }
}
