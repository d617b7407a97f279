/*
 * The registration payload: SMS code, phone, password, inviter id, and the device's OS and model,
 * all set through setters.
 */
package com.jx.jingxuan.bean.request;

import java.io.Serializable;

public class RegisterRequest implements Serializable {
    private String code;//短信验证码
    private String mobile;//手机号
    /**
     * An int, so an inviter that was never set is sent as 0. It is not left out the way a null
     * Integer would be.
     */
    private int parentId;//邀请人id
    private String password;//密码
    private String osType;//android
    private String osVersion;//系统版本
    private String phoneModel;//手机型号

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPassword(String password) {
        this.password = password;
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
}
