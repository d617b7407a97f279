/*
 * A payload that holds one code string; the field's note says what it may hold.
 */
package com.jx.jingxuan.bean.request;

import java.io.Serializable;

public class InviteCodeRequest implements Serializable {
    private String code;//邀请码或邀请人手机号

    public void setCode(String code) {
        this.code = code;
    }
}
