/*
 * Groups three overall totals with per-period YJDetail breakdowns for today, yesterday and this
 * month. The totals are boxed Double, so an unset total reads as null rather than 0 and must be
 * checked before unboxing. The period objects are also null until set. MyResponse carries one of
 * these as commissionStat.
 */
package com.jx.jingxuan.bean.model;

import java.io.Serializable;

public class YongJin implements Serializable {
    private Double commission;

    private Double withdraw;

    private Double profit;

    private YJDetail today;

    private YJDetail yesterday;

    private YJDetail thisMonth;

    public Double getCommission() {
        return commission;
    }

    public void setCommission(Double commission) {
        this.commission = commission;
    }

    public Double getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(Double withdraw) {
        this.withdraw = withdraw;
    }

    public Double getProfit() {
        return profit;
    }

    public void setProfit(Double profit) {
        this.profit = profit;
    }

    public YJDetail getToday() {
        return today;
    }

    public void setToday(YJDetail today) {
        this.today = today;
    }

    public YJDetail getYesterday() {
        return yesterday;
    }

    public void setYesterday(YJDetail yesterday) {
        this.yesterday = yesterday;
    }

    public YJDetail getThisMonth() {
        return thisMonth;
    }

    public void setThisMonth(YJDetail thisMonth) {
        this.thisMonth = thisMonth;
    }
}
