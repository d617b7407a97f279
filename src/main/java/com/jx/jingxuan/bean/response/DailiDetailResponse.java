/*
 * The class has getters only, so all ten fields are filled from outside it. Any number that is
 * missing reads as 0 and any string that is missing reads as null. Fans are counted in two parts,
 * direct and indirect. Earnings come as two doubles, an all-time total and the current month's
 * amount.
 */
package com.jx.jingxuan.bean.response;

import java.io.Serializable;

/**
 * One agent's profile, fans and earnings.
 */
public class DailiDetailResponse implements Serializable {
    private String avatar;
    private String nickname;
    private int directFansNum;
    private int indirectFansNum;
    /**
     * Earnings are doubles, so sums can carry binary rounding. For example, 0.1 + 0.2 prints as
     * 0.30000000000000004 unless it is formatted first.
     */
    private double totalEarnings;
    private double thisMonthEarnings;
    private String name;
    private String mobile;
    private String recommendCode;
    private String wechatId;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getDirectFansNum() {
        return directFansNum;
    }

    public int getIndirectFansNum() {
        return indirectFansNum;
    }

    public double getTotalEarnings() {
        return totalEarnings;
    }

    public double getThisMonthEarnings() {
        return thisMonthEarnings;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public String getWechatId() {
        return wechatId;
    }
}
