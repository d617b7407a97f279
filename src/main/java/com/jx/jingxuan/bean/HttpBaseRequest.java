/*
 * A serializable envelope for every outgoing request. It holds the app type, version, timestamp,
 * token and signature, and the typed payload sits beside them in data.
 */
package com.jx.jingxuan.bean;

import java.io.Serializable;

/**
 * 请求的统一外层：CommonDataLoader 填好版本、时间戳、token 和签名后，把 data 包在里面发送
 */
public class HttpBaseRequest<T> implements Serializable {
    private int appType;
    private String appVersion;
    private long timestamp;
    private String token;
    private String sign;
    /**
     * T is the payload bean, such as LoginRequest.
     */
    private T data;

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setData(T data) {
        this.data = data;
    }
}
