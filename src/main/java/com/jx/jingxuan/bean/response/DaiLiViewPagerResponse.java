/*
 * Carries three earnings figures for one page: a cumulative total and a promotion figure as
 * doubles, and a subordinate figure as an int. Unset fields read as 0.
 */
package com.jx.jingxuan.bean.response;

import java.io.Serializable;

public class DaiLiViewPagerResponse implements Serializable {

    private double totalEarnings;//累计收益

    private double pushEarnings;//推广收益

    /**
     * This field is an int, unlike the other two earnings fields, so it cannot hold a fractional
     * amount.
     */
    private int juniorEarnings;//下级收益

    public double getTotalEarnings() {
        return totalEarnings;
    }

    public void setTotalEarnings(double totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

    public double getPushEarnings() {
        return pushEarnings;
    }

    public void setPushEarnings(double pushEarnings) {
        this.pushEarnings = pushEarnings;
    }

    public int getJuniorEarnings() {
        return juniorEarnings;
    }

    public void setJuniorEarnings(int juniorEarnings) {
        this.juniorEarnings = juniorEarnings;
    }
}
