/*
 * A read-only bean for one fan entry: avatar, nickname, mobile, join time and user type.
 */
package com.jx.jingxuan.bean.model;

import java.io.Serializable;

/**
 * One fan row of "getFansList" (5011).
 */
public class Fans implements Serializable {
    private String avatar;
    private String nickname;
    private String mobile;
    private long createTime;//毫秒
    private int userType;//1 推客 2 代理 3 普通用户

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Milliseconds, so the value can go straight into java.util.Date or a date formatter.
     */
    public long getCreateTime() {
        return createTime;
    }

    public int getUserType() {
        return userType;
    }
}
