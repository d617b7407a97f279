package com.jx.jingxuan.bean.request;

import java.io.Serializable;

/**
 * The union id with its secret key and the key's expiry date as "yyyy-MM-dd".
 */
public class JDKeyRequest implements Serializable {
    private int unionId;
    private String secretKey;
    private String keyExpired;

    public void setUnionId(int unionId) {
        this.unionId = unionId;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setKeyExpired(String keyExpired) {
        this.keyExpired = keyExpired;
    }
}
