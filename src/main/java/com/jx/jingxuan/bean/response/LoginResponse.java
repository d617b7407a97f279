/*
 * Result of a login: a channel secret key with its expiry time, an optional union id, a token, and
 * two int codes for user type and channel certification. Values are only stored and returned; none
 * are checked here.
 */
package com.jx.jingxuan.bean.response;

import java.io.Serializable;

public class LoginResponse implements Serializable {
    private String secretKey;//	渠道秘钥
    /**
     * The expiry is in seconds since the epoch. Compare it with System.currentTimeMillis() divided
     * by 1000, not with raw milliseconds.
     */
    private long keyExpired;//	密钥过期时间（时间戳/秒)
    /**
     * This is a boxed Long, so it reads null when absent. Unboxing it without a check would throw.
     */
    private Long unionId;
    private String token;
    private int userType;//0-用户，1-代理商，2-管理
    private int unionStatus;//是否认证渠道 1-已认证 2-未认证

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public long getKeyExpired() {
        return keyExpired;
    }

    public void setKeyExpired(long keyExpired) {
        this.keyExpired = keyExpired;
    }

    public Long getUnionId() {
        return unionId;
    }

    public void setUnionId(Long unionId) {
        this.unionId = unionId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getUnionStatus() {
        return unionStatus;
    }

    public void setUnionStatus(int unionStatus) {
        this.unionStatus = unionStatus;
    }
}
