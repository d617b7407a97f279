/*
 * A read-only envelope with no setters. Callers check getCode before they use data, message or
 * downloadUrl.
 */
package com.jx.jingxuan.bean;

import java.io.Serializable;

/**
 * 返回的统一外层：code 0 成功（data 为结果），1000 需要升级（downloadUrl），其他为错误（message）
 */
public class HttpBaseResult<T> implements Serializable {
    private int code;
    private String message;
    private T data;
    private String downloadUrl;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
