/*
 * The profile settings payload: WeChat openId and unionId, nickname, avatar, WeChat id, Alipay
 * account and a custom recommend code. Every field is a String, so any of them can be left null.
 */
package com.jx.jingxuan.bean.request;

import java.io.Serializable;

/**
 * Only the fields that are set go out (Gson leaves nulls out), so the server changes only those.
 */
public class SettingRequest implements Serializable {
    private String openId;
    private String nickname;
    private String unionId;
    private String avatar;
    private String wechatId;
    private String alipayNo;
    private String customRecommendCode;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Only nickname and avatar have getters, so they are the only two fields callers can read back
     * from the request.
     */
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public void setAlipayNo(String alipayNo) {
        this.alipayNo = alipayNo;
    }

    public void setCustomRecommendCode(String customRecommendCode) {
        this.customRecommendCode = customRecommendCode;
    }
}
