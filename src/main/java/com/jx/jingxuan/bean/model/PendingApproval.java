package com.jx.jingxuan.bean.model;

import java.io.Serializable;

/**
 * One application to become an agent, waiting for approval: id is the application, userId the
 * applicant.
 */
public class PendingApproval implements Serializable {
    private int id;
    private int userId;
    private String avatar;
    private String name;
    private int directFansNum;
    private int indirectFansNum;
    private String wechatId;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public int getDirectFansNum() {
        return directFansNum;
    }

    public int getIndirectFansNum() {
        return indirectFansNum;
    }

    public String getWechatId() {
        return wechatId;
    }
}
