/*
 * Member profile and agent-quota status: display name, avatar, promotion code, the agent limit and
 * what remains of it, direct and indirect subordinate counts, and a certification status. Getters
 * and setters pass values through unchanged.
 */
package com.jx.jingxuan.bean.response;

import java.io.Serializable;

public class MemberStatusResponse implements Serializable {

    private String nickname;//用户昵称
    private String avatar;//用户头像
    private String recommendCode;//推广码
    private int totalPeopleNum;//代理人数上限（总的）
    /**
     * Per the field note, remaining equals total minus direct minus indirect. For example, total
     * 100, direct 30 and indirect 20 gives 50. The value is stored as received and is never
     * recomputed from the other fields here.
     */
    private int residuePeopleNum;//代理人数上限 剩余  （ 总的 - 直接人数  - 间接人数  ）
    private int directFansNum;//直接下级
    private int indirectFansNum;//间接下级
    /**
     * Only 0 and 1 are documented, and nothing here restricts the int to those two values.
     */
    private int status;//0-初始化，1-已认证

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public int getTotalPeopleNum() {
        return totalPeopleNum;
    }

    public void setTotalPeopleNum(int totalPeopleNum) {
        this.totalPeopleNum = totalPeopleNum;
    }

    public int getResiduePeopleNum() {
        return residuePeopleNum;
    }

    public void setResiduePeopleNum(int residuePeopleNum) {
        this.residuePeopleNum = residuePeopleNum;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
