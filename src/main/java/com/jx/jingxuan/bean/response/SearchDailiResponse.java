/*
 * A user found by an agent search, with getters only. The id is an int, the contact details are
 * strings, and the registration time is a long.
 */
package com.jx.jingxuan.bean.response;

import java.io.Serializable;

/**
 * The user found by searchDaili; createTime is the registration time in milliseconds.
 */
public class SearchDailiResponse implements Serializable {
    private int id;
    private String avatar;
    private String nickname;
    private String mobile;
    /**
     * The value is a long because millisecond timestamps pass the int limit of 2,147,483,647,
     * which is only about 24.8 days of milliseconds.
     */
    private long createTime;

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public long getCreateTime() {
        return createTime;
    }
}
