/*
 * Carries a WeChat login as openId and unionId, along with the same device details that the SMS
 * login sends (OS type, OS version, phone model, push token). Every field has a setter and no
 * getter, and an unset field stays null.
 */
package com.jx.jingxuan.bean.request;

import java.io.Serializable;

public class WXLoginRequest implements Serializable {
    private String openId;//微信openid
    private String unionId;//微信unionid
    private String osType;//android
    private String osVersion;//系统版本
    private String phoneModel;//手机型号
    private String deviceToken;//推送设备号

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
