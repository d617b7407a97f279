/*
 * Holds the access token and openid from a WeChat OAuth answer. Field names keep the service's own
 * keys, access_token and openid.
 */
package com.jx.jingxuan.bean.response;

import java.io.Serializable;

public class WXAccessTokenResponse implements Serializable {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
