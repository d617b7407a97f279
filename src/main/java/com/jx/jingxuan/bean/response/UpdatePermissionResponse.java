/*
 * Result of a permission update: a status code, the direct and indirect subordinate counts and
 * remaining quota after the change, and the certification level. All values are stored as
 * received.
 */
package com.jx.jingxuan.bean.response;

import java.io.Serializable;

public class UpdatePermissionResponse implements Serializable {
    /**
     * 1 means success and 2 means failure; 0 and 3 are other outcomes. A check for 1 alone
     * therefore treats the agent and uncertified cases as not successful.
     */
    private int status;//状态 0-代理商，1-成功，2-失败 3未认证事件
    private int directFansNum;
    private int indirectFansNum;
    /**
     * Same meaning as MemberStatusResponse.residuePeopleNum: the total limit minus direct and
     * indirect subordinates.
     */
    private int residuePeopleNum;
    private int certificated;// 0未认证  1授权用户  2 推手 3代理

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDirectFansNum() {
        return directFansNum;
    }

    public void setDirectFansNum(int directFansNum) {
        this.directFansNum = directFansNum;
    }

    public int getIndirectFansNum() {
        return indirectFansNum;
    }

    public void setIndirectFansNum(int indirectFansNum) {
        this.indirectFansNum = indirectFansNum;
    }

    public int getResiduePeopleNum() {
        return residuePeopleNum;
    }

    public void setResiduePeopleNum(int residuePeopleNum) {
        this.residuePeopleNum = residuePeopleNum;
    }

    public int getCertificated() {
        return certificated;
    }

    public void setCertificated(int certificated) {
        this.certificated = certificated;
    }
}
