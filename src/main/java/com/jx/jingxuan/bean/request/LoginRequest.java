/*
 * The login payload. It holds the phone number and password, plus the details of the device
 * sending them. It has setters only.
 */
package com.jx.jingxuan.bean.request;

import java.io.Serializable;

public class LoginRequest implements Serializable {
    private String mobile;//手机号
    private String password;//密码
    private String osType;//android
    private String osVersion;//系统版本
    private String phoneModel;//手机型号
    private String deviceToken;//推送设备号

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    /**
     * Unlike RegisterRequest, the login payload also sends the push device token.
     */
    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
