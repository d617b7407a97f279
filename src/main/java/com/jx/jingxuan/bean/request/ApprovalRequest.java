package com.jx.jingxuan.bean.request;

import java.io.Serializable;

/**
 * Answer to one agent application: status 0 agrees, 1 refuses with a remark.
 */
public class ApprovalRequest implements Serializable {
    private int id;
    private int userId;
    private int status;
    private String remark;

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
