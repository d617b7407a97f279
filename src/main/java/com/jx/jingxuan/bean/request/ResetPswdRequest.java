/*
 * The password reset payload: SMS code, phone number, and the new password entered twice.
 */
package com.jx.jingxuan.bean.request;

import java.io.Serializable;

public class ResetPswdRequest implements Serializable {
    private String code;//短信验证码
    private String mobile;//手机号
    private String password;//新密码
    private String confirmPassword;//确认密码

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        // Both passwords are sent as given; nothing here checks that they match.
        this.confirmPassword = confirmPassword;
    }
}
