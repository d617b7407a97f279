/*
 * Holds a single mobile number, which can be set but has no getter.
 */
package com.jx.jingxuan.bean.request;

import java.io.Serializable;

public class VerificationCodeRequest implements Serializable {
    private String mobile;//手机号

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
