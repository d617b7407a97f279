/*
 * A read-only bean for one agent: identity, WeChat id, total earnings, and direct and indirect fan
 * counts.
 */
package com.jx.jingxuan.bean.model;

import java.io.Serializable;

/**
 * One agent in the agent list.
 */
public class Daili implements Serializable {
    /**
     * A long, unlike the int ids in the other beans here.
     */
    private long id;
    private String avatar;
    private String nickname;
    /**
     * A double, so display code needs to format it to a fixed number of decimals.
     */
    private double totalEarnings;
    private String name;
    private String wechatId;
    private int directFansNum;
    private int indirectFansNum;

    public long getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public double getTotalEarnings() {
        return totalEarnings;
    }

    public String getName() {
        return name;
    }

    public String getWechatId() {
        return wechatId;
    }

    public int getDirectFansNum() {
        return directFansNum;
    }

    public int getIndirectFansNum() {
        return indirectFansNum;
    }
}
